/*
 * Runs a reading exam screen: on view creation it labels the UI, asks GoalApi to load the reading
 * exam, and setData pages through the reading texts held in the local database, with a dot strip
 * and a counter. Tapping the reading box swaps to the questions for the current text, loaded by
 * that text's id. Answers are kept in memory, written back to the database when returning to the
 * text or finishing, and the question pager moves on after each answer. On finish, every stored
 * question is reloaded, scored and posted as JSON with the score and level, and an HTTP 200 reply
 * opens a result dialog.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.ExamReadingFragmentBinding;
import com.rennevo.expert.form.goal.GoalApi;
import com.rennevo.expert.form.goal.adapter.exam.ExamDotAdapter;
import com.rennevo.expert.form.goal.adapter.exam.reading.ExamReadingQuestionAdapter;
import com.rennevo.expert.form.goal.adapter.exam.reading.ExamReadingTextAdapter;
import com.rennevo.expert.form.goal.database.exam.reading.ExamReadingQuestionDatabase;
import com.rennevo.expert.form.goal.database.exam.reading.ExamReadingTextDatabase;
import com.rennevo.expert.form.goal.model.reading.ExamReadingQuestionModel;
import com.rennevo.expert.form.goal.model.reading.ExamReadingTextModel;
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

/**
 * The screen state lives in the position fields and the static lists, which the pager callbacks,
 * onClick and selectOption all read and change, so the text and question panels must stay in step
 * through them.
 */
public class ExamReadingFragment extends Fragment implements View.OnClickListener {

    /**
     * Indexes into examTextModels and examQuestionModels; each is reset to 0 whenever its list is
     * reloaded.
     */
    private int position_selectText = 0, position_selectQuestion = 0;

    /**
     * Both stay null when the no-arg constructor is used, so the title view gets null and skill_id
     * is sent as null.
     */
    private String skill_id, title;
    private FunctionHelper functionHelper;

    /**
     * May be null after the no-arg constructor; setDefault then falls back to the hosting
     * activity, which must be a MainActivity or the cast fails.
     */
    private MainActivity mainActivity;
    private ExamReadingFragmentBinding binding;
    private AppCompatActivity appCompatActivity;
    //adapter
    private ExamReadingTextAdapter readingTextAdapter;
    private ExamReadingQuestionAdapter readingQuestionAdapter;
    /**
     * Static, so these lists outlive any one fragment instance and are replaced each time setData,
     * setQuestionData or getAllQuestion runs.
     */
    public static List<ExamReadingTextModel> examTextModels;
    /**
     * examQuestionModels holds only the current text's questions, while allExamQuestionModels
     * holds every stored question and is filled only by getAllQuestion, which must run before
     * scoring.
     */
    public static List<ExamReadingQuestionModel> examQuestionModels, allExamQuestionModels;

    private ExamReadingTextModel examTextModel;
    private ExamReadingQuestionModel examQuestionModel;
    private ExamReadingTextDatabase examReadingTextDatabase;
    private ExamReadingQuestionDatabase examReadingQuestionDatabase;
    private ExamDotAdapter examDotAdapter, examDotAdapterQuestion;

    //context
    private Context context;

    /**
     * Android recreates fragments through this constructor, which leaves skill_id, title and
     * mainActivity unset.
     */
    public ExamReadingFragment() {
    }

    /**
     * Stores the skill sent with the result, the heading text and the activity used for progress,
     * sounds and navigation.
     */
    public ExamReadingFragment(String skill_id, String title, MainActivity mainActivity) {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.exam_reading_fragment, container, false);
        // setDefault needs binding set and ends by starting the data load, so it must come after
        // the inflate.
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void setDefault() {
        context = getContext();
        // The root view's context is cast to AppCompatActivity so later panel changes can be
        // posted with runOnUiThread.
        appCompatActivity = (AppCompatActivity) binding.getRoot().getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        if (mainActivity == null) {
            mainActivity = (MainActivity) getActivity();
        }
        // Cleared here and set true only in examFinish once a connection is confirmed, so it marks
        // an exam whose result is being sent.
        mainActivity.examStatus = false;
        binding.title.setText(title);
        binding.labelTitleFinish.setText(functionHelper.getLabel(getContext(), "exam_finish"));
        binding.labelTitleFinishQuestion.setText(functionHelper.getLabel(getContext(), "exam_return_text"));
        binding.labelReadingText.setText(functionHelper.getLabel(getContext(), "exam_read_text"));
        binding.question.setText(functionHelper.getLabel(getContext(), "exam_reading_question"));
        binding.questionTest.setText(functionHelper.getLabel(getContext(), "exam_reading_question_test"));
        // box_finish is registered twice; the second call just replaces the same listener.
        binding.back.setOnClickListener(this);
        binding.boxFinish.setOnClickListener(this);
        binding.boxReadingText.setOnClickListener(this);
        binding.boxFinishQuestion.setOnClickListener(this);
        binding.boxFinish.setOnClickListener(this);
        // Loading starts only after all listeners and labels are set, so the screen is ready when
        // setData fills it.
        getData();
    }

