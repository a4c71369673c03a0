/*
 * Runs a music exam for the current unit, in which each answer arrives through setVoice instead of
 * an option tap. setDefault sets a fixed question label and hands this fragment to
 * UnitApi.getExam. setData loads the questions from UnitExamDatabase, queues missing sound files
 * and, after three seconds, builds the dot strip and the ViewPager. Each page change updates
 * position_select and the header, plays an unanswered question's sound and runs the reward check.
 * Most fields are static, so setVoice, playVoice and readyVoice act on whichever question and
 * views were set last.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.rennevo.expert.R;
import com.rennevo.expert.config.Download;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.databinding.UnitExamMusicFragmentBinding;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.model.result.ExamResult;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.UnitApi;
import com.rennevo.expert.form.unit.exam.adapter.UnitExamMusicAdapter;
import com.rennevo.expert.form.unit.exam.database.UnitExamDatabase;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class UnitExamMusicFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static String param1;
    private static String param2;

    private static Context context;
    /**
     * Holds this fragment so the Runnable in setData can pass the fragment, not the Runnable, to
     * UnitExamMusicAdapter.
     */
    private UnitExamMusicFragment unitExamMusicFragment;
    /**
     * The binding, context and adapters are static, so onCreateView in a second instance replaces
     * the ones the first instance used.
     */
    private static UnitExamMusicFragmentBinding binding;
    private static UnitParamsModel unitParamsModel;
    private static UnitExamDatabase unitExamDatabase;
    private static UnitExamMusicAdapter unitExamMusicAdapter;
    /**
     * Shared static question list; setVoice writes each answer into it at position_select.
     */
    public static List<UnitExamModel> unitExamModels = new ArrayList<>();
    private static ExamDotAdapter examDotAdapter;
    private Download download;
    /**
     * The question on screen, replaced by setQuestion and by setVoice. The sound button and
     * playVoice play its audio.
     */
    private static UnitExamModel unitExamModel = new UnitExamModel();
    /**
     * Static zero-based page index that the pager listener keeps updated. setQuestion and setVoice
     * both read it, so it must match the visible page.
     */
    private static int position_select = 0;
    private static int Position_question;
    private static int Option;
    public static UnitActivity unitActivity;
    public static TextView answer, answer_user;
    private static String option_value = "";
    private static FunctionHelper functionHelper;
    public static LottieAnimationView speak;
    public static ImageView mic;

    public UnitExamMusicFragment() {
    }

    public static UnitExamMusicFragment newInstance(String param1, String param2) {
        UnitExamMusicFragment fragment = new UnitExamMusicFragment();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_music_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * The question text is one fixed label from getLabel for the whole exam, not the text of each
     * question. Here only back and finish get this click listener.
     */
    private void setDefault() {
        unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = getContext();
        unitParamsModel = UnitActivity.unitParamsModel;
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        unitExamDatabase = functionHelper.getDatabase(getContext()).UnitExamDatabase();
        download = new Download(getContext());
        // examStatus stays false until examFinish sets it to true.
        unitActivity.examStatus = false;
        unitExamMusicFragment = this;
        binding.question.setText(functionHelper.getLabel(getContext(), "exam_music_question"));
        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));
        binding.title.setText(unitParamsModel.getUnitTitle());
        binding.question.setMovementMethod(new ScrollingMovementMethod());
        binding.question.setScrollX(0);
        binding.question.setScrollY(0);
        binding.back.setOnClickListener(this);
        binding.finish.setOnClickListener(this);
        (new UnitApi(context, unitActivity, this)).getExam();
    }

    /**
     * Stops playback and loads the question at position_select. The question label is left as set
     * in setDefault. The finish box appears only on the last page, such as index 6 of 7.
     */
    private void setQuestion() {
        unitActivity.soundPlay.stop();
        unitExamModel = unitExamModels.get(position_select);
        binding.count.setText((position_select + 1) + "/" + unitExamModels.size());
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
        // back opens the DialogExamExit dialog, sound replays the current question's audio, and
        // finish ends the exam.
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
     * Replaces the static list with the unit's questions and finishes the activity when it is
     * empty. Each sound file missing under its name is queued for download before the delayed
     * setup.
     */
    public void setData() {
        unitExamModels = unitExamDatabase.all(unitParamsModel);
        if (unitExamModels.size() > 0) {
            for (UnitExamModel unitExamModel : unitExamModels) {
                if (!download.checkFile(unitExamModel.getSoundName())) {
                    download.starting(unitExamModel.getSound(), unitExamModel.getSoundName(), 1);
                }
            }
            // The setup runs after a fixed 3000 ms, whether or not the queued downloads have
            // finished.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    position_select = 0;
                    // Marks dot 0 before the dot adapter is created, so the strip opens with the
                    // first dot highlighted.
                    unitExamModels.get(0).setShowDot(true);
                    binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    examDotAdapter = new ExamDotAdapter(getContext(), 70);
                    binding.list.setAdapter(examDotAdapter);

                    unitExamMusicAdapter = new UnitExamMusicAdapter(getContext(), unitExamMusicFragment);
                    binding.pager.setAdapter(unitExamMusicAdapter);
                    binding.pager.setCurrentItem(position_select);
                    setQuestion();
                    // The first question's sound plays as the exam opens; a page change plays the others.
                    if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
                        unitActivity.soundPlay.play(unitExamModel.getSound(), unitExamModel.getSoundName());
                    }
                    // onPageSelected fires once per page change, so the dot update, the sound and
                    // the reward check below run once for it.
                    binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The old dot is cleared before position_select moves, so only the new
                            // page's dot stays marked after the strip is redrawn.
                            unitExamModels.get(position_select).setShowDot(false);
                            position_select = position;
                            unitExamModels.get(position_select).setShowDot(true);
                            examDotAdapter.notifyDataSetChanged();
                            binding.list.scrollToPosition(position_select);
                            setQuestion();
                            if (TextUtils.isEmpty(unitExamModel.getAnswerUser())) {
                                unitActivity.soundPlay.play(unitExamModel.getSound(), unitExamModel.getSoundName());
                            }
                            // The threshold is n/2+1, for example 3 of 5, or 1 when there is a
                            // single question. Because the comparison is ==, the save fires only
                            // while the count is exactly at the threshold. The check runs on
                            // a page change, not on answering, and exceptions are swallowed.
                            try {
                                int exam = unitExamModels.size();
                                if (unitExamModels.size() != 1) exam = (unitExamModels.size() / 2) + 1;
                                if (Integer.parseInt(computeResult().getExam_true()) == exam && unitParamsModel.getMainActivity().isReward == 0 && !unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                                    unitActivity.unitReportModel.setCountSee(exam);
                                    unitActivity.segmentScoreSave(false);
                                }
                            } catch (Exception e) {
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
     * Builds the ExamResult from counts over the whole list, formatted as strings, with the list
     * size as the total. showResultExam and the reward check in onPageSelected both read it.
     */
    private ExamResult computeResult() {
        int exam_true = 0;
        int exam_wrong = 0;
        int exam_empty = 0;
        for (UnitExamModel examModel : unitExamModels) {
            if (TextUtils.isEmpty(examModel.getAnswerUser())) exam_empty++;
            else {
                if (!TextUtils.isEmpty(examModel.getAnswerUser())) exam_true++;
                else exam_wrong++;
            }
        }
        return new ExamResult(String.valueOf(exam_empty), String.valueOf(exam_true), String.valueOf(exam_wrong), String.valueOf(unitExamModels.size()));
    }

    /**
     * Stores the given value as the answer to the question on screen, re-reads that question into
     * unitExamModel, and passes it with the static answer_user view to the adapter. Each call
     * overwrites any earlier answer, unlike the one-answer guard in the listening exam.
     */
    public void setVoice(String option_value_input) {
        unitExamModels.get(position_select).setAnswerUser(option_value_input);
        unitExamModel = unitExamModels.get(position_select);
        unitExamMusicAdapter.setVoice(unitExamModel, answer_user);
    }

    /**
     * Sets the dialog's static isMusicVideo flag to true before each showing, so the dialog does
     * not keep the listening exam's false.
     */
    public void showResultExam() {
        ExamResultDialog.isMusicVideo = true;
        functionHelper.showExamResultDialog(new DialogModel(context, unitActivity, computeResult()));
    }

    /**
     * Plays the sound of unitExamModel, which setQuestion keeps pointed at the visible page.
     */
    public void playVoice() {
        unitActivity.soundPlay.play(unitExamModel.getSound(), unitExamModel.getSoundName());
    }

    /**
     * Passes the ready flag and the static mic and speak views to the adapter. The adapter exists
     * only after setData's delayed setup has run.
     */
    public void readyVoice(boolean ready) {
        unitExamMusicAdapter.readyVoice(ready, mic, speak);
    }
}
