/*
 * Runs a multiple-choice speaking exam. Questions are read from the local database and shown one
 * per page in a ViewPager, with a row of dots marking the current page, and each question's audio
 * plays when an unanswered page comes up. selectOption records the chosen option and hands its
 * text and value to the activity's voice prompt. checkVoice later stores that option as the
 * answer, plays a right or wrong sound and moves on after a delay. The questions sit in a static
 * list and position_select tracks the shown page. Finishing posts a JSON payload and a score to
 * the server, then shows the result dialog.
 */
package com.rennevo.expert.form.goal.exam;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.rennevo.expert.databinding.UnitExamSpeakingFragmentBinding;
import com.rennevo.expert.form.goal.GoalApi;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.adapter.exam.ExamSpeakingAdapter;
import com.rennevo.expert.form.goal.database.exam.ExamSpeakingDatabase;
import com.rennevo.expert.form.goal.model.result.ExamResultModel;
import com.rennevo.expert.form.goal.model.speaking.ExamSpeakingModel;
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

public class ExamSpeakingFragment extends Fragment implements View.OnClickListener {
    //*************************************** Global Variable
    private UnitExamSpeakingFragmentBinding binding;
    private FunctionHelper functionHelper;
    private ExamSpeakingDatabase examSpeakingDatabase;
    private ExamSpeakingAdapter examSpeakingAdapter;
    /**
     * Static, so it outlives this fragment instance; setQuestion, selectOption, checkVoice,
     * sendExamResult and computeResult all read it by index.
     */
    public static List<ExamSpeakingModel> examSpeakingModels;
    /**
     * The question in focus; setQuestion, selectOption and checkVoice each overwrite it, so the
     * sound button plays whichever one was set last.
     */
    public ExamSpeakingModel examSpeakingModel;

    /**
     * Never assigned in this class; checkVoice passes them to the adapter so it can mark the
     * chosen option.
     */
    public static Button option1, option2, option3, option4;

    /**
     * Used for sound, progress, the voice prompt and navigation; only the three-argument
     * constructor sets it.
     */
    public MainActivity mainActivity;
    /**
     * Index of the page on screen; setData resets it to 0 and the page listener updates it.
     */
    private int position_select = 0;
    private Context context;
    private String skill_id, title;
    private ExamDotAdapter examDotAdapter;
    /**
     * Text of the last picked option, passed to showVoice.
     */
    private String option_value = "";
    /**
     * Value paired with option_value, also passed to showVoice.
     */
    private String option_value_item = "";
    /**
     * Position_question and Option hold the question index and option number (1 to 4) of the
     * pending pick, so checkVoice can record it after the voice step.
     */
    private int Position_question;
    /**
     * Used by setData to fetch each question's audio file that is not yet on disk.
     */
    private Download download;
    private int Option;

    //**************************************** Main Function

    public ExamSpeakingFragment() {
    }