    /**
     * Hands this fragment to GoalApi together with the activity.
     */
    public void getData() {
        new GoalApi(getContext(), mainActivity).getExamReading(this);
    }

    /**
     * Rebuilds the text pager from the database; a failed read leaves the list empty, which shows
     * the "exam_not_found" label and returns to the dashboard.
     */
    public void setData() {

        examTextModels = new ArrayList<>();
        try {
            examReadingTextDatabase = functionHelper.getDatabase(getContext()).ExamReadingTextDatabase();
            examTextModels = examReadingTextDatabase.all();
        } catch (Exception e) {
            Log.i("TAG", "setData: ");
        }

        // Only a non-empty list is paged, because the first item is marked and indexed right away.
        if (examTextModels.size() > 0) {
            position_selectText = 0;
            // Marks the dot of the first text as active before the dot adapter is attached.
            examTextModels.get(0).setShowDot(true);
            binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            examDotAdapter = new ExamDotAdapter(getContext(), 5);
            binding.list.setAdapter(examDotAdapter);
            readingTextAdapter = new ExamReadingTextAdapter(getContext(), this);
            binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.pager.setCurrentItem(examTextModels.size());
            binding.pager.setAdapter(readingTextAdapter);
            // The position is set again after the adapter is attached so the pager opens on the
            // first text.
            binding.pager.setCurrentItem(position_selectText);
            // Called directly because registering the callback below does not fire onPageSelected
            // for the page already shown.
            setQuestion();
            binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Moves the active dot: leaving page 0 for page 2 of 4 clears dot 0, sets dot
                    // 2, scrolls the strip to it and setQuestion shows "3/4".
                    examTextModels.get(position_selectText).setShowDot(false);
                    position_selectText = position;
                    examTextModels.get(position_selectText).setShowDot(true);
                    examDotAdapter.notifyDataSetChanged();
                    binding.list.scrollToPosition(position_selectText);
                    setQuestion();
                }
            });

        } else {
            // The Toast uses mainActivity because it is set even when getContext might not be.
            Toast.makeText(mainActivity, functionHelper.getLabel(getContext(), "exam_not_found"), Toast.LENGTH_SHORT).show();
            mainActivity.initialPage(Setting.Pages.Dashboard, null);
        }
        // Runs on both branches, so the panels and the progress indicator are reset even when no
        // text was found.
        binding.boxDetail.setVisibility(View.VISIBLE);
        binding.boxReadingText.setVisibility(View.VISIBLE);
        mainActivity.progress(false);

    }

    /**
     * Selects the text whose questions showQuestions will load and updates the one-based counter,
     * e.g. index 1 of 3 shows "2/3".
     */
    private void setQuestion() {
        examTextModel = examTextModels.get(position_selectText);
        binding.count.setText((position_selectText + 1) + "/" + examTextModels.size());
        binding.boxDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the question counter and picks the button for the question page now shown.
     */
    private void setQuestion2() {
        examQuestionModel = examQuestionModels.get(position_selectQuestion);
        binding.countquestion.setText((position_selectQuestion + 1) + "/" + examQuestionModels.size());
        binding.boxDetailQuestion.setVisibility(View.VISIBLE);
        // The finish button appears only on the last question of the last text: with 3 texts and 4
        // questions, text index 2 and question index 3 give 3 == 3 and 4 == 4.
        if (position_selectText + 1 == examTextModels.size() && position_selectQuestion + 1 == examQuestionModels.size()) {
            appCompatActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.boxFinish.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // On the last question of any earlier text, only the return-to-text button is shown,
            // so the user goes on to the next text.
            if (position_selectQuestion + 1 == examQuestionModels.size()) {
                appCompatActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.boxFinishQuestion.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Any question before the last hides both buttons, so a button shown for an
                // earlier page does not stay visible.
                appCompatActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.boxFinishQuestion.setVisibility(View.GONE);
                        binding.boxFinish.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Hides the text panels and loads the questions of the text picked by setQuestion.
     */
    private void showQuestions() {
        appCompatActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.boxDetail.setVisibility(View.GONE);
                binding.boxReadingText.setVisibility(View.GONE);
            }
        });
        setQuestionData();
    }

    /**
     * Saves the answers before the text panels return, because setQuestionData reloads the list
     * from the database and would drop unsaved answers.
     */
    private void showText() {
        appCompatActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateExamQuestionModels();
                binding.boxDetail.setVisibility(View.VISIBLE);
                binding.boxReadingText.setVisibility(View.VISIBLE);
                binding.boxFinishQuestion.setVisibility(View.GONE);
                binding.boxDetailQuestion.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reloads questions for the current text id; a new empty list comes first so a failed read
     * leaves nothing to page rather than the previous text's questions.
     */
    private void setQuestionData() {
        examQuestionModels = new ArrayList<>();
        try {
            examReadingQuestionDatabase = functionHelper.getDatabase(getContext()).ExamReadingQuestionDatabase();
            examQuestionModels = examReadingQuestionDatabase.Question(String.valueOf(examTextModel.getId()));
        } catch (Exception e) {
            Log.i("TAG", "setData: ");
        }
        // With no questions for this text, the question panel stays as it was and no counter is
        // set.
        if (examQuestionModels.size() > 0) {
            position_selectQuestion = 0;
            examQuestionModels.get(0).setShowDot(true);
            binding.listquestion.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            examDotAdapterQuestion = new ExamDotAdapter(getContext(), 6);
            binding.listquestion.setAdapter(examDotAdapterQuestion);
            readingQuestionAdapter = new ExamReadingQuestionAdapter(getContext(), this);
            binding.pagerquestion.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.pagerquestion.setCurrentItem(examQuestionModels.size());
            binding.pagerquestion.setAdapter(readingQuestionAdapter);
            binding.pagerquestion.setCurrentItem(position_selectQuestion);
            // Called directly for the first question because registering the callback does not
            // fire for the current page.
            setQuestion2();
            binding.pagerquestion.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Same dot handling as the text pager, and setQuestion2 then rechecks which
                    // finish button to show.
                    examQuestionModels.get(position_selectQuestion).setShowDot(false);
                    position_selectQuestion = position;
                    examQuestionModels.get(position_selectQuestion).setShowDot(true);
                    examDotAdapterQuestion.notifyDataSetChanged();
                    binding.listquestion.scrollToPosition(position_selectQuestion);
                    setQuestion2();
                }
            });
        }

    }


    /**
     * Routes the four buttons: back opens the exit dialog, the reading box opens questions, the
     * return button saves and shows the text, and finish saves, reloads and submits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogExamExit, context, mainActivity));
                break;

            case R.id.box_reading_text:
                showQuestions();
                break;
            case R.id.box_finish_question:
                showText();
                break;
            case R.id.box_finish:

                // The order matters: answers must be written to the database before getAllQuestion
                // reads it, and allExamQuestionModels must be filled before examFinish scores it.
                updateExamQuestionModels();
                getAllQuestion();
                examFinish();
                break;
        }
    }

    /**
     * Records the first answer only: the guard checks the question last shown by setQuestion2, so
     * later taps on an answered question do nothing.
     */
    public void selectOption(int select_option, int position) {
        if (TextUtils.isEmpty(examQuestionModel.getAnswer_user())) {
            // The option is stored as text, so choosing 2 stores "2", which is compared by string
            // equality with the stored answer.
            examQuestionModels.get(position).setAnswer_user(String.valueOf(select_option));
            examQuestionModel = examQuestionModels.get(position);
            // The sound is picked by the same string comparison that computeResult uses for
            // scoring.
            if (examQuestionModel.getAnswer().equals(examQuestionModel.getAnswer_user())) {
                mainActivity.soundPlay.answer(true);
            } else {
                mainActivity.soundPlay.answer(false);
            }
            // After 1200 ms the pager moves to the next question unless this was the last one,
            // where the finish or return button takes over.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position != (examQuestionModels.size() - 1)) {
                        binding.pagerquestion.setCurrentItem(position + 1);
                    }
                }
            }, 1200);
        }
    }

    /**
     * Writes every in-memory question of the current text back to the database; any failure is
     * ignored, so those answers are then lost at the next reload.
     */
    private void updateExamQuestionModels() {
        try {
            examReadingQuestionDatabase = functionHelper.getDatabase(getContext()).ExamReadingQuestionDatabase();
            for (ExamReadingQuestionModel questionModel : examQuestionModels) {
                examReadingQuestionDatabase.update(questionModel);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Reads all stored questions across all texts into the static list used by sendExamResult and
     * computeResult; on failure the previous list is kept.
     */
    public void getAllQuestion() {
        try {
            examReadingQuestionDatabase = functionHelper.getDatabase(getContext()).ExamReadingQuestionDatabase();
            allExamQuestionModels = examReadingQuestionDatabase.all();
        } catch (Exception e) {
        }

    }

    /**
     * Without a connection only the Wi-Fi dialog is shown; examStatus stays false and nothing is
     * sent.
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
     * Builds the payload {"question":[...]} with one object per stored question, then posts it
     * with the credentials, skill_id, score and level.
     */
    private void sendExamResult() {

        JSONArray jsonArrQuestion = new JSONArray();
        // Every question in the database is sent here, matching the score and level.
        for (ExamReadingQuestionModel examReadingQuestionModel : allExamQuestionModels) {
            JSONObject jsonObjQuestion = new JSONObject();
            try {
                jsonObjQuestion.put("question_id", String.valueOf(examReadingQuestionModel.getId()));
                jsonObjQuestion.put("question_info_id", String.valueOf(examReadingQuestionModel.getInfoId()));
                jsonObjQuestion.put("answer_id", String.valueOf(examReadingQuestionModel.getAnswerId()));
                jsonObjQuestion.put("answer", examReadingQuestionModel.getAnswer_user());
                // Unlike the ids above, this value is put as returned rather than converted to a
                // string.
                jsonObjQuestion.put("question_text_id", examReadingQuestionModel.getTextInfoId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An object is added even if a put failed, so the array always has one entry per
            // question.
            jsonArrQuestion.put(jsonObjQuestion);
        }
        JSONObject jsonObjectQuestion = new JSONObject();
        try {
            jsonObjectQuestion.put("question", jsonArrQuestion);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String question = jsonObjectQuestion.toString();
        // computeResult runs twice here and again in showResultExam; each run counts the same
        // list, so the results match as long as it does not change.
        String score = String.valueOf(computeResult().getScore());
        String level = computeResult().getScoreTitle();
        // The progress indicator is cleared on every outcome below: reply, failure or exception.
        mainActivity.progress(true);
        try {
            ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
            apiInterface.GoalExam(
                    FunctionHelper.getToken(),
                    FunctionHelper.getUsername(),
                    FunctionHelper.getPassword(),
                    Setting.settingModel.getToken(),
                    Setting.settingModel.getUser_id(),
                    skill_id,
                    score,
                    level,
                    question)
                    .enqueue(new Callback<MessageModel>() {
                        @Override
                        public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                            // Only status 200 counts as success; any other code, including other
                            // 2xx codes, shows the server dialog.
                            if (response.code() == 200) {
                                mainActivity.progress(false);
                                showResultExam();
                            } else {
                                mainActivity.progress(false);
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                            }
                        }

                        @Override
                        public void onFailure(Call<MessageModel> call, Throwable t) {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    });
        } catch (Exception e) {
            mainActivity.progress(false);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
        }
    }

    /**
     * Counts each stored question as blank, right or wrong, then derives score = right − wrong: 6
     * right, 2 wrong and 2 blank of 10 give 4, and 1 right with 3 wrong gives −2.
     */
    private ExamResultModel computeResult() {
        int true_answer = 0, false_answer = 0, not_answer = 0;
        for (ExamReadingQuestionModel examReadingQuestionModel : allExamQuestionModels) {
            if (TextUtils.isEmpty(examReadingQuestionModel.getAnswer_user())) {
                not_answer++;
            } else {
                if (examReadingQuestionModel.getAnswer().equals(examReadingQuestionModel.getAnswer_user())) {
                    true_answer++;
                } else {
                    false_answer++;
                }
            }
        }
        // each wrong answer cancels one correct answer
        int score = (true_answer - false_answer);
        // The total, counts, level label from getLevelScore and the raw score are passed to the
        // result model in that order.
        return new ExamResultModel(String.valueOf(allExamQuestionModels.size()),
                String.valueOf(true_answer),
                String.valueOf(false_answer),
                String.valueOf(not_answer),
                functionHelper.getLevelScore(score),
                score);
    }

    /**
     * Called only after a successful upload and recomputes the result from the same list.
     */
    public void showResultExam() {
        // Cleared before the dialog is built.
        ExamResultDialog.isMusicVideo = false;
        functionHelper.showExamResultDialog(new DialogModel(context, mainActivity, computeResult()));
    }


}
