/*
 * Runs a spoken-answer exam over video questions for a unit. A ViewPager shows one question per
 * page, a horizontal dot list marks the current page, and a VideoView plays the current question's
 * clip. setDefault wires the views and sends an exam request through UnitApi, handing it this
 * fragment; setData, which is public and not called within this class, reads the questions from
 * the local exam database and builds the pager. Most state is static, including the binding, the
 * question list and position_select, so it is shared by every instance and outlives the view.
 * Answers arrive as text through setVoice, and computeResult turns them into the counts shown when
 * the exam is finished.
 */
package com.rennevo.expert.form.unit.exam;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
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
import com.rennevo.expert.databinding.UnitExamVideoFragmentBinding;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.model.result.ExamResult;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.UnitApi;
import com.rennevo.expert.form.unit.exam.adapter.UnitExamVideoAdapter;
import com.rennevo.expert.form.unit.exam.database.UnitExamDatabase;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class UnitExamVideoFragment extends Fragment implements View.OnClickListener {

    private static UnitExamVideoFragmentBinding binding;
    private UnitExamVideoFragment unitExamVideoFragment;
    private static Context context;

    /**
     * Holds the current unit's questions. setData replaces it wholesale and everything else
     * indexes it by position_select, so that index must stay below its size.
     */
    public static List<UnitExamModel> unitExamModels = new ArrayList<>();
    private static UnitExamModel unitExamModel = new UnitExamModel();
    private static UnitParamsModel unitParamsModel;
    private static FunctionHelper functionHelper;
    private static UnitExamDatabase unitExamDatabase;

    public static UnitActivity unitActivity;

    private static UnitExamVideoAdapter unitExamVideoAdapter;
    private static ExamDotAdapter examDotAdapter;
    /**
     * Index of the question on screen; onPageSelected and setQuestion keep it, unitExamModel and
     * the dot flags in step.
     */
    private static int position_select = 0;
    private static String param1;
    private static String param2;

    /**
     * These views are never assigned in this class. setVoice and readyVoice pass them straight to
     * the adapter, so they must be set before either is called.
     */
    public static TextView answer_user, answer;
    private static int Option;
    private static String option_value = "";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static ImageView mic;
    public static LottieAnimationView speak;
    private Download download;
    private static int Position_question;

    public UnitExamVideoFragment() {
        // Required empty public constructor
    }

    public static UnitExamVideoFragment newInstance(String param1, String param2) {
        UnitExamVideoFragment fragment = new UnitExamVideoFragment();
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

    /**
     * The binding is inflated before setDefault because setDefault writes to its views.
     * unitActivity must already be assigned, since setDefault dereferences it at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_video_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void setDefault() {

        unitActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context = getContext();
        unitParamsModel = unitActivity.unitParamsModel;
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        unitExamDatabase = functionHelper.getDatabase(getContext()).UnitExamDatabase();
        download = new Download(getContext());
        // Clears the finished flag that examFinish sets, so a new attempt starts unfinished.
        unitActivity.examStatus = false;
        unitExamVideoFragment = UnitExamVideoFragment.this;

        binding.question.setText(functionHelper.getLabel(getContext(), "exam_video_question"));
        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));
        binding.title.setText(unitParamsModel.getUnitTitle());

        // Scrolling is enabled and the offset reset to 0,0 so long question text can be scrolled
        // from its top.
        binding.question.setMovementMethod(new ScrollingMovementMethod());
        binding.question.setScrollX(0);
        binding.question.setScrollY(0);

        binding.back.setOnClickListener(UnitExamVideoFragment.this);
        binding.finish.setOnClickListener(UnitExamVideoFragment.this);
        binding.video.setOnClickListener(UnitExamVideoFragment.this);

        new UnitApi(context, unitActivity, UnitExamVideoFragment.this).getExam();
    }

    public void setData() {

        unitExamModels = unitExamDatabase.all(unitParamsModel);

        // With no questions the activity is finished rather than showing an empty pager.
        if (unitExamModels.size() > 0) {

            // Starts a download for each question sound whose file is missing; files already
            // present are left alone.
            for (UnitExamModel unitExamModel : unitExamModels) {
                if (!download.checkFile(unitExamModel.getSoundName()))
                    download.starting(unitExamModel.getSound(), unitExamModel.getSoundName(), 1);
            }

            // The pager, adapters and page listener are built only after a fixed 5000 ms delay,
            // and the downloads started above are not awaited.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    position_select = 0;
                    // The first question gets its dot flag before the dot adapter is attached, so
                    // the initial page is marked.
                    unitExamModels.get(0).setShowDot(true);
                    binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    examDotAdapter = new ExamDotAdapter(getContext(), 67);
                    binding.list.setAdapter(examDotAdapter);
                    unitExamVideoAdapter = new UnitExamVideoAdapter(getContext(), unitExamVideoFragment);
                    binding.pager.setAdapter(unitExamVideoAdapter);
                    binding.pager.setCurrentItem(position_select);
                    setQuestion();

                    binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        // The dot, counter and video are refreshed in onPageSelected, once the
                        // page changes.
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {
                        }

                        @Override
                        public void onPageSelected(int i) {
                            // The old page's dot is cleared before position_select moves, since
                            // that index is the only reference to it; setQuestion then reads the
                            // new index.
                            unitExamModels.get(position_select).setShowDot(false);
                            position_select = i;
                            unitExamModels.get(position_select).setShowDot(true);
                            examDotAdapter.notifyDataSetChanged();
                            binding.list.scrollToPosition(position_select);
                            setQuestion();

                            try {
                                int success;
                                // The pass mark is a majority: 1 of 1, otherwise size/2+1, so 5
                                // questions need 3 and 4 questions also need 3.
                                if (unitExamModels.size() == 1)
                                    success = unitExamModels.size();
                                else
                                    success = (unitExamModels.size() / 2) + 1;

                                // The score is saved only when the right count equals the pass
                                // mark exactly, isReward is 0, and countTotal differs from
                                // countRead. Any exception here, such as a non-numeric count, is
                                // dropped.
                                if (Integer.parseInt(computeResult().getExam_true()) == success) {
                                    if (unitParamsModel.getMainActivity().isReward == 0)
                                        if (!unitActivity.unitReportModel.getCountTotal().equals(unitActivity.unitReportModel.getCountRead())) {
                                            unitActivity.unitReportModel.setCountSee(success);
                                            unitActivity.segmentScoreSave(false);
                                        }
                                }
                            } catch (Exception ignored) {
                            }
                        }

                    });

                    // The video box stays hidden and the progress state stays on until the delayed
                    // pager setup above has run.
                    binding.boxVideo.setVisibility(View.VISIBLE);
                    unitActivity.progress(false);
                }
            }, 5000);
        } else unitActivity.finish();
    }

    /**
     * Stops any playing sound, makes the selected question current and starts its video. The
     * counter adds one before concatenating, so index 2 of 5 reads "3/5". The finish box shows
     * only on the last question.
     */
    private void setQuestion() {
        unitActivity.soundPlay.stop();
        unitExamModel = unitExamModels.get(position_select);
        binding.count.setText(position_select + 1 + "/" + unitExamModels.size());
        videoPlay(Uri.parse(playVideo()));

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
            case R.id.video:
                // Replays the current question's video when the video view is tapped.
                videoPlay(Uri.parse(playVideo()));
                break;
            case R.id.sound:
                unitActivity.soundPlay.play(unitExamModel.getSound(), unitExamModel.getSoundName());
                break;
        }
    }

    public void examFinish() {
        // examStatus is set before the dialog opens. isMusicVideo is a static flag on the dialog;
        // this exam sets it true, while the writing exam sets it false.
        unitActivity.examStatus = true;
        ExamResultDialog.isMusicVideo = true;
        functionHelper.showExamResultDialog(new DialogModel(context, unitActivity, computeResult()));
    }

    /**
     * Counts a question as unanswered when its user answer is empty and as right otherwise. The
     * result holds unanswered, right, wrong and total as strings, so 3 answers out of 5 give "2",
     * "3", "0", "5".
     */
    private ExamResult computeResult() {
        int right = 0;
        int false_number = 0;
        int none = 0;
        for (UnitExamModel unitExamModel : unitExamModels) {
            if (TextUtils.isEmpty(unitExamModel.getAnswerUser()))
                none += 1;
            else {
                if (!TextUtils.isEmpty(unitExamModel.getAnswerUser()))
                    right += 1;
                else false_number += 1;
            }
        }
        return new ExamResult(String.valueOf(none), String.valueOf(right), String.valueOf(false_number), String.valueOf(unitExamModels.size()));
    }

    /**
     * Stores the recognised text as the current question's answer, then hands the updated model
     * and the answer_user view to the adapter.
     */
    public void setVoice(String text) {
        unitExamModels.get(position_select).setAnswerUser(text);
        unitExamModel = unitExamModels.get(position_select);
        unitExamVideoAdapter.setVoice(unitExamModel, answer_user);
    }

    /**
     * Hides the play overlay and starts the clip. Any failure while setting or starting the URI is
     * swallowed, leaving the overlay hidden.
     */
    public void videoPlay(Uri uri) {
        try {
            binding.play.setVisibility(View.GONE);
            binding.video.setVideoURI(uri);
            binding.video.start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Resolves the current question's clip through soundPlay.video using its sound fields. On any
     * exception it returns an empty string, which videoPlay then parses.
     */
    public String playVideo() {
        try {
            return unitActivity.soundPlay.video(unitExamModel.getSound(), unitExamModel.getSoundName());
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Forwards the recording state with the static mic and speak views to the adapter. The adapter
     * must already exist, so this only works after setData's delayed setup.
     */
    public void readyVoice(boolean status) {
        unitExamVideoAdapter.readyVoice(status, mic, speak);
    }

}
