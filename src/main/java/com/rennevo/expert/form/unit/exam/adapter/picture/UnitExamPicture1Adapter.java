/*
 * Shows a picture-choice exam as swipeable pages, one page per UnitExamModel in
 * UnitExamPicture1Fragment's unitExamModels list, with up to four option images on each page.
 * instantiateItem builds a page: it hides options whose URL is empty, resets the borders, loads
 * the images with Picasso, then calls setButton to paint the correct option green and a wrong user
 * choice red. Tapping an option passes its number and the page position to the fragment's
 * selectOption, repaints the borders and notifies the pager of the change. Tapping a zoom icon
 * opens ImageActivity with that option's URL.
 */
package com.rennevo.expert.form.unit.exam.adapter.picture;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.other.ImageActivity;
import com.rennevo.expert.form.unit.exam.UnitExamPicture1Fragment;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.TimerTask;

public class UnitExamPicture1Adapter extends PagerAdapter {

    /**
     * Supplies the page count and models, and receives each selection through selectOption.
     */
    UnitExamPicture1Fragment unitExamPicture1Fragment;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Reassigned on every instantiateItem call from the inflated view's context, so it always
     * refers to the activity hosting the latest built page.
     */
    AppCompatActivity appCompatActivity;
    private FunctionHelper functionHelper;
    public UnitExamPicture1Adapter (Context context,  UnitExamPicture1Fragment unitExamPicture1Fragment){

        this.unitExamPicture1Fragment = unitExamPicture1Fragment;
        functionHelper =new FunctionHelper();

        this.context = context;
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The pager shows exactly as many pages as the fragment's list holds, so the list must not
        // change size without a notifyDataSetChanged call.
        return unitExamPicture1Fragment.unitExamModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key returned by instantiateItem is the page view itself, so a plain identity check
        // is enough.
        return o==view;
    }

