/*
 * Builds one row per writing question in ExamWritingFragment's static examWritingModels list. Each
 * row has two flex layouts of word chips and a check button. One layout shows the words still to
 * choose from (optionTemp), and the other shows the words the user has placed in the answer
 * (answerTemp). The two child adapters share those same model lists and call back into moveWord,
 * which moves a word between them for the question at the fragment's position_select and
 * refreshes. The check button's colour and text come from answerUserStatus.
 */
package com.rennevo.expert.form.goal.adapter.exam.writing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.goal.exam.ExamWritingFragment;
import com.rennevo.expert.form.goal.model.writing.ExamWritingModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.marcinorlowski.fonty.Fonty;

public class ExamWritingAdapter extends RecyclerView.Adapter<ExamWritingAdapter.MyViewHolder> {
    private Context context;
    private ExamWritingFragment examWritingFragment;
    private FunctionHelper functionHelper;
    /**
     * Passed to the child word adapters in onBindViewHolder so their taps reach moveWord on this
     * instance.
     */
    private ExamWritingAdapter thisAdapter;
    public ExamWritingAdapter(Context context,ExamWritingFragment examWritingFragment) {
        this.context = context;
        this.examWritingFragment =examWritingFragment;
        functionHelper = new FunctionHelper();
        thisAdapter = this;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        ExamWritingModel examWritingModel = ExamWritingFragment.examWritingModels.get(position);
        functionHelper.setDirection(holder.itemView,context);
        holder.checkButton.setText(functionHelper.getLabel(context,"default_check"));
        // Each bind creates new layout managers and child adapters, so a rebind after moveWord
        // shows the current contents of both lists. FlexDirection.ROW places the chips side by
        // side along a row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // The child adapter receives the model's own optionTemp list, not a copy, so moveWord's
        // changes appear when it rebinds.
        ExamWritingWordAdapter examWritingWordAdapter = new ExamWritingWordAdapter(context,examWritingModel.getOptionTemp(),thisAdapter);
        holder.wordList.setLayoutManager(flexboxLayoutManager);
        holder.wordList.setAdapter(examWritingWordAdapter);

        FlexboxLayoutManager flexboxLayoutManagerSelect = new FlexboxLayoutManager(context);
        flexboxLayoutManagerSelect.setFlexDirection(FlexDirection.ROW);
        ExamWritingWordSelectAdapter examWritingWordSelectAdapter = new ExamWritingWordSelectAdapter(context,examWritingModel.getAnswerTemp(),thisAdapter);
        holder.selectList.setLayoutManager(flexboxLayoutManagerSelect);
        holder.selectList.setAdapter(examWritingWordSelectAdapter);
        String answer_check;
        int background ;
        // Status 1 shows the correct answer on the true shape, status 0 shows it on the false
        // shape, and any other value shows the default check label on the neutral shape.
        switch (examWritingModel.getAnswerUserStatus()){
            case 0:
                answer_check = examWritingModel.getAnswer();
                background = R.drawable.shape_exam_answer_false;

                break;
            case 1:
                answer_check = examWritingModel.getAnswer();
                background = R.drawable.shape_exam_answer_true;
                break;
            default:
                answer_check = functionHelper.getLabel(context,"default_check");
                background = R.drawable.shape_button2;
                break;
        }
        holder.checkButton.setBackgroundResource(background);
        holder.checkButton.setText(answer_check);
        holder.checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position goes to the fragment's selectOption; notifyDataSetChanged then
                // rebinds every row so the button reflects the new status.
                examWritingFragment.selectOption(position);
                notifyDataSetChanged();
            }
        });


        Fonty.setFonts((ViewGroup)holder.itemView);
    }

    /**
     * Moves one word for the question at position_select, not for the row that was tapped, and
     * only while that question's answerUser is empty. Status 0 moves answerTemp[index] to the end
     * of optionTemp, and status 1 moves optionTemp[index] to the end of answerTemp; any other
     * status changes nothing. Example: options [a, b, c] and answer [] with moveWord(1, 1) become
     * options [a, c] and answer [b].
     */
    void moveWord(int index,int status) {


        if (TextUtils.isEmpty(ExamWritingFragment.examWritingModels.get(examWritingFragment.position_select).getAnswerUser())){

            switch (status){
                case 0:
                    // move a word from the answer back to the options
                    ExamWritingFragment.examWritingModels.get(examWritingFragment.position_select).getOptionTemp().add( ExamWritingFragment.examWritingModels.get(examWritingFragment.position_select).getAnswerTemp().get(index) );
                    // The word is copied by the add above before this removal, because removing
                    // first would shift the list and lose the word.
                    ExamWritingFragment.examWritingModels.get(examWritingFragment.position_select).getAnswerTemp().remove(index);
                    break;
                case 1:
                    // move a word from the options into the answer
                    ExamWritingFragment.examWritingModels.get(examWritingFragment.position_select).getAnswerTemp().add( ExamWritingFragment.examWritingModels.get(examWritingFragment.position_select).getOptionTemp().get(index) );
                    // Removal comes after the add for the same reason: get(index) has to read the
                    // word before the list shifts.
                    ExamWritingFragment.examWritingModels.get(examWritingFragment.position_select).getOptionTemp().remove(index);
                    break;
            }
            // Keeps the fragment's examWritingModel pointing at the question that was just edited.
            examWritingFragment.examWritingModel = ExamWritingFragment.examWritingModels.get(examWritingFragment.position_select);
        }
        // Runs even when nothing moved, so every row, and each child adapter, is rebuilt from the
        // current lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.unit_exam_writing_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ExamWritingFragment.examWritingModels.size();
    }

     /**
      * Holds the two word lists and the check button of one question row.
      */
     static class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView wordList,selectList;
        Button checkButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            wordList = itemView.findViewById(R.id.list_word);
            selectList = itemView.findViewById(R.id.list_word_select);
            checkButton = itemView.findViewById(R.id.check_answer);
        }
    }
}
