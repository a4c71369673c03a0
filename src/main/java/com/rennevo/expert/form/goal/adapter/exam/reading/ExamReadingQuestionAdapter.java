/*
 * Binds each two-choice reading question in ExamReadingFragment's static examQuestionModels list
 * to a row with the question text and a left and a right button. Each bind first resets both
 * buttons to the neutral shape, then setButton colours them if the user has already answered. A
 * tap sends 0 (left) or 1 (right), with the row position, to the fragment's selectOption and then
 * rebinds every row so the colours update at once. Both the item count and the rows read the same
 * static list, so it has to be filled before the adapter is shown and refreshed whenever it
 * changes.
 */
package com.rennevo.expert.form.goal.adapter.exam.reading;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.goal.exam.ExamReadingFragment;
import com.rennevo.expert.form.goal.model.reading.ExamReadingQuestionModel;
import com.marcinorlowski.fonty.Fonty;

public class ExamReadingQuestionAdapter extends RecyclerView.Adapter<ExamReadingQuestionAdapter.ViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private AppCompatActivity appCompatActivity;
    private ExamReadingFragment examReadingFragment;
    private FunctionHelper functionHelper;

    public ExamReadingQuestionAdapter(Context context, ExamReadingFragment examReadingFragment) {
        this.examReadingFragment = examReadingFragment;
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.functionHelper = new FunctionHelper();
    }


    /**
     * Does nothing until the user's answer is non-empty. It first gives the correct option the
     * true shape, then gives the user's option the false shape if it differs from the correct one.
     * Example: answer "1" and user "0" make the right button true and the left false; answer and
     * user both "0" make only the left button true. Values other than "0" and "1" match no case
     * and leave the neutral shape from onBindViewHolder.
     */
    private void setButton(ExamReadingQuestionModel examReadingQuestionModel, Button leftButton, Button rightButton) {
        if (!TextUtils.isEmpty(examReadingQuestionModel.getAnswer_user())) {
            switch (examReadingQuestionModel.getAnswer()) {
                case "0":
                    leftButton.setBackgroundResource(R.drawable.shape_exam_answer_true);
                    break;
                case "1":
                    rightButton.setBackgroundResource(R.drawable.shape_exam_answer_true);
                    break;
            }

            switch (examReadingQuestionModel.getAnswer_user()) {
                case "0":
                    if (!examReadingQuestionModel.getAnswer().equals(examReadingQuestionModel.getAnswer_user())) {
                        leftButton.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
                case "1":
                    if (!examReadingQuestionModel.getAnswer().equals(examReadingQuestionModel.getAnswer_user())) {

                        rightButton.setBackgroundResource(R.drawable.shape_exam_answer_false);
                    }
                    break;
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        functionHelper.setDirection(holder.itemView,context);

        final ExamReadingQuestionModel examReadingQuestionModel = ExamReadingFragment.examQuestionModels.get(position);
        holder.questionText.setText(examReadingQuestionModel.getQuestion());
        // Both shapes are reset before setButton because a recycled row still shows the colours of
        // the question it held before, and setButton only paints answered rows.
        holder.rightButton.setBackgroundResource(R.drawable.shape_button2);
        holder.leftButton.setBackgroundResource(R.drawable.shape_button2);
        setButton(examReadingQuestionModel, holder.leftButton, holder.rightButton);
        holder.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment stores the choice for this position, and notifyDataSetChanged
                // rebinds all rows so setButton can show the result.
                examReadingFragment.selectOption(1, position);
                notifyDataSetChanged();
            }
        });

        holder.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                examReadingFragment.selectOption(0, position);
                notifyDataSetChanged();
            }
        });

        // Fonty applies the app's configured typefaces to the views in the row once its text is
        // set.
        Fonty.setFonts((ViewGroup)holder.itemView);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.exam_question_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // This is the same list onBindViewHolder indexes, so every bound position stays in range
        // while the list is changed only together with a refresh.
        return ExamReadingFragment.examQuestionModels.size();
    }

    /**
     * Looks up the question text and the two answer buttons once per inflated row, so later binds
     * reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView questionText;
        Button rightButton,leftButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            questionText = itemView.findViewById(R.id.text);
            rightButton = itemView.findViewById(R.id.button_right);
            leftButton = itemView.findViewById(R.id.button_left);
        }
    }
}
