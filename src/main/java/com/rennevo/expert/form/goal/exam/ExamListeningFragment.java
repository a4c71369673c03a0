/*
 * Runs a listening exam screen. After onCreateView inflates the layout, setDefault builds the
 * helpers and hands the fragment to GoalApi, and setData reads the questions from the local
 * listening table, starts downloads for missing sound files and wires a ViewPager of questions
 * with a row of position dots. Page changes and answers share position_select, examListeningModel
 * and the static examListeningModels list. An answer is taken once per question, plays a right or
 * wrong sound and moves to the next page after 1200 ms. Finishing while online posts every answer
 * as JSON with the computed score, then shows the result dialog.
 */
package com.rennevo.expert.form.goal.exam;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.Download;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.UnitExamListeningFragmentBinding;
import com.rennevo.expert.form.goal.GoalApi;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.adapter.exam.ExamListeningAdapter;
import com.rennevo.expert.form.goal.database.exam.ExamListeningDatabase;
import com.rennevo.expert.form.goal.model.listening.ExamListeningModel;
import com.rennevo.expert.form.goal.model.result.ExamResultModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamListeningFragment extends Fragment implements View.OnClickListener {

    /**
     * Static, so all instances share one list that outlives the fragment; setData replaces it, and
     * the page callback, selectOption, sendExamResult and computeResult read it.
     */
    public static List<ExamListeningModel> examListeningModels;
    private UnitExamListeningFragmentBinding binding;
    private Context context;
    /**
     * Index of the page on screen within examListeningModels; only setData and onPageSelected
     * change it.
     */
    private int position_select = 0;
    private ExamListeningAdapter examListeningAdapter;
    private ExamDotAdapter examDotAdapter;
    /**
     * The model at position_select, refreshed by setQuestion; selectOption and the sound button
     * read it.
     */
    private ExamListeningModel examListeningModel;
    private MainActivity mainActivity;
    private ExamListeningDatabase examListeningDatabase;
    private String title = "", skill_id = "";
    private FunctionHelper functionHelper;
    private Download download;

    /**
     * This is the only constructor that sets mainActivity, and setDefault, setData and the click
     * handlers all use it.
     */
    public ExamListeningFragment(String skill_id, String title, MainActivity mainActivity) {
        this.skill_id = skill_id;
        this.title = title;
        this.mainActivity = mainActivity;
    }

    public ExamListeningFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_listening_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Must run after the binding is inflated, because it sets text and listeners on its views. It
     * builds the helpers and downloader used by every later step before getData starts loading.
     */
    private void setDefault() {
        context = getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        download = new Download(getContext());

        // Reset to false here; examFinish sets it to true only once sending begins.
        mainActivity.examStatus = false;

        binding.title.setText(title);
        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));

        binding.back.setOnClickListener(this);
        binding.sound.setOnClickListener(this);
        binding.finish.setOnClickListener(this);

        getData();
    }

    /**
     * Stops any clip still playing, then loads the current model and shows a one-based counter:
     * index 2 of 5 shows "3/5". The finish box appears only on the last index, 4 of 5.
     */
    private void setQuestion() {
        mainActivity.soundPlay.stop();
        examListeningModel = examListeningModels.get(position_select);
        binding.count.setText((position_select + 1) + "/" + examListeningModels.size());
        binding.question.setText(examListeningModel.getQuestion());
        if (position_select == examListeningModels.size() - 1) {
            binding.boxFinish.setVisibility(View.VISIBLE);
        } else {
            binding.boxFinish.setVisibility(View.GONE);
        }
        binding.boxDetail.setVisibility(View.VISIBLE);
    }

    private void getData() {
        new GoalApi(getContext(), mainActivity).getExamListening(this);
    }

    public void setData() {
        // Starts from an empty list, so a failing database read, whose exception is swallowed,
        // leaves zero items and leads to the not-found branch instead of a null list.
        examListeningModels = new ArrayList<>();
        try {
            examListeningDatabase = functionHelper.getDatabase(getContext()).ExamListeningDatabase();
            examListeningModels = examListeningDatabase.all();
        } catch (Exception e) {
        }

        if (examListeningModels.size() > 0) {

            // Downloads only the clips whose local file check fails, passing the URL from getSound
            // and the local name from getSoundName.
            for (ExamListeningModel model : examListeningModels) {
                if (!download.checkFile(model.getSoundName())) {
                    download.starting(model.getSound(), model.getSoundName(), 1);
                }
            }

            position_select = 0;
            // Marks the first dot as current before the dot adapter is built.
            examListeningModels.get(0).setShowDot(true);

            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            examDotAdapter = new ExamDotAdapter(getContext(), 2);
            binding.list.setAdapter(examDotAdapter);

            // The pager adapter gets this fragment, so it can reach selectOption.
            examListeningAdapter = new ExamListeningAdapter(getContext(), this);
            binding.pager.setAdapter(examListeningAdapter);
            binding.pager.setCurrentItem(position_select);
            setQuestion();
            // The first clip plays as the exam opens; a page change plays the others.
            if (TextUtils.isEmpty(examListeningModel.getAnswer_user())) {
                mainActivity.soundPlay.play(examListeningModel.getSound(), examListeningModel.getSoundName());
            }

            // The work is done in onPageSelected, which fires once per settled page change.
            binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Clears the dot of the old page before position_select moves, then sets the
                    // new one, so the highlight follows the page and the dot list is redrawn and
                    // scrolled to it.
                    examListeningModels.get(position_select).setShowDot(false);
                    position_select = position;
                    examListeningModels.get(position_select).setShowDot(true);
                    examDotAdapter.notifyDataSetChanged();
                    binding.list.scrollToPosition(position_select);
                    setQuestion();
                    // Plays the clip only for an unanswered question, so answered pages stay
                    // silent when revisited.
                    if (TextUtils.isEmpty(examListeningModel.getAnswer_user())) {
                        mainActivity.soundPlay.play(examListeningModel.getSound(), examListeningModel.getSoundName());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // With no questions, the user sees the not-found label and is sent back to the
            // dashboard.
            Toast.makeText(mainActivity,functionHelper.getLabel(getContext(),"exam_not_found"),Toast.LENGTH_SHORT).show();
            mainActivity.initialPage(Setting.Pages.Dashboard,null);
        }

        // Hides the progress indicator in both branches.
        mainActivity.progress(false);
    }

    /**
     * Stores the chosen option id as a string, but only while the current question has no answer,
     * so a second tap does nothing. The check is a string compare: option 7 is stored as "7" and
     * counts as right only if getAnswer is "7".
     */
    public void selectOption(int id, final int position) {
        if (TextUtils.isEmpty(examListeningModel.getAnswer_user())) {
            examListeningModels.get(position).setAnswer_user(String.valueOf(id));
            examListeningModel = examListeningModels.get(position);
            if (examListeningModel.getAnswer().equals(examListeningModel.getAnswer_user())) {
                mainActivity.soundPlay.answer(true);
            } else {
                mainActivity.soundPlay.answer(false);
            }

            // new Handler() posts to the looper of the thread that calls this method. After 1200
            // ms the pager moves to position + 1, except on the last index, where it stays.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position != examListeningModels.size() - 1) {
                        binding.pager.setCurrentItem(position + 1);
                    }
                }
            }, 1200);

        }
    }

    /**
     * Builds {"question":[{question_id, question_info_id, answer_id, answer}, ...]} with the ids
     * as strings. When getAnswer_user is null, JSONObject.put drops the "answer" key from that
     * entry. The score and score title come from computeResult.
     */
    private void sendExamResult() {
        JSONArray jsonArray = new JSONArray();

        for (ExamListeningModel listeningModel : examListeningModels) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("question_id", String.valueOf(listeningModel.getId()));
                jsonObject.put("question_info_id", String.valueOf(listeningModel.getInfoId()));
                jsonObject.put("answer_id", String.valueOf(listeningModel.getAnswerId()));
                jsonObject.put("answer", listeningModel.getAnswer_user());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }

        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("question", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = resultJson.toString();
        String score = String.valueOf(computeResult().getScore());
        String title = computeResult().getScoreTitle();

        Log.d("***Dev", data);
        mainActivity.progress(true);
        try {
            ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
            Call<MessageModel> call = apiInterface.GoalExam(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), skill_id, score, title, data);
            call.enqueue(new Callback<MessageModel>() {
                @Override
                public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                    // Any code other than 200 shows the server dialog instead of the result; both
                    // branches hide the progress indicator first.
                    if (response.code() != 200) {
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    } else {
                        mainActivity.progress(false);
                        showResultExam();
                    }
                }

                // Any network failure hides the progress and shows the error dialog.
                @Override
                public void onFailure(Call<MessageModel> call, Throwable t) {
                    mainActivity.progress(false);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                }
            });
        } catch (Exception e) {
            // An exception while building or queueing the call is handled like a failed request:
            // progress is hidden and the server dialog shown.
            mainActivity.progress(false);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
        }
    }

    /**
     * Checks connectivity first. examStatus becomes true only when sending starts, while offline
     * shows the Wi-Fi dialog and leaves the answers in place for another try.
     */
    public void examFinish() {
        if (functionHelper.internetCheck(context)) {
            mainActivity.examStatus = true;
            sendExamResult();
        } else {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    /**
     * Sets ExamResultDialog's static isMusicVideo flag to false before building the dialog from a
     * fresh computeResult.
     */
    public void showResultExam() {
        ExamResultDialog.isMusicVideo = false;
        functionHelper.showExamResultDialog(new DialogModel(context, mainActivity, computeResult()));
    }

    /**
     * Counts unanswered, right and wrong answers; the score is right minus wrong, so blanks cost
     * nothing and the score can go below zero. With 10 questions, 6 right, 3 wrong and 1 blank,
     * the score is 6 − 3 = 3. Total, right, wrong and blank go to ExamResultModel as strings, with
     * the score also as an int.
     */
    private ExamResultModel computeResult() {
        int trueAnswer = 0, wrongAnswer = 0, answeringUser = 0;
        for (ExamListeningModel model : examListeningModels) {
            if (TextUtils.isEmpty(model.getAnswer_user())) {
                answeringUser++;
            } else {
                if (model.getAnswer().equals(model.getAnswer_user())) {
                    trueAnswer++;
                } else {
                    wrongAnswer++;
                }
            }
        }
        int score = trueAnswer - wrongAnswer;
        String title_score = functionHelper.getLevelScore(score);
        return new ExamResultModel(String.valueOf(examListeningModels.size()), String.valueOf(trueAnswer), String.valueOf(wrongAnswer), String.valueOf(answeringUser), title_score, score);
    }

    /**
     * Back asks for exit confirmation through the exam-exit dialog, finish runs examFinish, and
     * sound replays the current clip whether or not the question has been answered.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogExamExit, context, mainActivity));
                break;
            case R.id.finish:
                examFinish();
                break;
            case R.id.sound:
                mainActivity.soundPlay.play(examListeningModel.getSound(), examListeningModel.getSoundName());
                break;
        }
    }
}
