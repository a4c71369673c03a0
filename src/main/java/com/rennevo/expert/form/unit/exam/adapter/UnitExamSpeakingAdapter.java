/*
 * Builds one pager page for each entry in the fragment's static unitExamModels list, each page
 * showing up to four answer buttons. instantiateItem fills and hides the buttons from the model.
 * It then gives every button a neutral background, and once a user answer exists setButton paints
 * the true and false answers. A tap copies the page's buttons into static fields on
 * UnitExamSpeakingFragment, then calls its selectOption with the option number and page position.
 * The list is read live, so page count and content follow whatever the fragment stores there.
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
import com.rennevo.expert.form.unit.exam.UnitExamSpeakingFragment;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.TimerTask;

public class UnitExamSpeakingAdapter extends PagerAdapter {

    /**
     * Receives the selectOption calls from the buttons of every page.
     */
    UnitExamSpeakingFragment unitExamSpeakingFragment;
    /**
     * Reassigned on each instantiateItem from the inflated view's context, then shared by all
     * pages to post UI work.
     */
    AppCompatActivity appCompatActivity;

    public UnitExamSpeakingAdapter(Context context, UnitExamSpeakingFragment unitExamSpeakingFragment) {
        this.unitExamSpeakingFragment = unitExamSpeakingFragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.unit_exam_speaking_adapter, container, false);

        // The inflater uses the container's context, so this cast needs the pager to live in an
        // AppCompatActivity; any other context throws ClassCastException.
        appCompatActivity = (AppCompatActivity) view.getContext();

        container.addView(view);

        final Button option1, option2, option3, option4;

        option1 = (Button) view.findViewById(R.id.option1_exam_speaking_adapter);
        option2 = (Button) view.findViewById(R.id.option2_exam_speaking_adapter);
        option3 = (Button) view.findViewById(R.id.option3_exam_speaking_adapter);
        option4 = (Button) view.findViewById(R.id.option4_exam_speaking_adapter);

        // position indexes the same static list whose size getCount reports.
        final UnitExamModel model = UnitExamSpeakingFragment.unitExamModels.get(position);

        option1.setText(model.getOption1Value());
        option2.setText(model.getOption2Value());
        option3.setText(model.getOption3Value());
        option4.setText(model.getOption4Value());

        // Visibility follows getOption1 while the label comes from getOption1Value. A button whose
        // getOption1 is the empty string is removed from layout (GONE), and options 2 to 4 below
        // work the same way.
        if (model.getOption1().equals(""))
            option1.setVisibility(View.GONE);

        if (model.getOption2().equals(""))
            option2.setVisibility(View.GONE);

        if (model.getOption3().equals(""))
            option3.setVisibility(View.GONE);

        if (model.getOption4().equals(""))
            option4.setVisibility(View.GONE);

        // TimerTask is used only as a Runnable here; runOnUiThread runs it at once when already on
        // the main thread, otherwise it posts it. All four buttons are reset to shape_button2
        // first because setButton paints only the correct and the wrong button, so the rest keep
        // the neutral look.
        appCompatActivity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                option1.setBackgroundResource(R.drawable.shape_button2);
                option2.setBackgroundResource(R.drawable.shape_button2);
                option3.setBackgroundResource(R.drawable.shape_button2);
                option4.setBackgroundResource(R.drawable.shape_button2);

                setButton(model, option1, option2, option3, option4);
            }
        });

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option 1 forwards the tap only while the model has no user answer;
                // TextUtils.isEmpty counts null as empty.
                if (TextUtils.isEmpty(model.getAnswerUser())) {
                    appCompatActivity.runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            // The fragment's static button fields are overwritten with this page's
                            // buttons before selectOption runs, so they refer to the tapped page
                            // even when the pager holds several inflated pages.
                            UnitExamSpeakingFragment.option1 = option1;
                            UnitExamSpeakingFragment.option2 = option2;
                            UnitExamSpeakingFragment.option3 = option3;
                            UnitExamSpeakingFragment.option4 = option4;

                            // Options are numbered from 1, matching the "1" to "4" strings
                            // compared in setButton.
                            unitExamSpeakingFragment.selectOption(1, position);
                        }
                    });
                }
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        UnitExamSpeakingFragment.option1 = option1;
                        UnitExamSpeakingFragment.option2 = option2;
                        UnitExamSpeakingFragment.option3 = option3;
                        UnitExamSpeakingFragment.option4 = option4;

                        unitExamSpeakingFragment.selectOption(2, position);
                    }
                });
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        UnitExamSpeakingFragment.option1 = option1;
                        UnitExamSpeakingFragment.option2 = option2;
                        UnitExamSpeakingFragment.option3 = option3;
                        UnitExamSpeakingFragment.option4 = option4;

                        unitExamSpeakingFragment.selectOption(3, position);
                    }
                });
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appCompatActivity.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        UnitExamSpeakingFragment.option1 = option1;
                        UnitExamSpeakingFragment.option2 = option2;
                        UnitExamSpeakingFragment.option3 = option3;
                        UnitExamSpeakingFragment.option4 = option4;

                        unitExamSpeakingFragment.selectOption(4, position);
                    }
                });
            }
        });

        // Applies Fonty's fonts across the inflated tree, which needs the root to be a ViewGroup.
        Fonty.setFonts((ViewGroup) view);

        return view;
    }

    /**
     * Does nothing until the user has answered. Then the button named by getAnswerQuestion gets
     * the true background, and the user's button gets the false one only when it differs. Example:
     * question "2" and user "4" paint option2 true and option4 false, while question "3" and user
     * "3" paint only option3 true. Strings other than "1" to "4" match no case.
     */
    public void setButton(UnitExamModel unitAdapterModel, Button option1, Button option2, Button option3, Button option4) {
        if (!TextUtils.isEmpty(unitAdapterModel.getAnswerUser())) {
            switch (unitAdapterModel.getAnswerQuestion()) {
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

            switch (unitAdapterModel.getAnswerUser()) {
                case "1":
                    if (!unitAdapterModel.getAnswerQuestion().equals(unitAdapterModel.getAnswerUser()))
                        option1.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    break;
                case "2":
                    if (!unitAdapterModel.getAnswerQuestion().equals(unitAdapterModel.getAnswerUser()))
                        option2.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    break;
                case "3":
                    if (!unitAdapterModel.getAnswerQuestion().equals(unitAdapterModel.getAnswerUser()))
                        option3.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    break;
                case "4":
                    if (!unitAdapterModel.getAnswerQuestion().equals(unitAdapterModel.getAnswerUser()))
                        option4.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    break;
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the page view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Read on every call, so the page count tracks the shared static list.
        return UnitExamSpeakingFragment.unitExamModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast needs the inflated layout's root to be a NestedScrollView; any other root type
        // throws ClassCastException here.
        return view == (NestedScrollView) object;
    }
}
