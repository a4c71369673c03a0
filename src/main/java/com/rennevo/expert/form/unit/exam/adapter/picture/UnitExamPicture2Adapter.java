/*
 * Builds the pages of a ViewPager for a picture quiz, one page per entry in
 * UnitExamPicture2Fragment.unitExamModels, each showing a question image and up to four answer
 * buttons. instantiateItem inflates and fills a page, hides buttons whose option text is empty,
 * and loads the image with Picasso. It also wires a zoom icon that opens ImageActivity. Tapping an
 * option passes the option number and page position to the fragment's selectOption, then setButton
 * recolors the buttons from the model's stored user answer and correct answer. The page count and
 * all page data are read from that static list, so it must be filled before the pager asks for
 * pages.
 */
package com.rennevo.expert.form.unit.exam.adapter.picture;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.other.ImageActivity;
import com.rennevo.expert.form.unit.exam.UnitExamPicture2Fragment;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.TimerTask;

public class UnitExamPicture2Adapter extends PagerAdapter {
    /**
     * Reassigned on every instantiateItem by casting the inflated view's context, so pages must be
     * hosted in an AppCompatActivity or the cast throws.
     */
    AppCompatActivity appCompatActivity;
    UnitExamPicture2Fragment unitExamPicture2Fragment;
    /**
     * Kept from the constructor and used to start ImageActivity when the zoom icon is tapped.
     */
    private Context context;
    private LayoutInflater inflater;
    private FunctionHelper functionHelper;

    public UnitExamPicture2Adapter(Context context , UnitExamPicture2Fragment unitExamPicture2Fragment) {
        this.unitExamPicture2Fragment = unitExamPicture2Fragment;
        functionHelper = new FunctionHelper();
        this.context = context ;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Reads the static list each time it is called, so a change in its size is picked up after
        // notifyDataSetChanged.
        return UnitExamPicture2Fragment.unitExamModels.size();
    }




    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching and then added by hand, so the view returned below is the
        // exact object destroyItem removes.
        final View einkechenView = LayoutInflater.from(container.getContext()).inflate(R.layout.unit_exam_picture2_adapter, container, false);
        appCompatActivity = (AppCompatActivity) einkechenView.getContext();
        container.addView(einkechenView);
        // Runs on the container's root view, so it covers the whole screen each time a page is
        // built, not only this page.
        functionHelper.setDirection(container.getRootView(), container.getContext());

        final Button option1Button = einkechenView.findViewById(R.id.option1);
        final Button option2Button = einkechenView.findViewById(R.id.option2);
        final Button option3Button = einkechenView.findViewById(R.id.option3);
        final Button option4Button = einkechenView.findViewById(R.id.option4);
        final RoundedImageView image = einkechenView.findViewById(R.id.image);
        final ImageView zoom = einkechenView.findViewById(R.id.zoom);


        final UnitExamModel model = UnitExamPicture2Fragment.unitExamModels.get(position);
        // An empty option string hides its button, so a question with options "A", "B", "", ""
        // shows two buttons; each getOption value must be non-null because equals is called on it.
        if (model.getOption1().equals("")) {
            option1Button.setVisibility(View.GONE);
        }
        if (model.getOption2().equals("")) {
            option2Button.setVisibility(View.GONE);

        }
        if (model.getOption3().equals("")) {
            option3Button.setVisibility(View.GONE);

        }
        if (model.getOption4().equals("")) {
            option4Button.setVisibility(View.GONE);

        }


        option1Button.setText(model.getOption1());
        option2Button.setText(model.getOption2());
        option3Button.setText(model.getOption3());
        option4Button.setText(model.getOption4());
        // All four backgrounds are reset to the neutral shape before setButton adds answer shapes,
        // so a page rebuilt after the user answered starts neutral and then shows the stored
        // result.
        appCompatActivity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                option1Button.setBackgroundResource(R.drawable.shape_button2);
                option2Button.setBackgroundResource(R.drawable.shape_button2);
                option3Button.setBackgroundResource(R.drawable.shape_button2);
                option4Button.setBackgroundResource(R.drawable.shape_button2);
                // If the URL fails to load, the app logo is shown instead.
                Picasso.get().load(model.getQuestion())
                        .error(R.drawable.image_logo)
                        .into(image);



                setButton(model, option1Button, option2Button, option3Button, option4Button);





            }
        });
        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageActivity.class);
                // The question image URL is passed under the "image_url" key for the full-screen
                // view.
                intent.putExtra("image_url",model.getQuestion());
                context.startActivity(intent);
            }
        });
        // Each option listener records the choice through the fragment and then recolors from the
        // model. The new colors show the selection only if selectOption stored it in this same
        // model object.
        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        unitExamPicture2Fragment.selectOption("1", position);
                        setButton(model, option1Button, option2Button, option3Button, option4Button);
                    }
                });
                // Asks the pager to recheck its count and pages after the selection.
                notifyDataSetChanged();
            }
        });
        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        unitExamPicture2Fragment.selectOption("2", position);
                        setButton(model, option1Button, option2Button, option3Button, option4Button);
                    }
                });
                notifyDataSetChanged();

            }
        });
        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        unitExamPicture2Fragment.selectOption("3", position);
                        setButton(model, option1Button, option2Button, option3Button, option4Button);
                    }
                });
                notifyDataSetChanged();
            }
        });
        option4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        unitExamPicture2Fragment.selectOption("4", position);

                        setButton(model, option1Button, option2Button, option3Button, option4Button);




                    }
                });
                notifyDataSetChanged();

            }
        });

        // Applies fonts to the whole page once all text has been set.
        Fonty.setFonts((ViewGroup) einkechenView);


        return einkechenView;

    }


    /**
     * Does nothing until the model holds a user answer. It then gives the correct option the true
     * shape and, if the user picked another option, gives that one the false shape. For example,
     * with correct "2" and user "4", button 2 gets the true shape and button 4 the false shape;
     * with user "2", only button 2 changes. Values other than "1" to "4" match no case and leave
     * backgrounds unchanged. It never resets backgrounds itself, so the starting look comes from
     * the caller.
     */
    final void setButton(UnitExamModel model, Button option1Button, Button option2Button, Button option3Button, Button option4Button) {
        if (!TextUtils.isEmpty(model.getAnswerUser())) {

            // The correct answer must be non-null here, since switching on a null String throws
            // NullPointerException.
            switch (model.getAnswerQuestion()) {
                case "1":
                    option1Button.setBackgroundResource(R.drawable.shape_exam_answer_true);


                    break;
                case "2":

                    option2Button.setBackgroundResource(R.drawable.shape_exam_answer_true);


                    break;
                case "3":

                    option3Button.setBackgroundResource(R.drawable.shape_exam_answer_true);


                    break;
                case "4":

                    option4Button.setBackgroundResource(R.drawable.shape_exam_answer_true);


                    break;
            }

            switch (model.getAnswerUser()) {
                case "1":
                    // A match with the correct answer is skipped so the true shape set above is
                    // kept.
                    if (!model.getAnswerQuestion().equals(model.getAnswerUser())) {
                        option1Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }

                    break;
                case "2":
                    if (!model.getAnswerQuestion().equals(model.getAnswerUser())) {
                        option2Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
                case "3":
                    if (!model.getAnswerQuestion().equals(model.getAnswerUser())) {
                        option3Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
                case "4":
                    if (!model.getAnswerQuestion().equals(model.getAnswerUser())) {
                        option4Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
            }
        }
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }



    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object, so a plain identity check is enough.
        return object == view;
    }
}