    /**
     * Paints answer feedback only once the user has answered. The option matching
     * getAnswerQuestion gets the active border in green, and the user's option gets it in red only
     * when it differs. For example, answerQuestion "2" and answerUser "4" marks option2 green and
     * option4 red, while "3" and "3" marks only option3 green. Values other than "1" to "4" match
     * no case and change nothing. Borders are never cleared here, so the caller must reset them
     * first.
     */
    final void setButton(UnitExamModel exam,
                         RoundedImageView option1,RoundedImageView option2,RoundedImageView option3,RoundedImageView option4){


        if (!TextUtils.isEmpty(exam.getAnswerUser())) {
            // A switch on a String throws NullPointerException on null, so getAnswerQuestion must
            // be non-null whenever the user answer is non-empty.
            switch (exam.getAnswerQuestion()) {
                case "1":
                    option1.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border_active));
                    option1.setBorderColor(context.getResources().getColor(R.color.green));
                    break;
                case "2":
                    option2.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border_active));
                    option2.setBorderColor(context.getResources().getColor(R.color.green));
                    break;
                case "3":
                    option3.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border_active));
                    option3.setBorderColor(context.getResources().getColor(R.color.green));
                    break;
                case "4":
                    option4.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border_active));
                    option4.setBorderColor(context.getResources().getColor(R.color.green));
                    break;
            }

            switch (exam.getAnswerUser()) {
                case "1":
                    // This check keeps a correct choice green instead of overwriting it with red.
                    if (!exam.getAnswerQuestion().equals(exam.getAnswerUser())) {
                        option1.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border_active));
                        option1.setBorderColor(context.getResources().getColor(R.color.red));
                    }
                    break;
                case "2":
                    if (!exam.getAnswerQuestion().equals(exam.getAnswerUser())) {
                        option2.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border_active));
                        option2.setBorderColor(context.getResources().getColor(R.color.red));
                    }
                    break;
                case "3":
                    if (!exam.getAnswerQuestion().equals(exam.getAnswerUser())) {
                        option3.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border_active));
                        option3.setBorderColor(context.getResources().getColor(R.color.red));
                    }
                    break;
                case "4":
                    if (!exam.getAnswerQuestion().equals(exam.getAnswerUser())) {
                        option4.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border_active));
                        option4.setBorderColor(context.getResources().getColor(R.color.red));
                    }
                    break;
            }
        }
    }

    /**
     * Passes the option's image URL under the "image_url" extra, and starts the activity from the
     * context given to the constructor.
     */
    private void showImage(String option){

        Intent intent = new Intent(context,ImageActivity.class);
        intent.putExtra("image_url",option);
        context.startActivity(intent);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.unit_exam_picture1_adapter,container,false);

        // This cast requires the pager to be hosted by an AppCompatActivity, or a
        // ClassCastException is thrown.
        appCompatActivity = (AppCompatActivity) view.getContext();

        // PagerAdapter requires instantiateItem to add its page to the container itself;
        // destroyItem removes the same view.
        container.addView(view);

        functionHelper.setDirection(container.getRootView(),container.getContext());

        final RoundedImageView option1   = view.findViewById(R.id.option1);
        final RoundedImageView option2   = view.findViewById(R.id.option2);
        final RoundedImageView option3   = view.findViewById(R.id.option3);
        final RoundedImageView option4   = view.findViewById(R.id.option4);

        final ImageView option1Zoom = view.findViewById(R.id.option1_zoom);
        final ImageView option2Zoom = view.findViewById(R.id.option2_zoom);
        final ImageView option3Zoom = view.findViewById(R.id.option3_zoom);
        final ImageView option4Zoom = view.findViewById(R.id.option4_zoom);

        // The position indexes the same list that getCount measures, so it stays in range while
        // that list is unchanged.
        final UnitExamModel exam = UnitExamPicture1Fragment.unitExamModels.get(position);

        // An empty URL means the question has no such option, so its image is hidden. A null value
        // would throw here, so options must be non-null.
        if (exam.getOption1().equals("")) {
            option1.setVisibility(View.GONE);
        }
        if (exam.getOption2().equals("")) {
            option2.setVisibility(View.GONE);
        }
        if (exam.getOption3().equals("")) {
            option3.setVisibility(View.GONE);
        }
        if (exam.getOption4().equals("")) {
            option4.setVisibility(View.GONE);
        }

        // runOnUiThread runs this at once when already on the UI thread, which instantiateItem is
        // called on. TimerTask is used here only as a Runnable.
        appCompatActivity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {

                // Resets every border to the black default before setButton runs, so the feedback
                // colours sit on a known base.
                option1.setBorderColor(context.getResources().getColor(R.color.black));
                option2.setBorderColor(context.getResources().getColor(R.color.black));
                option3.setBorderColor(context.getResources().getColor(R.color.black));
                option4.setBorderColor(context.getResources().getColor(R.color.black));

                option1.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border));
                option2.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border));
                option3.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border));
                option4.setBorderWidth(context.getResources().getDimension(R.dimen.exam_border));

                // Picasso rejects an empty path, so hidden (empty) options are not loaded
                if (!exam.getOption1().equals("")) {
                    // If the image fails to load, the logo drawable is shown instead.
                    Picasso.get().load(exam.getOption1()).error(R.drawable.image_logo).into(option1);
                }
                if (!exam.getOption2().equals("")) {
                    Picasso.get().load(exam.getOption2()).error(R.drawable.image_logo).into(option2);
                }
                if (!exam.getOption3().equals("")) {
                    Picasso.get().load(exam.getOption3()).error(R.drawable.image_logo).into(option3);
                }
                if (!exam.getOption4().equals("")) {
                    Picasso.get().load(exam.getOption4()).error(R.drawable.image_logo).into(option4);
                }

                // Runs after the reset so the answer colours are not overwritten.
                setButton(exam,option1,option2,option3,option4);

            }
        });

        // The zoom icons open the full image even for a hidden option; an empty option passes an
        // empty URL.
        option1Zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showImage(exam.getOption1());
            }
        });

        option2Zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showImage(exam.getOption2());
            }
        });

        option3Zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showImage(exam.getOption3());
            }
        });

        option4Zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showImage(exam.getOption4());
            }
        });

        // The same steps repeat for options 2 to 4, differing only in the number sent.
        // selectOption runs first, and setButton then repaints from whatever answers the model
        // holds afterwards.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {

                        unitExamPicture1Fragment.selectOption("1",position);

                        setButton(exam,option1,option2,option3,option4);
                    }
                });
                // Click handlers run on the UI thread, so the runnable above has already finished
                // when the pager is notified.
                notifyDataSetChanged();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {

                        unitExamPicture1Fragment.selectOption("2",position);

                        setButton(exam,option1,option2,option3,option4);
                    }
                });
                notifyDataSetChanged();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {

                        unitExamPicture1Fragment.selectOption("3",position);

                        setButton(exam,option1,option2,option3,option4);
                    }
                });
                notifyDataSetChanged();
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {

                        unitExamPicture1Fragment.selectOption("4",position);

                        setButton(exam,option1,option2,option3,option4);
                    }
                });
                notifyDataSetChanged();
            }
        });

        // Applies the Fonty fonts to every view in the page before the page is returned.
        Fonty.setFonts((ViewGroup) view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Works because instantiateItem returned the page view itself as the key object.
        container.removeView((View)object);
    }
}
