/*
 * Shows one listening question per ViewPager page, each with four answer buttons, using
 * ExamListeningFragment's static examListeningModels list. instantiateItem inflates a page, fills
 * in the four option texts and resets the buttons to a neutral shape. setButton then paints the
 * answer state: the correct option, and the user's option when it is wrong. A click passes the
 * 1-based option number and the page position to examListeningFragment.selectOption, repaints the
 * buttons from the same model object, and calls notifyDataSetChanged. The page count follows that
 * list's size.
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
import com.rennevo.expert.form.goal.exam.ExamListeningFragment;
import com.rennevo.expert.form.goal.model.listening.ExamListeningModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.TimerTask;

public class ExamListeningAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    ExamListeningFragment examListeningFragment;
    /**
     * Reassigned on each instantiateItem from the inflated view's context. The cast there requires
     * the pager to be hosted in an AppCompatActivity.
     */
    AppCompatActivity appCompatActivity ;
    private FunctionHelper functionHelper;

    public ExamListeningAdapter(Context context, ExamListeningFragment examListeningFragment) {
        this.examListeningFragment = examListeningFragment;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        functionHelper = new FunctionHelper();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View myImageLayout = LayoutInflater.from(container.getContext()).inflate(R.layout.exam_listening_adapter, container, false);
        appCompatActivity = (AppCompatActivity) myImageLayout.getContext();
        // PagerAdapter requires the page to be added to the container here. The same view is
        // returned below, so isViewFromObject can match it.
        container.addView(myImageLayout);

        final Button option1Button = myImageLayout.findViewById(R.id.option1_exam_listening_adapter);
        final Button option2Button = myImageLayout.findViewById(R.id.option2_exam_listening_adapter);
        final Button option3Button = myImageLayout.findViewById(R.id.option3_exam_listening_adapter);
        final Button option4Button = myImageLayout.findViewById(R.id.option4_exam_listening_adapter);

        functionHelper.setDirection(container.getRootView() , container.getContext());

        // Captured as final by every click listener, so each button acts on the model of the page
        // it was built for.
        final ExamListeningModel examListeningModel = ExamListeningFragment.examListeningModels.get(position);

        option1Button.setText(examListeningModel.getOption1());
        option2Button.setText(examListeningModel.getOption2());
        option3Button.setText(examListeningModel.getOption3());
        option4Button.setText(examListeningModel.getOption4());

        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise. The TimerTask is used only as a Runnable.
        appCompatActivity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {

                // Resets all four buttons first, because setButton only paints when an answer
                // exists and never restores the neutral shape.
                option1Button.setBackgroundResource(R.drawable.shape_button2);
                option2Button.setBackgroundResource(R.drawable.shape_button2);
                option3Button.setBackgroundResource(R.drawable.shape_button2);
                option4Button.setBackgroundResource(R.drawable.shape_button2);

                setButton(examListeningModel, option1Button, option2Button, option3Button, option4Button);

            }
        });

        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as unanswered, so option 1 is taken
                // only while the model has no user answer.
                if (TextUtils.isEmpty(examListeningModel.getAnswer_user())) {
                    appCompatActivity.runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {

                            // setButton then reads answer_user from the same model object, so the
                            // repaint shows whatever selectOption left in it.
                            examListeningFragment.selectOption(1, position);

                            setButton(examListeningModel, option1Button, option2Button, option3Button, option4Button);

                        }
                    });
                    // With the default getItemPosition (POSITION_UNCHANGED), this makes the
                    // ViewPager re-query the count but not rebuild existing pages.
                    notifyDataSetChanged();
                }
            }
        });

        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {

                        // Same flow as option 1, passing option number 2.
                        examListeningFragment.selectOption(2, position);

                        setButton(examListeningModel, option1Button, option2Button, option3Button, option4Button);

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
                        // Same flow, passing option number 3.
                        examListeningFragment.selectOption(3, position);

                        setButton(examListeningModel, option1Button, option2Button, option3Button, option4Button);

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
                        // Same flow, passing option number 4.
                        examListeningFragment.selectOption(4, position);


                        setButton(examListeningModel, option1Button, option2Button, option3Button, option4Button);

                    }
                });
                notifyDataSetChanged();
            }
        });

        Fonty.setFonts((ViewGroup) myImageLayout);

        return myImageLayout;
    }

    /**
     * Answers are compared as strings "1" to "4". For example, with answer "3" and user answer
     * "1", button 3 gets the true shape and button 1 the false shape; with user answer "3", only
     * button 3 is marked. An answer outside "1" to "4" marks no button.
     */
    final void setButton(ExamListeningModel examListeningModel, Button option1Button, Button option2Button, Button option3Button, Button option4Button) {

        if (!TextUtils.isEmpty(examListeningModel.getAnswer_user())) {
            // mark the correct option, then the user's option if it was wrong
            switch (examListeningModel.getAnswer()) {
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
            // The equals check leaves the correct option's true shape alone when the user chose
            // it, so the two switches never paint the same button twice.
            switch (examListeningModel.getAnswer_user()) {
                case "1":
                    if (!examListeningModel.getAnswer().equals(examListeningModel.getAnswer_user())) {
                        option1Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
                case "2":
                    if (!examListeningModel.getAnswer().equals(examListeningModel.getAnswer_user())) {
                        option2Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
                case "3":
                    if (!examListeningModel.getAnswer().equals(examListeningModel.getAnswer_user())) {
                        option3Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
                case "4":
                    if (!examListeningModel.getAnswer().equals(examListeningModel.getAnswer_user())) {
                        option4Button.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Read live from the static list, so the page count changes only when that list does and
        // the adapter is notified.
        return ExamListeningFragment.examListeningModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the inflated root from instantiateItem, so the cast requires the root of
        // exam_listening_adapter to be a NestedScrollView. The comparison is by identity.
        return view == ((NestedScrollView) object);
    }
}
