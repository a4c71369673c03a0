/*
 * Shows the words the user has placed in the answer of one writing question, in the order they
 * were added, one chip each. The list it displays is the model's own answerTemp list. A tap sends
 * the word's index to the parent ExamWritingAdapter, which moves it back to the options and
 * refreshes. It uses the same chip layout as the option list.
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

public class ExamWritingWordSelectAdapter extends RecyclerView.Adapter<ExamWritingWordSelectAdapter.FlexHolder> {

    private Context context;
    /**
     * This is the model's answerTemp list itself, which moveWord edits in place; its order is the
     * order of the words in the answer.
     */
    private List<String> stringList;
    private FunctionHelper functionHelper;
    private ExamWritingAdapter examWritingAdapter;

    public ExamWritingWordSelectAdapter(Context context, List<String> stringList,ExamWritingAdapter examWritingAdapter) {
        this.context = context;
        this.stringList = stringList;
        this.functionHelper = new FunctionHelper();
        this.examWritingAdapter = examWritingAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull FlexHolder holder, int position) {

        functionHelper.setDirection(holder.itemView,context);
        String text = stringList.get(position);

        holder.selectWordText.setText(text);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 tells moveWord to take answerTemp[position] and append it to
                // optionTemp. This happens only while the question has no stored user answer.
                examWritingAdapter.moveWord(position,0);
                // Redraws this adapter from the same list that moveWord has already changed. The
                // parent's rebind then replaces this adapter with a new one.
                notifyDataSetChanged();
            }
        });
    }


    @NonNull
    @Override
    public ExamWritingWordSelectAdapter.FlexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlexHolder(LayoutInflater.from(context).inflate(R.layout.unit_exam_writing_word_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    /**
     * Uses the same chip view id as the option list because both adapters inflate the same layout.
     */
    class FlexHolder extends RecyclerView.ViewHolder{
        TextView selectWordText;
        public FlexHolder(@NonNull View itemView) {
            super(itemView);
            selectWordText = itemView.findViewById(R.id.option_exam_writing_word_adapter);
        }
    }
}
