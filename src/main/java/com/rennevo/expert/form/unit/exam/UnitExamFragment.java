/*
 * Runs a unit's multiple-choice exam inside UnitActivity, one question per ViewPager page, with a
 * row of dots marking the current one. onCreateView calls setDefault, which reads the static
 * unitActivity field and UnitActivity.unitParamsModel (both must already be set), prepares the
 * database and calls UnitApi.getExam. setData loads the questions into the static unitExamModels
 * list; selectOption writes the user's answers into it and computeResult scores it. Page changes
 * update position_select and refresh the header through setQuestion, and the finish button opens
 * the result dialog.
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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.UnitExamFragmentBinding;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.model.result.ExamResult;
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.UnitApi;
import com.rennevo.expert.form.unit.exam.adapter.UnitExamAdapter;
import com.rennevo.expert.form.unit.exam.database.UnitExamDatabase;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class UnitExamFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private UnitExamFragmentBinding binding;

    public static UnitActivity unitActivity;

    /**
     * Static list of loaded questions and the user's answers; setData replaces it and the other
     * methods index into it.
     */
    public static List<UnitExamModel> unitExamModels = new ArrayList<>();
    private FunctionHelper functionHelper;

    /**
     * Index of the page on screen, kept in step with the pager by onPageSelected.
     */
    private int position_select = 0;

    /**
     * Question of the current page, set by setQuestion; selectOption checks it to decide whether
     * answering is still open.
     */
    private UnitExamModel unitExamModel = new UnitExamModel();
    private UnitExamDatabase unitExamDatabase;

    private UnitParamsModel unitParamsModel;

    private ExamDotAdapter examDotAdapter;
    private UnitExamAdapter unitExamAdapter;

    private Context context;

    /**
     * An empty or null user answer counts as unanswered, a match as correct, anything else as
     * wrong; answered items need a non-null answerQuestion. For example, 5 questions with 2 blank,
     * 2 right and 1 wrong give "2", "2", "1" and total "5".
     */
    private ExamResult computeResult() {
        int notAnswer = 0, trueAnswer = 0, falseAnswer = 0;

        for (UnitExamModel unitExamModel : unitExamModels) {
            if (TextUtils.isEmpty(unitExamModel.getAnswerUser()))
                notAnswer++;
            else {
                if (unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser()))
                    trueAnswer++;
                else
                    falseAnswer++;
            }
        }

        ExamResult model = new ExamResult(String.valueOf(notAnswer), String.valueOf(trueAnswer), String.valueOf(falseAnswer), String.valueOf(unitExamModels.size()));

        return model;
    }

    public static UnitExamFragment newInstance(String param1, String param2) {
        UnitExamFragment fragment = new UnitExamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the inflated binding, so it runs from onCreateView after inflation. It resets
     * examStatus to false, which showResultExam later sets to true.
     */
    private void setDefault() {
        unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = getContext();
        unitParamsModel = UnitActivity.unitParamsModel;

        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        unitExamDatabase = functionHelper.getDatabase(getContext()).UnitExamDatabase();

        unitActivity.examStatus = false;

        binding.title.setText(unitParamsModel.getUnitTitle());

        binding.question.setText(functionHelper.getLabel(getContext(), "exam_question_vocabulary"));

        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));

        binding.back.setOnClickListener(this);
        binding.finish.setOnClickListener(this);

        UnitApi unitApi = new UnitApi(context, unitActivity, this);
        unitApi.getExam();
    }

    /**
     * Shows the counter as position_select + 1 over the size, e.g. "3/10", and shows the finish
     * box only on the last question; the list must be non-empty and the index in range.
     */
    private void setQuestion() {
        unitActivity.soundPlay.stop();

        unitExamModel = unitExamModels.get(position_select);
        binding.count.setText(String.valueOf(position_select + 1) + "/" + unitExamModels.size());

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
                showResultExam();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_fragment, container, false);

        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());

        return binding.getRoot();
    }

    /**
     * Once the current question holds an answer the call does nothing, so the first choice is
     * final; otherwise the option is stored on the item at position.
     */
    public void selectOption(String optionString, int position) {
        if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
            unitExamModels.get(position).setAnswerUser(optionString);
            unitExamModel = unitExamModels.get(position);

            if (unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser()))
                unitParamsModel.getMainActivity().soundPlay.answer(true);
            else {
                try {
                    // In segment 7 a wrong answer adds the word and the correct option's text to
                    // the Leitner list. answerQuestion names the option "1" to "4"; any other
                    // value leaves the text empty and nothing is added. Errors are swallowed, so
                    // the failure sound still plays.
                    if (unitParamsModel.getSegmentId() == 7) {
                        String word = "";

                        switch (unitExamModel.getAnswerQuestion()) {
                            case "1":
                                word = unitExamModel.getOption1();
                                break;
                            case "2":
                                word = unitExamModel.getOption2();
                                break;
                            case "3":
                                word = unitExamModel.getOption3();
                                break;
                            case "4":
                                word = unitExamModel.getOption4();
                                break;
                        }

                        if (!TextUtils.isEmpty(word)) {
                            LeitnerFragment.leitnerAddUnit(unitExamModel.getWord(), word, context);

                            Toast.makeText(getContext(), functionHelper.getLabel(getContext(), "leitner_word_add"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception ignored) {
                }

                unitParamsModel.getMainActivity().soundPlay.answer(false);
            }

            try {
                int list_size = unitExamModels.size();
                int true_count = 0;

                // The threshold is integer size / 2 + 1: 10 questions give 6, 7 give 4 and 2 give
                // 2, while a single question needs 1.
                if (unitExamModels.size() != 1)
                    list_size = (unitExamModels.size() / 2) + 1;

                true_count = Integer.parseInt(computeResult().getExam_true());

                // Because of the equality test, the save runs after any answer, right or wrong,
                // while the correct count equals the threshold. It also needs isReward to be 0 and
                // the read count to differ from the total, and it sets countSee to the threshold
                // before segmentScoreSave(false).
                if (true_count == list_size) {
                    if (unitParamsModel.getMainActivity().isReward == 0) {
                        if (!unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                            unitActivity.unitReportModel.setCountSee(list_size);
                            unitActivity.segmentScoreSave(false);
                        }
                    }
                }
            } catch (Exception ignored) {
            }

            // After 1200 ms the pager advances to the next question; on the last one it stays.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position != unitExamModels.size() - 1)
                        binding.pager.setCurrentItem(position + 1);
                }
            }, 1200);
        }
    }

    /**
     * Uses unitExamDatabase and unitParamsModel, so it must follow setDefault. Whether or not
     * questions were found, it ends by showing boxDetail and calling unitActivity.progress(false);
     * an empty result shows only the empty view.
     */
    public void setData() {
        unitExamModels = unitExamDatabase.all(unitParamsModel);

        if (unitExamModels.size() > 0) {
            position_select = 0;
            unitExamModels.get(0).setShowDot(true);

            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            examDotAdapter = new ExamDotAdapter(getContext(), 66);
            binding.list.setAdapter(examDotAdapter);

            unitExamAdapter = new UnitExamAdapter(getContext(), this);
            binding.pager.setAdapter(unitExamAdapter);

            binding.pager.setCurrentItem(position_select);

            // Item 0 decides for the whole exam: if its word is null every page shows its question
            // text, otherwise its word, and onPageSelected keeps the same rule.
            if (unitExamModels.get(0).getWord() == null)
                binding.text.setText(unitExamModels.get(0).getQuestion());
            else
                binding.text.setText(unitExamModels.get(0).getWord());

            binding.question.setVisibility(View.VISIBLE);
            binding.count.setVisibility(View.VISIBLE);

            setQuestion();

            binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Clears the dot flag on the old index and sets it on the new one before the
                    // dot list is redrawn and scrolled, so the marker follows the page.
                    unitExamModels.get(position_select).setShowDot(false);

                    position_select = position;

                    String word = unitExamModels.get(0).getWord() == null ? unitExamModels.get(position_select).getQuestion() : unitExamModels.get(position_select).getWord();

                    binding.text.setText(word);
                    unitExamModels.get(position_select).setShowDot(true);

                    examDotAdapter.notifyDataSetChanged();

                    binding.list.scrollToPosition(position_select);

                    setQuestion();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else
            binding.empty.setVisibility(View.VISIBLE);

        binding.boxDetail.setVisibility(View.VISIBLE);

        unitActivity.progress(false);
    }

    /**
     * Scores the current answers when called, so it also works before the last page, and marks the
     * exam finished on the activity.
     */
    public void showResultExam() {
        ExamResultDialog.isMusicVideo = false;
        unitActivity.examStatus = true;
        functionHelper.showExamResultDialog(new DialogModel(context, unitActivity, computeResult()));
    }
}
