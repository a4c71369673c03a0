/*
 * Runs a speaking exam for one unit. It loads the unit's questions from the local exam database,
 * starts downloads for missing sounds, and after a delay fills a pager of questions and a row of
 * position dots. selectOption hands the chosen option to unitActivity.showVoice. checkVoice, which
 * the voice sheet's close button calls, records that option as the answer, plays a right or wrong
 * sound, may save progress and moves to the next page. Most state is held in static fields shared
 * with the adapter and the voice sheet, so unitActivity must be assigned before the view is
 * created.
 */
package com.rennevo.expert.form.unit.exam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;
import com.rennevo.expert.config.Download;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.databinding.UnitExamSpeakingFragmentBinding;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.model.result.ExamResult;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.UnitApi;
import com.rennevo.expert.form.unit.exam.adapter.UnitExamSpeakingAdapter;
import com.rennevo.expert.form.unit.exam.database.UnitExamDatabase;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class UnitExamSpeakingFragment extends Fragment implements View.OnClickListener {
    /**
     * VARIABLE
     */
    public static Button option1, option2, option3, option4;
    /**
     * Because this field is static, every method writes to the binding of the most recently
     * created view.
     */
    private static UnitExamSpeakingFragmentBinding binding;
    /**
     * This must be set before onCreateView, because setDefault calls it on its first line.
     */
    public static UnitActivity unitActivity;
    /**
     * Holds the exam's questions and is replaced by setData. position_select indexes the page
     * shown, and Position_question indexes the question being answered.
     */
    public static List<UnitExamModel> unitExamModels = new ArrayList<>();
    /**
     * Holds the question last taken by setQuestion, selectOption or checkVoice. The sound button
     * and the voice sheet play its sound.
     */
    public static UnitExamModel unitExamModel = new UnitExamModel();
    private static UnitParamsModel unitParamsModel;
    private static UnitExamDatabase unitExamDatabase;
    private static FunctionHelper functionHelper;
    /**
     * position_select is the pager page shown. Option (1 to 4) and Position_question hold the
     * pending choice from selectOption until checkVoice scores it.
     */
    private static int position_select = 0, Option, Position_question;
    private static Context context;
    private static ExamDotAdapter examDotAdapter;
    private static UnitExamSpeakingAdapter skillExamSpeakingAdapter;
    /**
     * Holds the text and value of the pending option, which are handed to showVoice.
     */
    private static String option_value = "", option_value_item = "";
    private UnitExamSpeakingFragment unitExamSpeakingFragment;
    private Download download;
    /**
     * PARAM
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static String param1;
    private static String param2;

    public UnitExamSpeakingFragment() {

    }

    /**
     * The two strings travel in the arguments bundle, and onCreate reads them back into the static
     * fields.
     */
    public static UnitExamSpeakingFragment newInstance(String param1, String param2) {
        final UnitExamSpeakingFragment fragment = new UnitExamSpeakingFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_speaking_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Locks portrait, caches the helper, database and downloader, sets labels and listeners, then
     * asks UnitApi for the exam. examStatus starts false here, and examFinish sets it to true.
     */
    private void setDefault() {
        unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = getContext();
        unitParamsModel = UnitActivity.unitParamsModel;
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        unitExamDatabase = functionHelper.getDatabase(getContext()).UnitExamDatabase();
        download = new Download(getContext());
        unitActivity.examStatus = false;
        unitExamSpeakingFragment = this;
        binding.question.setText(functionHelper.getLabel(getContext(), "exam_speaking_question"));
        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));
        binding.title.setText(unitParamsModel.getUnitTitle());
        // This makes a long question scrollable, and the two scroll calls start it at the
        // top-left.
        binding.question.setMovementMethod(new ScrollingMovementMethod());
        binding.question.setScrollX(0);
        binding.question.setScrollY(0);
        binding.back.setOnClickListener(this);
        binding.sound.setOnClickListener(this);
        binding.finish.setOnClickListener(this);
        final UnitApi unitApi = new UnitApi(context, unitActivity, this);
        unitApi.getExam();
    }

    /**
     * Stops any playing sound, takes the question for the page shown and writes the counter. With
     * ten questions and position_select 2, the counter shows "3/10". The finish box is visible
     * only on the last page.
     */
    private void setQuestion() {
        unitActivity.soundPlay.stop();
        unitExamModel = unitExamModels.get(position_select);
        binding.count.setText((position_select + 1) + "/" + unitExamModels.size());
        if (position_select == (unitExamModels.size() - 1)) {
            binding.boxFinish.setVisibility(View.VISIBLE);
        } else {
            binding.boxFinish.setVisibility(View.GONE);
        }
        binding.boxDetail.setVisibility(View.VISIBLE);
    }

    /**
     * An already answered question is ignored, so each question can be answered once. For option 2
     * on question 4, this stores Option 2, Position_question 4 and option 2's text and value, then
     * calls showVoice. A number outside 1 to 4 sets nothing new but still calls showVoice with the
     * earlier values.
     */
    public void selectOption(final int option, final int position) {
        unitExamModel = unitExamModels.get(position);
        if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
            switch (option) {
                case 1:
                    option_value = unitExamModel.getOption1();
                    option_value_item = unitExamModel.getOption1Value();
                    Option = option;
                    Position_question = position;
                    break;
                case 2:
                    option_value = unitExamModel.getOption2();
                    option_value_item = unitExamModel.getOption2Value();
                    Option = option;
                    Position_question = position;
                    break;
                case 3:
                    option_value = unitExamModel.getOption3();
                    option_value_item = unitExamModel.getOption3Value();
                    Option = option;
                    Position_question = position;
                    break;
                case 4:
                    option_value = unitExamModel.getOption4();
                    option_value_item = unitExamModel.getOption4Value();
                    Option = option;
                    Position_question = position;
                    break;
            }
            unitActivity.showVoice(option_value, option_value_item, this);
        }
    }

    public void checkVoice() {
        // The answer is stored as the option number in text ("1" to "4"), so getAnswerQuestion
        // must hold the same form for the equals check to match.
        unitExamModels.get(Position_question).setAnswerUser(String.valueOf(Option));
        unitExamModel = unitExamModels.get(Position_question);
        if (unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser())) {
            unitParamsModel.getMainActivity().soundPlay.answer(true);
        } else {
            unitParamsModel.getMainActivity().soundPlay.answer(false);
        }
        skillExamSpeakingAdapter.setButton(unitExamModel, option1, option2, option3, option4);
        // The save threshold is just over half: 10 questions give 6, 7 give 4, and a single
        // question gives 1. Any exception from parsing or the report calls is swallowed, so the
        // recorded answer and the sound stand either way.
        try {
            int size = unitExamModels.size();
            if (unitExamModels.size() != 1) {
                size = (unitExamModels.size() / 2) + 1;
            }
            int result = Integer.parseInt(computeResult().getExam_true());
            // Progress is saved only when the correct count equals the threshold exactly, isReward
            // is 0, and the report's total and read counts differ. Later correct answers pass the
            // threshold without saving again.
            if (result == size && unitParamsModel.getMainActivity().isReward == 0 && !unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                unitActivity.unitReportModel.setCountSee(size);
                unitActivity.segmentScoreSave(false);
            }
        } catch (Exception e) {
        }
        // After 1.2 s the pager moves to the question after the one answered, unless that was the
        // last one. The page listener then moves the dot and plays the next sound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Position_question != unitExamModels.size() - 1) {
                    binding.pager.setCurrentItem(Position_question + 1);
                }
            }
        }, 1200);
    }

    @Override
    public void onClick(final View view) {
        // Back opens the exit dialog, sound replays the current question, and finish ends the
        // exam.
        switch (view.getId()) {
            case R.id.back:
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogExamExit, context, unitActivity));
                break;
            case R.id.sound:
                unitActivity.soundPlay.play(unitExamModel.getSound(), unitExamModel.getSoundName());
                break;
            case R.id.finish:
                examFinish();
                break;
        }
    }

    /**
     * examStatus is set before the dialog opens, so it already reads true while the results show.
     */
    public void examFinish() {
        unitActivity.examStatus = true;
        showResultExam();
    }

    /**
     * Loads the questions for the unit's params; an empty list closes the activity. Missing sound
     * files are queued for download, then a fixed 3 s delay, not the end of the downloads, decides
     * when the dots, the pager and the first page are built.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData() {
        unitExamModels = unitExamDatabase.all(unitParamsModel);
        if (unitExamModels.size() > 0) {
            for (UnitExamModel unitExamModel : unitExamModels) {
                if (!download.checkFile(unitExamModel.getSoundName())) {
                    download.starting(unitExamModel.getSound(), unitExamModel.getSoundName(), 1);
                }
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The first page is shown directly, because setCurrentItem(0) on a fresh
                    // adapter does not go through the page listener added below.
                    position_select = 0;
                    unitExamModels.get(position_select).setShowDot(true);
                    binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    examDotAdapter = new ExamDotAdapter(getContext(), 64);
                    binding.list.setAdapter(examDotAdapter);
                    skillExamSpeakingAdapter = new UnitExamSpeakingAdapter(getContext(), unitExamSpeakingFragment);
                    binding.pager.setAdapter(skillExamSpeakingAdapter);
                    binding.pager.setCurrentItem(position_select);
                    setQuestion();
                    // The first question's sound plays as the exam opens; a page change plays the others.
                    if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
                        unitActivity.soundPlay.play(unitExamModel.getSound(), unitExamModel.getSoundName());
                    }
                    binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Only one model carries the dot flag at a time. The old page is
                            // cleared before the new one is set, and the dot list is then redrawn
                            // and scrolled to it.
                            unitExamModels.get(position_select).setShowDot(false);
                            position_select = position;
                            unitExamModels.get(position_select).setShowDot(true);
                            examDotAdapter.notifyDataSetChanged();
                            binding.list.scrollToPosition(position_select);
                            setQuestion();
                            // Already answered questions stay silent when revisited.
                            if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
                                unitActivity.soundPlay.play(unitExamModel.getSound(), unitExamModel.getSoundName());
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                    unitActivity.progress(false);
                }
            }, 3000);
        } else {
            unitActivity.finish();
        }
    }

    /**
     * Counts unanswered, correct and wrong questions. For example, ten questions with six right,
     * two wrong and two blank give none "2", true "6", false "2" and total "10". Each count is a
     * string and is "0" when there are none.
     */
    private ExamResult computeResult() {
        String exam_false = "0";
        String exam_true = "0";
        String exam_none = "0";
        String exam_total = String.valueOf(unitExamModels.size());
        int false_test = 0;
        int true_test = 0;
        int none_test = 0;

        for (UnitExamModel unitExamModel : unitExamModels) {
            if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
                none_test++;
            } else if (unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser())) {
                true_test++;
            } else {
                false_test++;
            }
        }

        if (none_test > 0) {
            exam_none = String.valueOf(none_test);
        }
        if (false_test > 0) {
            exam_false = String.valueOf(false_test);
        }
        if (true_test > 0) {
            exam_true = String.valueOf(true_test);
        }

        return new ExamResult(exam_none, exam_true, exam_false, exam_total);
    }

    /**
     * Clears the static isMusicVideo flag on the dialog class, then opens the result dialog with
     * fresh counts from computeResult.
     */
    public void showResultExam() {
        ExamResultDialog.isMusicVideo = false;
        functionHelper.showExamResultDialog(new DialogModel(context, unitActivity, computeResult()));
    }
}
