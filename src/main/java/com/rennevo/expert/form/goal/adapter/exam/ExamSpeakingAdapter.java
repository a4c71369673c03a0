/*
 * Builds one pager page per entry in ExamSpeakingFragment's static examSpeakingModels list, each
 * page showing four option buttons filled from that model. When a page is created, its buttons are
 * reset to the neutral background and then coloured by setButton if the model already holds a user
 * answer, so pages rebuilt after scrolling still show the result. A click copies the page's four
 * buttons into ExamSpeakingFragment's static option fields before calling selectOption on the
 * fragment, so the fragment always works on the buttons of the page last clicked.
 */
package com.rennevo.expert.form.goal.adapter.exam;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.goal.exam.ExamSpeakingFragment;
import com.rennevo.expert.form.goal.model.speaking.ExamSpeakingModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.TimerTask;

public class ExamSpeakingAdapter extends PagerAdapter {

    /**
     * Reassigned from the inflated view's context on every instantiateItem call, and read by the
     * click listeners when a click happens.
     */
    AppCompatActivity appCompatActivity;
    /**
     * Receives the selectOption callbacks from every page's buttons.
     */
    ExamSpeakingFragment examSpeakingFragment;
    
    private LayoutInflater inflater;
    
    private FunctionHelper functionHelper;

    /**
     * The passed context is only used to look up the inflater service; pages are inflated with the
     * container's own context.
     */
    public ExamSpeakingAdapter(Context context, ExamSpeakingFragment examSpeakingFragment) {
        this.examSpeakingFragment = examSpeakingFragment;
        
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        functionHelper = new FunctionHelper();

    }

    /**
     * The object passed here is the view returned by instantiateItem, so the cast assumes the page
     * layout's root is a NestedScrollView; the comparison is by reference.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((NestedScrollView) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated without attaching so that addView below adds the page to the pager exactly
        // once.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.unit_exam_speaking_adapter, container, false);

        // The container context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        appCompatActivity = (AppCompatActivity) view.getContext();
        container.addView(view);

        // Runs against the container's root view on each page creation, not only on the new page.
        functionHelper.setDirection(container.getRootView(), container.getContext());
        
        final Button option1Button = view.findViewById(R.id.option1_exam_speaking_adapter);
        final Button option2Button = view.findViewById(R.id.option2_exam_speaking_adapter);
        final Button option3Button = view.findViewById(R.id.option3_exam_speaking_adapter);
        final Button option4Button = view.findViewById(R.id.option4_exam_speaking_adapter);

        // Indexed by the pager position, which stays below the list size because getCount reports
        // that size.
        final ExamSpeakingModel model = ExamSpeakingFragment.examSpeakingModels.get(position);

        option1Button.setText(model.getOption1_value());
        option2Button.setText(model.getOption2_value());
        option3Button.setText(model.getOption3_value());
        option4Button.setText(model.getOption4_value());
        
        TimerTask timerTask;
        // instantiateItem runs on the UI thread, and runOnUiThread then runs the task at once, so
        // the reset and colouring finish before the page is returned.
        appCompatActivity.runOnUiThread(timerTask = new TimerTask() {
            @Override
            public void run() {
                
                // Resetting all four first clears colours left from an earlier binding before
                // setButton marks the answered state.
                option1Button.setBackgroundResource(R.drawable.shape_button2);
                option2Button.setBackgroundResource(R.drawable.shape_button2);
                option3Button.setBackgroundResource(R.drawable.shape_button2);
                option4Button.setBackgroundResource(R.drawable.shape_button2);
                
                setButton(model, option1Button, option2Button, option3Button, option4Button);

            }
        });

        

        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Once the model holds a user answer, a click on the first option does nothing.
                if (TextUtils.isEmpty(model.getAnswer_user())) {

                    appCompatActivity.runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            
                            // The fragment reads these static fields to reach the clicked page's
                            // buttons, so they are set before selectOption is called.
                            ExamSpeakingFragment.option1 = option1Button;
                            ExamSpeakingFragment.option2 = option2Button;
                            ExamSpeakingFragment.option3 = option3Button;
                            ExamSpeakingFragment.option4 = option4Button;

                            examSpeakingFragment.selectOption(1, position);
                            
                        }
                    });
                    
                }

            }
        });

        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {

                        ExamSpeakingFragment.option1 = option1Button;
                        ExamSpeakingFragment.option2 = option2Button;
                        ExamSpeakingFragment.option3 = option3Button;
                        ExamSpeakingFragment.option4 = option4Button;

                        examSpeakingFragment.selectOption(2, position);

                    }
                });

            }
        });

        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {

                        ExamSpeakingFragment.option1 = option1Button;
                        ExamSpeakingFragment.option2 = option2Button;
                        ExamSpeakingFragment.option3 = option3Button;
                        ExamSpeakingFragment.option4 = option4Button;

                        examSpeakingFragment.selectOption(3, position);

                    }
                });
            }
        });

        option4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {

                        ExamSpeakingFragment.option1 = option1Button;
                        ExamSpeakingFragment.option2 = option2Button;
                        ExamSpeakingFragment.option3 = option3Button;
                        ExamSpeakingFragment.option4 = option4Button;

                        examSpeakingFragment.selectOption(4, position);

                    }
                });
            }
        });
        
        Fonty.setFonts((ViewGroup) view);

        return view;
    }

    /**
     * Colours only answered models: with an empty user answer nothing changes and the buttons keep
     * whatever background they already have. Otherwise the correct option is marked true, then the
     * user's option is marked false if it differs. For answer "2" and user answer "4", button 2
     * turns true and button 4 false; for user answer "2", only button 2 turns true.
     */
    public void setButton(ExamSpeakingModel model, Button option1Button, Button option2Button, Button option3Button, Button option4Button) {
        if (!TextUtils.isEmpty(model.getAnswer_user())) {

            // Values outside "1" to "4" match no case, so no button is marked correct.
            switch (model.getAnswer()) {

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
            
            switch (model.getAnswer_user()) {

                case "1":
                    // Skipped when the user chose the correct option, so its true background from
                    // the first switch stays.
                    if (!model.getAnswer().equals(model.getAnswer_user())) {
                        option1Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    
                    break;

                case "2":
                    if (!model.getAnswer().equals(model.getAnswer_user())) {
                        option2Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }

                    break;

                case "3":
                    if (!model.getAnswer().equals(model.getAnswer_user())) {
                        option3Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }

                    break;

                case "4":
                    if (!model.getAnswer().equals(model.getAnswer_user())) {
                        option4Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }

                    break;
            }

        }
    }

    @Override
    public int getCount() {
        // Read from the fragment's static list each time, so the page count follows that list.
        return ExamSpeakingFragment.examSpeakingModels.size();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so removing it undoes the
        // earlier addView.
        container.removeView((View) object);
    }
}
