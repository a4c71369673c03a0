/*
 * Drives a ViewPager of multiple-choice listening questions, one page per entry in
 * UnitExamListeningFragment's static unitExamModels list. instantiateItem inflates a page, hides
 * options whose text is empty, and on the UI thread resets the four option backgrounds before
 * setButton paints the stored answer. A tap passes the chosen option number and the page position
 * to the fragment's selectOption, repaints with setButton, then calls notifyDataSetChanged. The
 * adapter holds no question data of its own: the count and each page's model come from the
 * fragment's shared list, so that list must be filled before the pager asks for pages.
 */
package com.rennevo.expert.form.unit.exam.adapter;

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
import com.rennevo.expert.form.unit.exam.UnitExamListeningFragment;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.TimerTask;

public class UnitExamListeningAdapter extends PagerAdapter {

    private FunctionHelper functionHelper;
    private LayoutInflater inflater;

    /**
     * Receives the selectOption calls from the option buttons; it is set once in the constructor.
     */
    UnitExamListeningFragment examUnitListeningFragment;
    /**
     * Replaced on every instantiateItem with the context of the newly inflated page, and used to
     * post the background and click tasks to the UI thread.
     */
    AppCompatActivity appCompatActivity;

    public UnitExamListeningAdapter(Context context, UnitExamListeningFragment examUnitListeningFragment) {
        this.examUnitListeningFragment=examUnitListeningFragment;
        functionHelper = new FunctionHelper();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment's static list, so changes to that list only show
        // after notifyDataSetChanged.
        return UnitExamListeningFragment.unitExamModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are matched by identity, and the cast needs the root view returned by
        // instantiateItem to be a NestedScrollView.
        return view == (NestedScrollView) o;
    }

    /**
     * Colours buttons only once the user has answered. The correct option ("1" to "4" in
     * getAnswerQuestion) gets the true shape, and the user's pick gets the false shape if it
     * differs. For example, correct "2" and user "4" marks option2 true and option4 false, while
     * correct "3" and user "3" marks only option3. Values outside "1" to "4" match no case and
     * change nothing. It never clears a background, so callers reset the backgrounds first when
     * needed.
     */
    final void setButton(UnitExamModel unitExamModel, Button option1, Button option2, Button option3, Button option4)
    {
        if (!TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
            switch (unitExamModel.getAnswerQuestion()) {
                case "1":
                    option1.setBackgroundResource(R.drawable.shape_exam_answer_true);
                    break;
                case "2":
                    option2.setBackgroundResource(R.drawable.shape_exam_answer_true);
                    break;
                case "3":
                    option3.setBackgroundResource(R.drawable.shape_exam_answer_true);
                    break;
                case "4":
                    option4.setBackgroundResource(R.drawable.shape_exam_answer_true);
                    break;
            }

            // This runs after the correct option is painted, so a wrong pick shows its false shape
            // alongside the true one.
            switch (unitExamModel.getAnswerUser()) {
                case "1":
                    if (!unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser())) {
                        option1.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
                case "2":
                    if (!unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser())) {
                        option2.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
                case "3":
                    if (!unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser())) {
                        option3.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
                case "4":
                    if (!unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser())) {
                        option4.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below; the
        // same view is returned as the page key that isViewFromObject checks.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.unit_exam_adapter, container, false);
        // The cast fails unless the page was inflated with an AppCompatActivity context.
        appCompatActivity = (AppCompatActivity) view.getContext();
        container.addView(view);

        functionHelper.setDirection(container.getRootView(),container.getContext());

        Button option1 = view.findViewById(R.id.option1);
        Button option2 = view.findViewById(R.id.option2);
        Button option3 = view.findViewById(R.id.option3);
        Button option4 = view.findViewById(R.id.option4);

        // The tasks and listeners below capture this model object, so later setButton calls see
        // whatever has been stored on this same object.
        UnitExamModel unitExamModel=UnitExamListeningFragment.unitExamModels.get(position);

        // An option with empty text is removed from the layout (GONE) rather than left blank, but
        // its text is still set below.
        if (unitExamModel.getOption1().equals(""))
        {
            option1.setVisibility(View.GONE);
        }
        if (unitExamModel.getOption2().equals(""))
        {
            option2.setVisibility(View.GONE);
        }
        if (unitExamModel.getOption3().equals(""))
        {
            option3.setVisibility(View.GONE);
        }
        if (unitExamModel.getOption4().equals(""))
        {
            option4.setVisibility(View.GONE);
        }
        option1.setText(unitExamModel.getOption1());
        option2.setText(unitExamModel.getOption2());
        option3.setText(unitExamModel.getOption3());
        option4.setText(unitExamModel.getOption4());

        // TimerTask only serves as a Runnable here, and nothing schedules it on a timer. Resetting
        // all four buttons to shape_button2 first keeps marks from an earlier state off the page
        // before setButton repaints from the model.
        TimerTask timerTask=new TimerTask() {
            @Override
            public void run() {
                option1.setBackgroundResource(R.drawable.shape_button2);
                option2.setBackgroundResource(R.drawable.shape_button2);
                option3.setBackgroundResource(R.drawable.shape_button2);
                option4.setBackgroundResource(R.drawable.shape_button2);
                setButton(unitExamModel, option1, option2, option3, option4);
            }
        };

        // runOnUiThread runs the task at once when called on the UI thread; otherwise it posts the
        // task to that thread.
        appCompatActivity.runOnUiThread(timerTask);

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepts a tap only while no answer is stored for this question.
                if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
                    TimerTask timerTask=new TimerTask() {
                        @Override
                        public void run() {
                            // setButton reads the model right after this call, so the colours
                            // appear only if selectOption has stored the answer on this same
                            // model.
                            examUnitListeningFragment.selectOption(1,position);
                            setButton(unitExamModel, option1, option2, option3, option4);
                        }
                    };
                    appCompatActivity.runOnUiThread(timerTask);
                    // Clicks arrive on the UI thread, so the task above has already run by the
                    // time the pager is told its data changed.
                    notifyDataSetChanged();
                }
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    TimerTask timerTask=new TimerTask() {
                        @Override
                        public void run() {
                            // Same flow with option number 2: the fragment records the pick for
                            // this position, and then the buttons are repainted from the model.
                            examUnitListeningFragment.selectOption(2,position);
                            setButton(unitExamModel, option1, option2, option3, option4);
                        }
                    };
                    appCompatActivity.runOnUiThread(timerTask);
                    notifyDataSetChanged();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerTask timerTask=new TimerTask() {
                    @Override
                    public void run() {
                        // Same flow with option number 3 for this position.
                        examUnitListeningFragment.selectOption(3,position);
                        setButton(unitExamModel, option1, option2, option3, option4);
                    }
                };
                appCompatActivity.runOnUiThread(timerTask);
                notifyDataSetChanged();
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerTask timerTask=new TimerTask() {
                    @Override
                    public void run() {
                        // Same flow with option number 4 for this position.
                        examUnitListeningFragment.selectOption(4,position);
                        setButton(unitExamModel, option1, option2, option3, option4);
                    }
                };
                appCompatActivity.runOnUiThread(timerTask);
                notifyDataSetChanged();
            }
        });
        // Applies the Fonty fonts to every view in the page tree before the page is returned.
        Fonty.setFonts((ViewGroup) view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added and leaves the model list untouched.
        container.removeView((View) object);
    }

}
