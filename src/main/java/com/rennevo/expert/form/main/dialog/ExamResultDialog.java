/*
 * Shows an exam result as a dialog-style activity. The caller fills the static dialogModel, and
 * optionally isMusicVideo, before starting it; setDefault then reads counts from one of two result
 * objects, may update the unit report, fills texts and labels, and wires the close buttons.
 * Closing goes back either to MainActivity's dashboard with an interstitial ad or to the unit
 * activity's score save.
 */
package com.rennevo.expert.form.main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.ExamResultDialogBinding;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

public class ExamResultDialog extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so its value is kept across launches and must be set before every start; a null
     * model fails in setDefault.
     */
    public static DialogModel dialogModel;
    /**
     * Also static and never reset here, so once set true it stays in effect for later launches
     * until a caller changes it.
     */
    public static boolean isMusicVideo = false;
    private Context context;
    private FunctionHelper functionHelper;
    private ExamResultDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.exam_result_dialog);
        // With outside touches ignored and back press swallowed, only the close and cancel buttons
        // can end the dialog.
        setFinishOnTouchOutside(false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
    }

    private void setDefault() {
        context = getApplicationContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        // Music-video results hide the incorrect-answers box and label correct answers as answered
        // ones.
        if (isMusicVideo) {
            binding.boxIncorrect.setVisibility(View.GONE);
        } else {
            binding.boxIncorrect.setVisibility(View.VISIBLE);
        }

        String countQuestion;
        String questionTrue;
        String questionFalse;
        String questionEmpty;
        // Starts empty so the older exam-result branch, which has no score, shows a blank score
        // with the level row hidden.
        String score = "";

        // The exam result model takes priority and is the only source that shows the level and
        // score; otherwise getExamResult must be non-null.
        if (dialogModel.getExamResultModel() != null) {
            countQuestion = dialogModel.getExamResultModel().getQuestion_count();
            questionTrue = dialogModel.getExamResultModel().getQuestion_true();
            questionFalse = dialogModel.getExamResultModel().getQuestion_false();
            questionEmpty = dialogModel.getExamResultModel().getQuestion_empty();
            score = dialogModel.getExamResultModel().getScoreTitle();
            binding.level.setVisibility(View.VISIBLE);
        } else {
            countQuestion = dialogModel.getExamResult().getQuestion_count();
            questionTrue = dialogModel.getExamResult().getExam_true();
            questionFalse = dialogModel.getExamResult().getExam_false();
            questionEmpty = dialogModel.getExamResult().getExam_empty();
            binding.level.setVisibility(View.GONE);
        }


        if (dialogModel.getUnitActivity() != null) {
            // When the unit is not fully read, the seen count becomes the number of correct
            // answers, e.g. "7" becomes 7; a questionTrue that is not a plain integer makes
            // parseInt throw NumberFormatException.
            if (!dialogModel.getUnitActivity().unitReportModel.getCountTotal().equals(dialogModel.getUnitActivity().unitReportModel.getCountRead())) {
                dialogModel.getUnitActivity().unitReportModel.setCountSee(Integer.parseInt(questionTrue));
            }
        }

        binding.questionCount.setText(countQuestion);
        binding.questionTrue.setText(questionTrue);
        binding.questionFalse.setText(questionFalse);
        binding.questionEmpty.setText(questionEmpty);
        binding.score.setText(score);

        initialLabel();
        initialClick();
    }

    @Override
    public void onBackPressed() {

    }

    private void initialLabel() {
        if (isMusicVideo) {
            binding.labelQuestionTrue.setText(functionHelper.getLabel(context, "exam_result_question_answer"));
        } else {
            binding.labelQuestionTrue.setText(functionHelper.getLabel(context, "exam_result_question_true"));
        }

        binding.message.setText(functionHelper.getLabel(context, "exam_result_title"));
        binding.cancel.setText(functionHelper.getLabel(context, "default_close"));
        binding.labelQuestionCount.setText(functionHelper.getLabel(context, "exam_result_question_count"));
        binding.labelQuestionFalse.setText(functionHelper.getLabel(context, "exam_result_question_false"));
        binding.labelQuestionEmpty.setText(functionHelper.getLabel(context, "exam_result_question_empty"));
        binding.labelScore.setText(functionHelper.getLabel(context, "exam_result_score"));
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel || id == R.id.close) {
            closeDialog();
        }
    }

    /**
     * Exactly one route runs: with a main activity it clears the goal flag, opens the dashboard
     * and shows an interstitial; otherwise it saves the unit segment score, which needs a non-null
     * unit activity.
     */
    private void closeDialog() {
        if(dialogModel.getMainActivity()!=null){
            ApiVariable.goal = false;
            dialogModel.getMainActivity().initialPage(Setting.Pages.Dashboard,null);
            dialogModel.getMainActivity().advertisingInterstitialShow(Setting.AdvInterstitialUnit,false);
        }else {
            dialogModel.getUnitActivity().segmentScoreSave(true);
        }

        finish();
    }
}
