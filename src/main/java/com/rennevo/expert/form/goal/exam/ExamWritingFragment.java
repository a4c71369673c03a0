/*
 * Runs a writing exam in which each question is answered by putting words together. Questions are
 * read from the local database and shown one per page in a ViewPager2, with a dot row marking the
 * page. setData splits each question's option string on "#" into a word list. selectOption joins
 * the chosen words with spaces, compares the result with the stored answer ignoring case, records
 * status 1 or 0 and advances after a delay. The question list is static, position_select tracks
 * the page, and finishing posts a JSON payload with the score before showing the result dialog.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.ExamWritingFragmentBinding;
import com.rennevo.expert.form.goal.GoalApi;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.adapter.exam.writing.ExamWritingAdapter;
import com.rennevo.expert.form.goal.database.exam.ExamWritingDatabase;
import com.rennevo.expert.form.goal.model.result.ExamResultModel;
import com.rennevo.expert.form.goal.model.writing.ExamWritingModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamWritingFragment extends Fragment implements View.OnClickListener {
    //*************************************** Global Variable
    private ExamWritingFragmentBinding binding;
    private FunctionHelper functionHelper;
    private ExamWritingDatabase examWritingDatabase;
    private ExamWritingAdapter examWritingAdapter;
    /**
     * Static, so it outlives this fragment instance; the page callback, selectOption and
     * computeResult all index into it.
     */
    public static List<ExamWritingModel> examWritingModels;
    /**
     * The question on screen, set by setQuestion; selectOption reads this one, not the entry at
     * its position argument.
     */
    public ExamWritingModel examWritingModel;

    /**
     * Given by the constructor, or taken from the host activity in setDefault when that left it
     * null.
     */
    private MainActivity mainActivity;

    /**
     * Index of the page on screen; setData resets it to 0 and the page callback updates it.
     */
    public int position_select = 0;
    private Context context;
    private String skill_id, title;

    private ExamDotAdapter examDotAdapter;


    //**************************************** Main Function

    public ExamWritingFragment() {
    }

    /**
     * skill_id is sent with the results, and title fills the header.
     */
    public ExamWritingFragment(String skill_id, String title,MainActivity mainActivity) {
        this.skill_id = skill_id;
        this.title = title;
        this.mainActivity=mainActivity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_writing_fragment, container, false);
        // setDefault fills labels and starts loading before fonts are applied to the inflated view
        // tree.
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    //***************************************** FUNCTION
    private void setDefault() {
        context = getContext();
        // Covers the no-argument constructor, which the framework also uses when it recreates a
        // fragment.
        if (mainActivity == null)
            mainActivity = (MainActivity) getActivity();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());

        // Cleared when the exam opens; examFinish sets it to true once results are being sent.
        mainActivity.examStatus = false;

        binding.question.setText(functionHelper.getLabel(getContext(), "exam_writing_question"));

        binding.title.setText(title);

        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));

        binding.back.setOnClickListener(this);
        binding.finish.setOnClickListener(this);

        // Loading starts only after labels and click listeners are set.
        getData();
    }

    private void setQuestion() {
        examWritingModel = examWritingModels.get(position_select);

        binding.count.setText((position_select + 1) + "/" + examWritingModels.size());

        // For example, page 4 of 4 shows "4/4" and reveals the finish box; every other page hides
        // it.
        if (position_select == examWritingModels.size() - 1)
            binding.boxFinish.setVisibility(View.VISIBLE);
        else
            binding.boxFinish.setVisibility(View.GONE);
        binding.boxDetail.setVisibility(View.VISIBLE);
    }

    //*****************************************
    public void selectOption(int position) {

        // check select or not
        if (!TextUtils.isEmpty(examWritingModel.getAnswerUser()))
            return;

        // With no words chosen, an alert appears and nothing is stored, but the delayed page move
        // below still runs.
        if (examWritingModel.getAnswerTemp().size() == 0) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(getContext(), "exam_writing_none_select"), context));
        } else {
            StringBuilder answer_user = new StringBuilder();


            for (String d : examWritingModel.getAnswerTemp()) {
                if (TextUtils.isEmpty(answer_user.toString())) {
                    answer_user = new StringBuilder(d);
                } else {
                    answer_user.append(" ").append(d);
                }
            }

            // The answer is saved on the list entry at the given position.
            examWritingModels.get(position).setAnswerUser(answer_user.toString());

            // check
            if (examWritingModel.getAnswer().toLowerCase().equals(examWritingModel.getAnswerUser().toLowerCase())) {
                mainActivity.soundPlay.answer(true);
                examWritingModels.get(position).setAnswerUserStatus(1);
            } else {
                mainActivity.soundPlay.answer(false);
                examWritingModels.get(position).setAnswerUserStatus(0);
            }

            // Reloads the focus question from the list after the update.
            examWritingModel = examWritingModels.get(position);
        }

        //************************** Pager
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1200 ms later; the page change fires onPageSelected. The last question
                // stays on screen.
                if (position != examWritingModels.size() - 1)
                    binding.pager.setCurrentItem(position + 1);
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

        for (ExamWritingModel model : examWritingModels) {
            JSONObject Objeresponse = new JSONObject();
            try {
                // One object per question, with the question id, answer id and the user's joined
                // answer.
                Objeresponse.put("question_id", String.valueOf(model.getId()));
                Objeresponse.put("answer_id", String.valueOf(model.getAnswerId()));
                Objeresponse.put("answer", model.getAnswerUser());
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
        // Score and title each come from a separate computeResult call over the same unchanged
        // list.
        String score = String.valueOf(computeResult().getScore());
        String scoreTitle = computeResult().getScoreTitle();

        Log.d("***Dana",data_question);

        // progress
        mainActivity.progress(true);
        try {
            // send
            ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
            // Any status other than 200 shows the server dialog, and 200 opens the result dialog;
            // the response body is not read.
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
            // Catches failures thrown while building or enqueuing the call; network errors reach
            // onFailure instead.
            mainActivity.progress(false);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
        }
    }

    public void setData() {
        // get data
        examWritingModels = new ArrayList<>();

        try {
            examWritingDatabase = functionHelper.getDatabase(getContext()).ExamWritingDatabase();
            // Each question's option string is then split on "#" into its word list, so
            // "am#I#here" gives [am, I, here]. The words are copied into a new ArrayList because
            // Arrays.asList returns a fixed-size list.
            examWritingModels = examWritingDatabase.all();
        } catch (Exception e) {

        }

        // if found
        if (examWritingModels.size() > 0) {

            //**************
            for (ExamWritingModel model : examWritingModels)
                model.setOptionTemp(new ArrayList<>(Arrays.asList(model.getOption().split("#"))));
            // ************* Dot
            position_select = 0;
            // set default dot
            examWritingModels.get(0).setShowDot(true);
            // init adapter list
            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Dot row for this exam; the first question's dot is already marked.
            examDotAdapter = new ExamDotAdapter(getContext(), 4);
            binding.list.setAdapter(examDotAdapter);

            //******************* Writing
            examWritingAdapter = new ExamWritingAdapter(getContext(), this);
            binding.pager.setAdapter(examWritingAdapter);
            binding.pager.setCurrentItem(position_select);

            // Sets examWritingModel to the first question before any selection can happen.
            setQuestion();
            // action pager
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
                    //***************** Dot
                    examWritingModels.get(position_select).setShowDot(false);
                    position_select = position;
                    examWritingModels.get(position).setShowDot(true);
                    examDotAdapter.notifyDataSetChanged();
                    binding.list.scrollToPosition(position_select);

                    //******************* Question
                    setQuestion();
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
        // Passes this fragment to GoalApi as the target for the writing exam request.
        goalApi.getExamWriting(this);
    }


    public void showResultExam() {
        // Cleared before the dialog opens so the result dialog is built for a regular exam.
        ExamResultDialog.isMusicVideo = false;
        functionHelper.showExamResultDialog(new DialogModel(context, mainActivity, computeResult()));
    }

    /**
     * Counts by the stored status: 1 is right, 0 is wrong, and any other value counts as empty.
     * For example, 8 questions with 5 right, 2 wrong and 1 unanswered give a score of 5 - 2 = 3.
     */
    private ExamResultModel computeResult() {
        // init var
        int check = 0, wrong = 0, var_empty = 0;
        for (ExamWritingModel model : examWritingModels) {

            // check select or not
            switch (model.getAnswerUserStatus()) {
                case 0:
                    wrong++;
                    break;
                case 1:
                    check++;
                    break;
                default:
                    var_empty++;
                    break;
            }
        }

        //----------
        int score = check - wrong;
        String title = functionHelper.getLevelScore(score);

        return new ExamResultModel(String.valueOf(examWritingModels.size()), String.valueOf(check), String.valueOf(wrong), String.valueOf(var_empty), title, score);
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
        }
    }
}
