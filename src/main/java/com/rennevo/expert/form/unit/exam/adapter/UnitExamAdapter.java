/*
 * A ViewPager adapter that shows one exam question per page as up to four answer buttons, read by
 * position from the static list UnitExamFragment.unitExamModels. Each page hides options whose
 * text is empty, then colours the correct option and any wrong choice when the model already holds
 * a user answer. A click passes the option number and page position to the fragment's selectOption
 * and then repaints through setButton. The static list must be filled before the pager asks for
 * getCount or a page.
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
import androidx.viewpager.widget.PagerAdapter;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.unit.exam.UnitExamFragment;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.TimerTask;

public class UnitExamAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    /**
     * Receives every click through selectOption, along with the page position.
     */
    UnitExamFragment unitExamWordFragment;
    private FunctionHelper functionHelper;
    /**
     * Set again each time a page is built, and used by the click handlers to post work with
     * runOnUiThread.
     */
    AppCompatActivity appCompatActivity;

    /**
     * Takes the fragment that handles answer selection, so one adapter serves one fragment.
     */
    public UnitExamAdapter(Context context, UnitExamFragment unitExamWordFragment) {
        this.unitExamWordFragment = unitExamWordFragment;
        functionHelper = new FunctionHelper();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Layout Inflater
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        //set Layout (item of page = unit_exam_adapter)
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.unit_exam_adapter, container, false);
        // The inflated view's context is cast directly, so the host must be an AppCompatActivity
        // or this throws ClassCastException.
        appCompatActivity = ((AppCompatActivity) view.getContext());
        container.addView(view);
        functionHelper.setDirection(container.getRootView(), container.getContext());
        //UI
        final Button option1 = view.findViewById(R.id.option1);
        final Button option2 = view.findViewById(R.id.option2);
        final Button option3 = view.findViewById(R.id.option3);
        final Button option4 = view.findViewById(R.id.option4);
        //get data contant
        final UnitExamModel unitExamModel = UnitExamFragment.unitExamModels.get(position);
        // An option with empty text gets no visible button, which lets a question have fewer than
        // four choices.
        if (unitExamModel.getOption1().equals(""))
            option1.setVisibility(View.GONE);
        if (unitExamModel.getOption2().equals(""))
            option2.setVisibility(View.GONE);
        if (unitExamModel.getOption3().equals(""))
            option3.setVisibility(View.GONE);
        if (unitExamModel.getOption4().equals(""))
            option4.setVisibility(View.GONE);
        //set data to item on page
        option1.setText(unitExamModel.getOption1());
        option2.setText(unitExamModel.getOption2());
        option3.setText(unitExamModel.getOption3());
        option4.setText(unitExamModel.getOption4());

        //set action as selected and get answer

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Every button gets the base shape first, and setButton then paints answer marks
                // over it. On a page built before any answer, the buttons stay neutral.
                option1.setBackgroundResource(R.drawable.shape_button2);
                option2.setBackgroundResource(R.drawable.shape_button2);
                option3.setBackgroundResource(R.drawable.shape_button2);
                option4.setBackgroundResource(R.drawable.shape_button2);
                setButton(unitExamModel, option1, option2, option3, option4);
            }
        };
        // The TimerTask is only used as a Runnable here and is never scheduled on a Timer.
        appCompatActivity.runOnUiThread(timerTask);
        // Clicks arrive on the main thread, where runOnUiThread runs the task at once. So
        // selectOption and the repaint finish before notifyDataSetChanged.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        unitExamWordFragment.selectOption("1", position);
                        setButton(unitExamModel, option1, option2, option3, option4);
                    }
                });
                notifyDataSetChanged();
            }
        });
        // Works like option1 but sends "2".
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        unitExamWordFragment.selectOption("2", position);
                        setButton(unitExamModel, option1, option2, option3, option4);
                    }
                });
                notifyDataSetChanged();
            }
        });

        // Works like option1 but sends "3".
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        unitExamWordFragment.selectOption("3", position);
                        setButton(unitExamModel, option1, option2, option3, option4);
                    }
                });
                notifyDataSetChanged();
            }
        });

        // Works like option1 but sends "4".
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        unitExamWordFragment.selectOption("4", position);
                        setButton(unitExamModel, option1, option2, option3, option4);
                    }
                });
                notifyDataSetChanged();
            }
        });

        //set fonts
        Fonty.setFonts((ViewGroup) view);

        return view;
    }

    /**
     * Removes the view that instantiateItem added, because that view is also the page's key
     * object.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Reads the size live from the static list, so the page count follows changes to that list.
     */
    @Override
    public int getCount() {
        //number of questions
        return UnitExamFragment.unitExamModels.size();
    }

    /**
     * instantiateItem returns the page view itself as its key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        //get view of Layout
        return object == view;
    }

    //mark the correct answer and, if wrong, the user's answer
    final void setButton(UnitExamModel unitExamModel, Button option1, Button option2, Button option3, Button option4) {
        // Nothing is marked until the user has answered, and a null or empty answer leaves the
        // buttons unchanged. For example, with a correct answer of "2" and a user answer of "3",
        // option2 gets the true shape and option3 gets the false shape. A correct answer outside
        // "1" to "4" matches no case.
        if (!TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
            //correct answer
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
            //user answer
            switch (unitExamModel.getAnswerUser()) {
                // When the user's choice equals the correct answer, the true shape already set
                // above stays. Only a wrong choice is overwritten with the false shape.
                case "1":
                    if (!unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser()))
                        //error number 1
                        option1.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    break;
                case "2":
                    if (!unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser()))
                        //error number 2
                        option2.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    break;
                case "3":
                    if (!unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser()))
                        //error number 3
                        option3.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    break;
                case "4":
                    if (!unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser()))
                        //error number 4
                        option4.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    break;

            }
        }
    }
}
