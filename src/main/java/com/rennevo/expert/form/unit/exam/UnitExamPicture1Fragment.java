/*
 * Runs a picture quiz for one unit inside UnitActivity. onCreateView inflates the layout and calls
 * setDefault, which locks portrait, fills labels, wires the back and finish buttons and asks
 * UnitApi for the exam. setData loads the questions from UnitExamDatabase into the static
 * unitExamModels list, builds the dot strip and pager, and keeps position_select, unitExamModel,
 * the shown word and the dots in step on each page change. selectOption records one answer per
 * question, plays a right or wrong sound, may save a score, and moves on after a delay.
 * computeResult tallies the list for the result dialog shown on finish.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.UnitExamPicture1FragmentBinding;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.model.result.ExamResult;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.UnitApi;
import com.rennevo.expert.form.unit.exam.adapter.picture.UnitExamPicture1Adapter;
import com.rennevo.expert.form.unit.exam.database.UnitExamDatabase;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class UnitExamPicture1Fragment extends Fragment implements View.OnClickListener {

    /**
     * Static, so it must be assigned before the view is created; setDefault dereferences it at
     * once.
     */
    public static UnitActivity unitActivity;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static list read by this fragment's callbacks; setData replaces it with the database rows,
     * so any earlier answers are dropped.
     */
    public static List<UnitExamModel> unitExamModels = new ArrayList<>();
    /**
     * The question on screen; setQuestion resets it from the list, and selectOption reads it to
     * decide whether that question is already answered.
     */
    public UnitExamModel unitExamModel = new UnitExamModel();
    /**
     * Index into unitExamModels of the page on screen; reset to 0 by setData.
     */
    public int position_select = 0;
    private UnitExamPicture1FragmentBinding binding;
    private String mParam1;
    private String mParam2;
    private Context context;
    private UnitParamsModel unitParamsModel;
    private FunctionHelper functionHelper;
    private UnitExamPicture1Adapter unitExamAdapter;
    private ExamDotAdapter examDotAdapter;
    private UnitExamDatabase unitExamDatabase;

    /**
     * Walks the whole list once: a blank user answer counts as empty, otherwise an exact string
     * match with getAnswerQuestion counts as true and anything else as false. For 5 questions with
     * 3 right, 1 wrong and 1 blank it returns "1", "3", "1" and "5", all as strings. Answered
     * items need a non-null getAnswerQuestion.
     */
    private ExamResult computeResult() {
        int qnesNumEmpty = 0;
        int qnesNumTrue = 0;
        int qnesNumFalse = 0;
        for (UnitExamModel sent : unitExamModels) {
            if (TextUtils.isEmpty(sent.getAnswerUser())) {
                qnesNumEmpty++;
            } else if (sent.getAnswerQuestion().equals(sent.getAnswerUser())) {
                qnesNumTrue++;
            } else {
                qnesNumFalse++;
            }
        }
        return new ExamResult(String.valueOf(qnesNumEmpty), String.valueOf(qnesNumTrue), String.valueOf(qnesNumFalse), String.valueOf(unitExamModels.size()));
    }

    /**
     * Puts both strings in the arguments bundle so onCreate can read them back when the fragment
     * is recreated.
     */
    public static UnitExamPicture1Fragment newInstance(String param1, String param2) {
        UnitExamPicture1Fragment fragment = new UnitExamPicture1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onCreateView after binding is set, so binding and the static unitActivity must
     * both be non-null here.
     */
    private void setDefault() {
        UnitExamPicture1Fragment.unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = getContext();
        unitParamsModel = UnitActivity.unitParamsModel;
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        // Database handle that setData later reads the questions from.
        unitExamDatabase = functionHelper.getDatabase(getContext()).UnitExamDatabase();
        // Marks the exam as not finished; examFinish sets it to true.
        unitActivity.examStatus = false;
        binding.title.setText(unitParamsModel.getUnitTitle());
        binding.question.setText(functionHelper.getLabel(getContext(), "exam_picture1_question"));
        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));
        binding.back.setOnClickListener(this);
        binding.finish.setOnClickListener(this);
        new UnitApi(context, unitActivity, this).getExam();
    }

    /**
     * Stops any playing sound, then syncs unitExamModel to position_select and updates the
     * counter, e.g. index 2 of 5 shows "3/5". The finish box appears only on the last question.
     */
    private void setQuestion() {
        unitActivity.soundPlay.stop();
        unitExamModel = unitExamModels.get(position_select);
        binding.count.setText((position_select + 1) + "/" + unitExamModels.size());
        if (position_select == unitExamModels.size() - 1) {
            binding.boxFinish.setVisibility(View.VISIBLE);
        } else {
            binding.boxFinish.setVisibility(View.GONE);
        }
        binding.boxDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Flags the exam as done on the activity before the result dialog opens.
     */
    public void examFinish() {
        unitActivity.examStatus = true;
        showResultExam();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back goes through an exit dialog instead of leaving at once.
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogExamExit, context, unitActivity));
                break;
            case R.id.finish:
                examFinish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_picture1_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Gets the chosen item and the question's index. The guard checks unitExamModel, the question
     * on screen, so a second tap on an answered question does nothing; the answer itself is
     * written into the list entry at position.
     */
    public void selectOption(String item, final int position) {
        if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
            unitExamModels.get(position).setAnswerUser(item);
            unitExamModel = unitExamModels.get(position);
            if (unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser())) {
                unitParamsModel.getMainActivity().soundPlay.answer(true);
            } else {
                unitParamsModel.getMainActivity().soundPlay.answer(false);
            }
            // The threshold is a simple majority, size/2+1: 10 questions give 6, 7 give 4, and a
            // single question needs 1. The save runs only when the correct count equals it
            // exactly, so it fires as the count reaches it and not on later right answers, and
            // only if isReward is 0 and countTotal differs from countRead. Any exception here is
            // swallowed so the answer flow goes on.
            try {
                int qnesNum = unitExamModels.size();
                if (unitExamModels.size() != 1) {
                    qnesNum = qnesNum / 2 + 1;
                }
                if (Integer.parseInt(computeResult().getExam_true()) == qnesNum && (unitParamsModel.getMainActivity().isReward == 0) && !unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                    unitActivity.unitReportModel.setCountSee(qnesNum);
                    unitActivity.segmentScoreSave(false);
                }
            } catch (Exception ignored) {

            }
            // After 1200 ms the pager moves to the next question, leaving time for the sound; on
            // the last question it stays so the finish box can be used.
            new Handler().postDelayed(() -> {
                if (position != (unitExamModels.size() - 1))
                    binding.pager.setCurrentItem((position + 1));
            }, 1200);
        }
    }


    /**
     * Loads the unit's questions and, if there are any, selects the first, marks its dot, attaches
     * the dot strip and pager adapters and shows the first word. With no rows only the progress
     * indicator is hidden.
     */
    public void setData() {
        unitExamModels = unitExamDatabase.all(unitParamsModel);
        if (unitExamModels.size() > 0) {
            position_select = 0;
            unitExamModels.get(0).setShowDot(true);
            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            examDotAdapter = new ExamDotAdapter(getContext(), 68);
            binding.list.setAdapter(examDotAdapter);
            unitExamAdapter = new UnitExamPicture1Adapter(getContext(), this);
            binding.pager.setAdapter(unitExamAdapter);
            binding.pager.setCurrentItem(position_select);
            binding.text.setText(unitExamModels.get(0).getWord());
            binding.question.setVisibility(View.VISIBLE);
            binding.count.setVisibility(View.VISIBLE);
            // The page listener is attached after this, so page 0 is set up here by hand.
            setQuestion();
            // The work is done in onPageSelected, once per page change. It clears the old dot
            // before moving position_select, so only one dot stays marked.
            binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    unitExamModels.get(position_select).setShowDot(false);
                    position_select = i;
                    // Shows the word of the newly selected question above the pager.
                    String text = unitExamModels.get(i).getWord();
                    binding.text.setText(text);
                    unitExamModels.get(position_select).setShowDot(true);
                    examDotAdapter.notifyDataSetChanged();
                    binding.list.scrollToPosition(position_select);
                    // Refreshes unitExamModel so selectOption's guard checks the new page's
                    // question.
                    setQuestion();
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
        // Hidden on both paths, including when no questions were found.
        unitActivity.progress(false);
    }


    /**
     * Clears the music/video flag on ExamResultDialog, then shows the dialog with a fresh tally in
     * which unanswered questions count as empty.
     */
    public void showResultExam() {
        ExamResultDialog.isMusicVideo = false;
        functionHelper.showExamResultDialog(new DialogModel(context, unitActivity, computeResult()));
    }
}
