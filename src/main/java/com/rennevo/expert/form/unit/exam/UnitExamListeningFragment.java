/*
 * Runs a listening exam for the current unit. setDefault wires the views and hands this fragment
 * to UnitApi.getExam. setData, when called, loads the unit's questions from UnitExamDatabase,
 * queues missing sound files for download and, three seconds later, builds the dot strip and the
 * ViewPager. Page changes move position_select, refresh the header through setQuestion and play an
 * unanswered question's sound. selectOption records one answer per question, plays feedback, may
 * save the segment score and advances the pager, while computeResult tallies the shared list for
 * the result dialog.
 */
package com.rennevo.expert.form.unit.exam;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;
import com.rennevo.expert.config.Download;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.databinding.UnitExamListeningFragmentBinding;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.model.result.ExamResult;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.UnitApi;
import com.rennevo.expert.form.unit.exam.adapter.UnitExamListeningAdapter;
import com.rennevo.expert.form.unit.exam.database.UnitExamDatabase;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class UnitExamListeningFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static String param1;
    private static String param2;

    /**
     * Holds this fragment so the delayed Runnable in setData can pass it to
     * UnitExamListeningAdapter, because a bare this inside the Runnable would name the Runnable.
     */
    private UnitExamListeningFragment unitExamListeningFragment;
    private UnitExamListeningFragmentBinding binding;
    private Context context;
    private UnitParamsModel unitParamsModel;
    private UnitExamDatabase unitExamDatabase;
    private UnitExamListeningAdapter unitExamListeningAdapter;
    /**
     * The list is static and setData replaces it wholesale. position_select indexes into it, so it
     * must be non-empty before setQuestion or selectOption run.
     */
    public static List<UnitExamModel> unitExamModels = new ArrayList<>();
    private ExamDotAdapter examDotAdapter;
    private Download download;
    /**
     * The question on screen. setQuestion replaces it, the sound button plays its audio, and
     * selectOption reads its answer to allow only one answer per question.
     */
    private UnitExamModel unitExamModel = new UnitExamModel();
    /**
     * Zero-based index of the shown page; the counter adds one, so index 2 of 5 questions reads
     * 3/5.
     */
    private int position_select = 0;
    /**
     * The host must assign this static field before onCreateView, because setDefault calls it on
     * its first line.
     */
    public static UnitActivity unitActivity;
    private FunctionHelper functionHelper;

    public UnitExamListeningFragment() {
    }

    /**
     * Packs both strings into the argument bundle, so onCreate can read them back after the
     * framework recreates the fragment.
     */
    public static UnitExamListeningFragment newInstance(String param1, String param2) {
        UnitExamListeningFragment fragment = new UnitExamListeningFragment();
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
            // param1 and param2 are static, so each newly created fragment overwrites what earlier
            // instances read.
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attach because the framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_listening_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void setDefault() {
        // Keeps the screen in portrait for the whole exam.
        unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        // Unit data comes from the static UnitActivity.unitParamsModel, so the activity must have
        // set it before this fragment is created.
        unitParamsModel = UnitActivity.unitParamsModel;
        unitExamDatabase = functionHelper.getDatabase(getContext()).UnitExamDatabase();
        download = new Download(getContext());
        // examStatus stays false while the exam runs; examFinish sets it to true.
        unitActivity.examStatus = false;
        unitExamListeningFragment = this;
        binding.title.setText(unitParamsModel.getUnitTitle());
        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));
        // ScrollingMovementMethod lets a long question scroll inside its own view. Both scroll
        // offsets are then reset, so the text starts at its top-left corner.
        binding.question.setMovementMethod(new ScrollingMovementMethod());
        binding.question.setScrollX(0);
        binding.question.setScrollY(0);
        binding.back.setOnClickListener(this);
        binding.sound.setOnClickListener(this);
        binding.finish.setOnClickListener(this);
        (new UnitApi(context, unitActivity, this)).getExam();
    }

    /**
     * Stops any playing sound, then loads the question at position_select into the counter and the
     * question text. The finish box shows only on the last page; with 4 questions it appears at
     * index 3.
     */
    private void setQuestion() {
        unitActivity.soundPlay.stop();
        unitExamModel = unitExamModels.get(position_select);
        binding.count.setText((position_select + 1) + "/" + unitExamModels.size());
        binding.question.setText(unitExamModel.getQuestion());
        if (position_select == unitExamModels.size() - 1)
            binding.boxFinish.setVisibility(View.VISIBLE);
        else binding.boxFinish.setVisibility(View.GONE);
        binding.boxDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the exam as done on the activity before the result dialog opens.
     */
    public void examFinish() {
        unitActivity.examStatus = true;
        showResultExam();
    }

    @Override
    public void onClick(View v) {
        // back opens the DialogExamExit dialog, sound replays the current question, and finish
        // ends the exam from whichever page shows it.
        switch (v.getId()) {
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
     * Takes the chosen option id and the page position. The guard reads unitExamModel, the
     * question on screen, so once that question has an answer further taps do nothing. The id is
     * stored as its decimal string and checked against getAnswerQuestion by string equality, so id
     * 2 matches only "2".
     */
    public void selectOption(int id, final int position) {
        if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
            unitExamModels.get(position).setAnswerUser(String.valueOf(id));
            unitExamModel = unitExamModels.get(position);
            if (unitExamModel.getAnswerQuestion().equals(unitExamModel.getAnswerUser())) {
                unitParamsModel.getMainActivity().soundPlay.answer(true);
            } else {
                unitParamsModel.getMainActivity().soundPlay.answer(false);
            }
            // The threshold is the full count for a single question and size/2+1 by integer
            // division otherwise, so 5 and 4 questions both give 3. The save runs only when the
            // correct count equals it exactly, isReward is 0, and the report's total and read
            // counts differ; any exception, including a failed parse, is swallowed.
            try {
                int exam = unitExamModels.size();
                if (unitExamModels.size() != 1) exam = (unitExamModels.size() / 2) + 1;
                if (Integer.parseInt(computeResult().getExam_true()) == exam && unitParamsModel.getMainActivity().isReward == 0 && !unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                    unitActivity.unitReportModel.setCountSee(exam);
                    unitActivity.segmentScoreSave(false);
                }
            } catch (Exception e) {
            }
            // After 1200 ms the pager moves on one page, which fires onPageSelected; on the last
            // page it stays where it is.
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
     * Replaces the static list with the unit's questions from the database, and finishes the
     * activity when none come back. Each sound file not yet on disk under its name is queued for
     * download.
     */
    public void setData() {
        unitExamModels = unitExamDatabase.all(unitParamsModel);
        if (unitExamModels.size() > 0) {
            for (UnitExamModel unitExamModel : unitExamModels) {
                if (!download.checkFile(unitExamModel.getSoundName())) {
                    download.starting(unitExamModel.getSound(), unitExamModel.getSoundName(), 1);
                }
            }
            // The view setup waits a fixed 3000 ms after the downloads are queued; it does not
            // wait for them to complete.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    position_select = 0;
                    // Dot 0 is marked before the dot adapter exists, so the strip opens with the
                    // first dot highlighted.
                    unitExamModels.get(0).setShowDot(true);
                    binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    examDotAdapter = new ExamDotAdapter(getContext(), 63);
                    binding.list.setAdapter(examDotAdapter);
                    unitExamListeningAdapter = new UnitExamListeningAdapter(getContext(), unitExamListeningFragment);
                    binding.pager.setAdapter(unitExamListeningAdapter);
                    binding.pager.setCurrentItem(position_select);
                    setQuestion();
                    // The first question's sound plays as the exam opens; a page change plays the others.
                    if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
                        unitActivity.soundPlay.play(unitExamModel.getSound(), unitExamModel.getSoundName());
                    }
                    // The work runs in onPageSelected, which fires once per settled page change,
                    // so setQuestion and the auto-play of unanswered questions run once.
                    binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The old dot is cleared before position_select moves; otherwise both
                            // dots would stay marked. The whole strip is then redrawn and scrolled
                            // to the new page.
                            unitExamModels.get(position_select).setShowDot(false);
                            position_select = position;
                            unitExamModels.get(position_select).setShowDot(true);
                            examDotAdapter.notifyDataSetChanged();
                            binding.list.scrollToPosition(position_select);
                            setQuestion();
                            if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
                                unitActivity.soundPlay.play(unitExamModel.getSound(), unitExamModel.getSoundName());
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // This runs only on the delayed path; when the list is empty the activity is
                    // finished instead.
                    unitActivity.progress(false);
                }
            }, 3000);
        } else {
            unitActivity.finish();
        }
    }

    /**
     * Counts empty, correct and wrong answers over the whole list by string comparison and returns
     * them as strings, with the list size as the total. For example, answers "1", "", "3" against
     * keys "1", "2", "2" give 1 true, 1 wrong and 1 empty out of 3.
     */
    private ExamResult computeResult() {
        int exam_true = 0;
        int exam_wrong = 0;
        int exam_empty = 0;
        for (UnitExamModel examModel : unitExamModels) {
            if (TextUtils.isEmpty(examModel.getAnswerUser())) exam_empty++;
            else {
                if (examModel.getAnswerQuestion().equals(examModel.getAnswerUser())) exam_true++;
                else exam_wrong++;
            }
        }
        return new ExamResult(String.valueOf(exam_empty), String.valueOf(exam_true), String.valueOf(exam_wrong), String.valueOf(unitExamModels.size()));
    }

    public void showResultExam() {
        // isMusicVideo is a static flag on the dialog class, so it is set to false before every
        // showing; the music exam sets it to true.
        ExamResultDialog.isMusicVideo = false;
        functionHelper.showExamResultDialog(new DialogModel(context, unitActivity, computeResult()));
    }
}
