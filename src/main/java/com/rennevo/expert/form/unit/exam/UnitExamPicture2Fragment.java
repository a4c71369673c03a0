/*
 * Runs a second picture quiz for one unit inside UnitActivity. onCreateView inflates the layout
 * and calls setDefault, which locks portrait, fills labels, wires the back and finish buttons and
 * asks UnitApi for the exam. setData reads the questions from UnitExamDatabase into the static
 * unitExamModels list, then keeps position_select, unitExamModel, the counter and the dot strip in
 * step as the pager moves. selectOption takes one answer per question, plays a right or wrong
 * sound, may save a score, and pages forward after a delay. computeResult counts the answers for
 * the result dialog opened from the finish button.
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
import com.rennevo.expert.databinding.UnitExamPicture2FragmentBinding;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.model.result.ExamResult;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.UnitApi;
import com.rennevo.expert.form.unit.exam.adapter.picture.UnitExamPicture2Adapter;
import com.rennevo.expert.form.unit.exam.database.UnitExamDatabase;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class UnitExamPicture2Fragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static and dereferenced in setDefault, so it must be set before the fragment's view is
     * created.
     */
    public static UnitActivity unitActivity;
    /**
     * Static list used by this fragment's callbacks; setData overwrites it with the database rows,
     * discarding earlier answers.
     */
    public static List<UnitExamModel> unitExamModels = new ArrayList<>();
    /**
     * The question currently shown; setQuestion reloads it, and selectOption uses it to tell
     * whether that question was already answered.
     */
    public UnitExamModel unitExamModel = new UnitExamModel();
    /**
     * Position of the shown page in unitExamModels; setData sets it back to 0.
     */
    public int position_select = 0;
    private UnitExamPicture2FragmentBinding binding;
    private String mParam1;
    private String mParam2;
    private Context context;
    private UnitParamsModel unitParamsModel;
    private FunctionHelper functionHelper;
    private UnitExamPicture2Adapter unitExamAdapter;
    private ExamDotAdapter examDotAdapter;
    private UnitExamDatabase unitExamDatabase;

    /**
     * One pass over the list: a blank user answer is empty, an exact string match with
     * getAnswerQuestion is true, anything else false. With 4 questions, 2 right, 2 wrong and none
     * blank, it returns "0", "2", "2" and "4" as strings. Answered items need a non-null
     * getAnswerQuestion.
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
     * Saves both strings in the arguments bundle, where onCreate reads them after a recreate.
     */
    public static UnitExamPicture2Fragment newInstance(String param1, String param2) {
        UnitExamPicture2Fragment fragment = new UnitExamPicture2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onCreateView once binding exists; the static unitActivity must already be set.
     */
    private void setDefault() {
        UnitExamPicture2Fragment.unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = getContext();
        unitParamsModel = UnitActivity.unitParamsModel;
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        // Handle that setData later uses to load the questions.
        unitExamDatabase = functionHelper.getDatabase(getContext()).UnitExamDatabase();
        // Exam starts unfinished; examFinish flips this to true.
        unitActivity.examStatus = false;
        binding.title.setText(unitParamsModel.getUnitTitle());
        binding.question.setText(functionHelper.getLabel(getContext(), "exam_picture2_question"));
        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));
        binding.back.setOnClickListener(this);
        binding.finish.setOnClickListener(this);
        new UnitApi(context, unitActivity, this).getExam();
    }

    /**
     * Syncs unitExamModel to position_select and sets the counter, e.g. index 0 of 8 shows "1/8".
     * The finish box is visible only on the last question.
     */
    private void setQuestion() {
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
     * Sets examStatus on the activity before the result dialog is shown.
     */
    public void examFinish() {
        unitActivity.examStatus = true;
        showResultExam();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back opens an exit dialog instead of closing directly.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_picture2_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Receives the chosen item and the question's index. The guard reads unitExamModel, the
     * question on screen, so taps after the first answer are ignored; the answer is stored on the
     * list entry at position.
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
            // Needs a majority of right answers, size/2+1: 9 questions give 5, 2 give 2, and 1
            // gives 1. The score is saved only when the correct count equals that value exactly,
            // so it fires as the count reaches it and not again, and only when isReward is 0 and
            // countTotal differs from countRead. Exceptions are swallowed so answering continues.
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
            // Waits 1200 ms, long enough for the sound, then pages forward; the last question
            // stays put so the user can press finish.
            new Handler().postDelayed(() -> {
                if (position != (unitExamModels.size() - 1))
                    binding.pager.setCurrentItem((position + 1));
            }, 1200);
        }
    }


    /**
     * Loads the unit's questions; if any exist it selects the first, marks its dot and attaches
     * the dot strip and pager adapters. An empty result only hides the progress indicator.
     */
    public void setData() {
        unitExamModels = unitExamDatabase.all(unitParamsModel);
        if (unitExamModels.size() > 0) {
            position_select = 0;
            unitExamModels.get(0).setShowDot(true);
            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            examDotAdapter = new ExamDotAdapter(getContext(), 69);
            binding.list.setAdapter(examDotAdapter);
            unitExamAdapter = new UnitExamPicture2Adapter(getContext(), this);
            binding.pager.setAdapter(unitExamAdapter);
            binding.pager.setCurrentItem(position_select);
            binding.question.setVisibility(View.VISIBLE);
            binding.count.setVisibility(View.VISIBLE);
            // The listener below is added after this call, so the first page is set up directly
            // here.
            setQuestion();
            // onPageSelected updates the selection once per page change. The previous dot is
            // cleared before the index changes.
            binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    unitExamModels.get(position_select).setShowDot(false);
                    position_select = i;
                    unitExamModels.get(position_select).setShowDot(true);
                    examDotAdapter.notifyDataSetChanged();
                    binding.list.scrollToPosition(position_select);
                    // Reloads unitExamModel so the answer guard in selectOption applies to the new
                    // page.
                    setQuestion();
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
        // Runs whether or not any questions were loaded.
        unitActivity.progress(false);
    }


    /**
     * Resets the music/video flag on ExamResultDialog and opens the dialog with a new tally;
     * skipped questions are counted as empty.
     */
    public void showResultExam() {
        ExamResultDialog.isMusicVideo = false;
        functionHelper.showExamResultDialog(new DialogModel(context, unitActivity, computeResult()));
    }
}