    /**
     * skill_id is sent with the results, and title fills the header.
     */
    public ExamSpeakingFragment(String skill_id, String title, MainActivity mainActivity) {
        this.skill_id = skill_id;
        this.title = title;
        this.mainActivity = mainActivity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.unit_exam_speaking_fragment, container, false);
        // setDefault fills labels and starts loading before fonts are applied to the inflated view
        // tree.
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    //***************************************** FUNCTION
    private void setDefault() {
        context = getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        download=new Download(getContext());

        // Cleared when the exam opens; examFinish sets it to true once results are being sent.
        mainActivity.examStatus = false;

        binding.question.setText(functionHelper.getLabel(getContext(), "exam_speaking_question"));

        binding.title.setText(title);

        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));

        binding.back.setOnClickListener(this);
        binding.sound.setOnClickListener(this);
        binding.finish.setOnClickListener(this);

        // Loading starts only after the labels and click listeners are in place.
        getData();
    }

    private void setQuestion() {
        // Stops any audio still playing so the previous question's sound does not run over the new
        // page.
        mainActivity.soundPlay.stop();

        examSpeakingModel = examSpeakingModels.get(position_select);

        // For example, the third of five questions shows "3/5"; the finish box appears only on the
        // last page.
        binding.count.setText((position_select + 1) + "/" + examSpeakingModels.size());

        if (position_select == examSpeakingModels.size() - 1)
            binding.boxFinish.setVisibility(View.VISIBLE);
        else
            binding.boxFinish.setVisibility(View.GONE);
        binding.boxDetail.setVisibility(View.VISIBLE);
    }

    //*****************************************
    public void selectOption(int option, int position) {
        // Works on the given position rather than position_select, and returns early if that
        // question already has an answer, so an answer cannot be changed.
        examSpeakingModel = examSpeakingModels.get(position);
        // check select or not
        if (!TextUtils.isEmpty(examSpeakingModel.getAnswer_user()))
            return;

        // Each of options 1 to 4 copies its text and value and remembers the option and question
        // for checkVoice.
        switch (option) {
            case 1:
                option_value = examSpeakingModel.getOption1();
                option_value_item = examSpeakingModel.getOption1_value();
                Option = option;
                Position_question = position;
                break;
            case 2:
                option_value = examSpeakingModel.getOption2();
                option_value_item = examSpeakingModel.getOption2_value();
                Option = option;
                Position_question = position;
                break;
            case 3:
                option_value = examSpeakingModel.getOption3();
                option_value_item = examSpeakingModel.getOption3_value();
                Option = option;
                Position_question = position;
                break;
            case 4:
                option_value = examSpeakingModel.getOption4();
                option_value_item = examSpeakingModel.getOption4_value();
                Option = option;
                Position_question = position;
                break;
        }
        mainActivity.showVoice(option_value, option_value_item, ExamSpeakingFragment.this);

    }

    public void checkVoice() {
        // Stores the option number as a string, so picking option 3 saves "3"; a right answer
        // therefore needs getAnswer to hold that same string.
        examSpeakingModels.get(Position_question).setAnswer_user(String.valueOf(Option));

        examSpeakingModel = examSpeakingModels.get(Position_question);
        // Plays the right or wrong sound, then has the adapter mark the option buttons for this
        // question.
        if (examSpeakingModel.getAnswer().equals(examSpeakingModel.getAnswer_user()))
            mainActivity.soundPlay.answer(true);
        else
            mainActivity.soundPlay.answer(false);

        // set button selector
        examSpeakingAdapter.setButton(examSpeakingModel,
                option1,
                option2,
                option3,
                option4);

        //************************** Pager
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1200 ms later; changing the page fires onPageSelected, which moves the dot
                // and plays the next audio. On the last question the page stays put.
                if (Position_question != examSpeakingModels.size() - 1)
                    binding.pager.setCurrentItem(Position_question + 1);
            }
        }, 1200);
    }

    public void examFinish() {
        // check
        if (functionHelper.internetCheck(context)) {
            mainActivity.examStatus = true; // for result exam
            sendExamResult();
        } else {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    private void sendExamResult() {
        JSONArray question = new JSONArray();

        for (ExamSpeakingModel model : examSpeakingModels) {
            // One object per question, with ids sent as strings and the user's answer as stored.
            JSONObject Objeresponse = new JSONObject();
            try {
                Objeresponse.put("question_id", String.valueOf(model.getId()));
                Objeresponse.put("question_info_id", String.valueOf(model.getInfoId()));
                Objeresponse.put("answer_id", String.valueOf(model.getAnswerId()));
                Objeresponse.put("answer", model.getAnswer_user());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            question.put(Objeresponse);
        }

        JSONObject data = new JSONObject();
        try {
            // The payload takes the form {"question": [ ... ]}.
            data.put("question", question);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data_question = data.toString();
        // Score and title each come from a separate computeResult call; both calls see the same
        // unchanged list.
        String score = String.valueOf(computeResult().getScore());
        String scoreTitle = computeResult().getScoreTitle();

        // progress
        mainActivity.progress(true);
        try {
            // send
            ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
            // Sends the credentials, the setting token, user id, skill id, score, title and
            // payload. Any status other than 200 shows the server dialog, and 200 shows the
            // result; the response body is not read.
            apiInterface.GoalExam(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), skill_id, score, scoreTitle, data_question).enqueue(new Callback<MessageModel>() {
                @Override
                public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                    if (response.code() != 200) {
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    } else {
                        mainActivity.progress(false);
                        showResultExam();
                    }
                }

                @Override
                public void onFailure(Call<MessageModel> call, Throwable t) {
                    mainActivity.progress(false);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                }
            });

        } catch (Exception ex) {
            // Catches failures thrown while building or enqueuing the call, not network errors,
            // which reach onFailure.
            mainActivity.progress(false);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
        }
    }

    public void setData() {
        // get data
        examSpeakingModels = new ArrayList<>();

        try {
            examSpeakingDatabase = functionHelper.getDatabase(getContext()).ExamSpeakingDatabase();
            examSpeakingModels = examSpeakingDatabase.all();
        } catch (Exception e) {

        }

        // if found
        if (examSpeakingModels.size() > 0) {

            //**************** Dwonlod Audio
            for (ExamSpeakingModel model:examSpeakingModels){
                // Only files missing on disk are downloaded.
                if (!download.checkFile(model.getSoundName())){
                    download.starting(model.getSound(),model.getSoundName(),1);
                }
            }
            //****************** Dot
            position_select = 0;
            // set default dot
            examSpeakingModels.get(0).setShowDot(true);
            // init adapter list
            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            examDotAdapter = new ExamDotAdapter(getContext(), 3);
            binding.list.setAdapter(examDotAdapter);

            //******************* Speaking
            examSpeakingAdapter = new ExamSpeakingAdapter(getContext(), this);
            binding.pager.setAdapter(examSpeakingAdapter);
            binding.pager.setCurrentItem(position_select);

            // Sets examSpeakingModel to the first question, which the audio check below reads.
            setQuestion();
            // The first question's audio plays as the exam opens; a page change plays the others.
            if (TextUtils.isEmpty(examSpeakingModel.getAnswer_user()))
                mainActivity.soundPlay.play(examSpeakingModel.getSound(),examSpeakingModel.getSoundName());
            // action pager
            binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    //***************** Dot
                    examSpeakingModels.get(position_select).setShowDot(false);
                    position_select = position;
                    examSpeakingModels.get(position_select).setShowDot(true);
                    examDotAdapter.notifyDataSetChanged();
                    binding.list.scrollToPosition(position_select);

                    //******************* Question
                    setQuestion();
                    // Audio plays only for unanswered questions, so going back to an answered page
                    // stays silent.
                    if (TextUtils.isEmpty(examSpeakingModel.getAnswer_user()))
                        mainActivity.soundPlay.play(examSpeakingModel.getSound(),examSpeakingModel.getSoundName());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // With no questions, a toast appears and the app returns to the dashboard.
            Toast.makeText(mainActivity, functionHelper.getLabel(getContext(), "exam_not_found"), Toast.LENGTH_SHORT).show();
            mainActivity.initialPage(Setting.Pages.Dashboard, null);
        }
        // Hidden in both branches, so a spinner shown during loading is cleared.
        mainActivity.progress(false);
    }

    public void getData() {
        GoalApi goalApi = new GoalApi(getContext(), mainActivity);
        // Passes this fragment to GoalApi as the target for the speaking exam request.
        goalApi.getExamSpeaking(this);
    }


    public void showResultExam() {
        // Cleared before the dialog opens so the result dialog is built for a regular exam.
        ExamResultDialog.isMusicVideo = false;
        functionHelper.showExamResultDialog(new DialogModel(context, mainActivity, computeResult()));
    }

    /**
     * Blank answers count as empty and are left out of the score. For example, 10 questions with 6
     * right, 3 wrong and 1 empty give a score of 6 - 3 = 3; with 2 right and 5 wrong the score is
     * -3.
     */
    private ExamResultModel computeResult() {
        // init var
        int check = 0, wrong = 0, var_empty = 0;
        for (ExamSpeakingModel model : examSpeakingModels) {

            // check select or not
            if (TextUtils.isEmpty(model.getAnswer_user())) {
                // empty
                var_empty++;
            } else if (model.getAnswer().equals(model.getAnswer_user())) {
                // check
                check++;
            } else {
                // wrong
                wrong++;
            }
        }

        //----------
        int score = check - wrong;
        String title = functionHelper.getLevelScore(score);

        return new ExamResultModel(String.valueOf(examSpeakingModels.size()), String.valueOf(check), String.valueOf(wrong), String.valueOf(var_empty), title, score);
    }


    //***************************************** ClickListener
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back asks for confirmation through the exit dialog rather than leaving at once.
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogExamExit, context, mainActivity));
                break;
            case R.id.finish:
                examFinish();
                break;
            case R.id.sound:
                // Replays the current question's audio even when it has already been answered.
                mainActivity.soundPlay.play(examSpeakingModel.getSound(),examSpeakingModel.getSoundName());
                break;

        }
    }
}
