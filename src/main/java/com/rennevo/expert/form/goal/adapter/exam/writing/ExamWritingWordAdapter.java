/*
 * Shows the option words of one writing question that are not yet in the answer, one chip each.
 * The list it displays is the model's own optionTemp list. A tap asks the parent
 * ExamWritingAdapter to move that word into the answer; moveWord edits the shared lists and
 * refreshes the parent.
 */
package com.rennevo.expert.form.goal.adapter.exam.writing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;

import java.util.List;

public class ExamWritingWordAdapter extends RecyclerView.Adapter<ExamWritingWordAdapter.FlexHolder> {

    private Context context;
    private ExamWritingAdapter examWritingAdapter;
    private FunctionHelper functionHelper;
    /**
     * This is the model's optionTemp list itself, edited in place by moveWord, so this adapter
     * never changes it directly.
     */
    private List<String> stringList;

    public ExamWritingWordAdapter(Context context, List<String> stringList,ExamWritingAdapter examWritingAdapter) {
        this.context = context;
        functionHelper = new FunctionHelper();
        this.stringList = stringList;
        this.examWritingAdapter = examWritingAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull FlexHolder holder, int position) {
        functionHelper.setDirection(holder.itemView,context);
        String text = stringList.get(position);
        holder.wordText.setText(text);
        // The index captured here is valid only until the list changes. The parent rebinds its
        // rows after each move and creates a new adapter with fresh positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 tells moveWord to take optionTemp[position] and append it to
                // answerTemp.
                examWritingAdapter.moveWord(position,1);
                // Redraws this adapter from the same list that moveWord has already shortened.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public FlexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlexHolder(LayoutInflater.from(context).inflate(R.layout.unit_exam_writing_word_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class FlexHolder extends RecyclerView.ViewHolder{
        TextView wordText;
        public FlexHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.option_exam_writing_word_adapter);
        }
    }
}
