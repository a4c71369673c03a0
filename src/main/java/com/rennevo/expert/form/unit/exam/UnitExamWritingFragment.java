/*
 * Runs a sentence-building writing exam for a unit. A ViewPager2 shows one question per page, a
 * dot list marks the current one, and selectOption checks the words the user has gathered against
 * the expected answer. setDefault wires the views and sends an exam request through UnitApi with
 * this fragment; setData, which is public and not called within this class, loads the questions
 * from the local exam database, splits each question's options and builds the pager. Each checked
 * answer gets a status of 1 or 0, which computeResult tallies and which may trigger a score save
 * before the pager advances after a short delay. Unlike the video exam, the binding, position and
 * current model are per instance, while the question list and unitActivity stay static.
 */
package com.rennevo.expert.form.unit.exam;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.UnitExamWritingFragmentBinding;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.model.result.ExamResult;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.UnitApi;
import com.rennevo.expert.form.unit.exam.adapter.writing.UnitExamWritingAdapter;
import com.rennevo.expert.form.unit.exam.database.UnitExamDatabase;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnitExamWritingFragment extends Fragment implements View.OnClickListener {

    private UnitExamWritingFragmentBinding binding;
    private Context context;

    private static FunctionHelper functionHelper;
    private UnitExamDatabase unitExamDatabase;
    /**
     * The question on screen. setQuestion replaces it, and so does a checked answer; selectOption
     * reads its gathered words and answers.
     */
    public UnitExamModel unitExamModel = new UnitExamModel();
    private UnitParamsModel unitParamsModel;
    public static List<UnitExamModel> unitExamModels = new ArrayList<>();
    /**
     * Public index of the page on screen; setData resets it to 0 and onPageSelected moves it.
     */
    public int position_select = 0;
    public static UnitActivity unitActivity;
    private UnitExamWritingAdapter unitExamWritingAdapter;
    private ExamDotAdapter examDotAdapter;
    private static String param1;
    private static String param2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public UnitExamWritingFragment() {
        // Required empty public constructor
    }

    public static UnitExamWritingFragment newInstance(String param1, String param2) {
        UnitExamWritingFragment fragment = new UnitExamWritingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated first because setDefault writes to its views, and unitActivity
        // must be assigned beforehand.
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_writing_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void setDefault() {

        unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = getContext();
        functionHelper = new FunctionHelper();
        unitParamsModel = unitActivity.unitParamsModel;
        functionHelper.setDirection(binding.getRoot(), getContext());
        unitExamDatabase = functionHelper.getDatabase(getContext()).UnitExamDatabase();
        unitActivity.examStatus = false;

        binding.title.setText(unitParamsModel.getUnitTitle());
        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));
        binding.question.setText(functionHelper.getLabel(getContext(), "exam_writing_question"));

        binding.back.setOnClickListener(UnitExamWritingFragment.this);
        binding.finish.setOnClickListener(UnitExamWritingFragment.this);

        new UnitApi(context, unitActivity, UnitExamWritingFragment.this).getExam();
    }

    public void setData() {
        unitExamModels = unitExamDatabase.all(unitParamsModel);
        if (unitExamModels.size() > 0) {

            // Each option string is split on "#" into a mutable list, so "I#am#here" becomes [I,
            // am, here]. A null option would throw here.
            for (UnitExamModel unitExamModel : unitExamModels)
                unitExamModel.setOptionTemp(new ArrayList<>(Arrays.asList(unitExamModel.getOption().split("#"))));

            position_select = 0;
            unitExamModels.get(0).setShowDot(true);
            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            examDotAdapter = new ExamDotAdapter(getContext(), 65);
            binding.list.setAdapter(examDotAdapter);
            unitExamWritingAdapter = new UnitExamWritingAdapter(getContext(), this);
            binding.pager.setAdapter(unitExamWritingAdapter);
            binding.pager.setCurrentItem(position_select);
            setQuestion();

            // Changing page clears the old dot before position_select moves, sets the new one,
            // scrolls the dot list to it and refreshes the question.
            binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    unitExamModels.get(position_select).setShowDot(false);
                    position_select = position;
                    unitExamModels.get(position).setShowDot(true);
                    examDotAdapter.notifyDataSetChanged();
                    binding.list.scrollToPosition(position_select);
                    setQuestion();
                }
            });

        }
        // The progress state ends even when no questions were loaded, in which case the pager is
        // never set up.
        unitActivity.progress(false);
    }

    /**
     * The counter adds one before concatenating, so index 0 of 4 reads "1/4". The finish box shows
     * only on the last question.
     */
    private void setQuestion() {
        unitExamModel = unitExamModels.get(position_select);
        binding.count.setText(position_select + 1 + "/" + unitExamModels.size());

        if (position_select == unitExamModels.size() - 1)
            binding.boxFinish.setVisibility(View.VISIBLE);
        else
            binding.boxFinish.setVisibility(View.GONE);

        binding.boxDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogExamExit, context, unitActivity));
                break;
            case R.id.finish:
                examFinish();
                break;
        }
    }

    public void examFinish() {
        unitActivity.examStatus = true;
        // The writing exam clears the dialog's static isMusicVideo flag, which the video exam
        // sets.
        ExamResultDialog.isMusicVideo = false;
        functionHelper.showExamResultDialog(new DialogModel(context, unitActivity, computeResult()));
    }

    /**
     * A status of 0 counts as wrong, 1 as right, and anything else (the -1 of a question not
     * checked) as unanswered.
     */
    private ExamResult computeResult() {
        int right = 0;
        int none = 0;
        int false_number = 0;

        for (UnitExamModel unitExamModel : unitExamModels) {
            switch (unitExamModel.getAnswerUserStatus()) {
                case 0:
                    false_number += 1;
                    break;
                case 1:
                    right += 1;
                    break;
                default:
                    none += 1;
            }
        }

        return new ExamResult(String.valueOf(none), String.valueOf(right), String.valueOf(false_number), String.valueOf(unitExamModels.size()));
    }

    /**
     * Acts only while the current question has no user answer yet, so each question is checked at
     * most once. With no gathered words it shows an alert instead of checking.
     */
    public void selectOption(int position) {

        if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
            if (unitExamModel.getAnswerTemp().size() == 0)
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(getContext(), "exam_writing_none_select"), context));
            else {
                String answerUser = "";

                for (String answer : unitExamModel.getAnswerTemp()) {
                    if (TextUtils.isEmpty(answerUser))
                        answerUser = answer;
                    else answerUser += (" " + answer);
                }

                unitExamModels.get(position).setAnswerUser(answerUser);

                // The check is exact, case-sensitive string equality; it sets status 1 or 0 and
                // plays the matching right or wrong sound.
                if (unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser())) {
                    unitParamsModel.getMainActivity().soundPlay.answer(true);
                    unitExamModels.get(position).setAnswerUserStatus(1);
                } else {
                    unitParamsModel.getMainActivity().soundPlay.answer(false);
                    unitExamModels.get(position).setAnswerUserStatus(0);
                }
                // Refreshes the current model so later reads see the stored answer and status.
                unitExamModel = unitExamModels.get(position);
            }

            // Uses the same majority pass mark as the video exam: 1 of 1, otherwise size/2+1, so 7
            // questions need 4. The score is saved only when the right count equals it exactly,
            // isReward is 0 and countTotal differs from countRead. Exceptions are dropped.
            try {
                int success;
                if (unitExamModels.size() == 1)
                    success = unitExamModels.size();
                else
                    success = (unitExamModels.size() / 2) + 1;

                if (Integer.parseInt(computeResult().getExam_true()) == success) {
                    if (unitParamsModel.getMainActivity().isReward == 0)
                        if (!unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                            unitActivity.unitReportModel.setCountSee(success);
                            unitActivity.segmentScoreSave(false);
                        }
                }
            } catch (Exception ignored) {
            }

            // After 1200 ms the pager moves to the next page, which fires onPageSelected. This
            // also happens after the no-words alert, and nothing moves from the last page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position != unitExamModels.size() - 1)
                        binding.pager.setCurrentItem(position + 1);
                }
            }, 1200L);
        }
    }

}
