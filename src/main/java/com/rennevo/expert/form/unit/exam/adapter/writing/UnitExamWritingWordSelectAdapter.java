/*
 * Shows the words the user has already placed in the answer for the current exam item; a tap asks
 * the parent adapter's moveWord to send that word back to the available list.
 */
package com.rennevo.expert.form.unit.exam.adapter.writing;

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

public class UnitExamWritingWordSelectAdapter extends RecyclerView.Adapter<UnitExamWritingWordSelectAdapter.FlexHolder> {
    class FlexHolder extends RecyclerView.ViewHolder {
        TextView wordText;

        public FlexHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.option_exam_writing_word_adapter);
        }
    }

    private Context context;
    private FunctionHelper functionHelper;
    private UnitExamWritingAdapter examWritingAdapter;
    /**
     * The list is read at bind time; a move made through the model appears once the parent rebinds
     * and builds a fresh adapter.
     */
    private List<String> stringList;

    public UnitExamWritingWordSelectAdapter(Context context, List<String> stringList, UnitExamWritingAdapter examWritingAdapter) {
        this.context = context;
        this.stringList = stringList;
        this.examWritingAdapter = examWritingAdapter;
        this.functionHelper = new FunctionHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull FlexHolder holder, final int position) {
        functionHelper.setDirection(holder.itemView, context);

        final String word = stringList.get(position);

        holder.wordText.setText(word);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 moves the word from answerTemp back to optionTemp. position is the
                // bind-time index, which stays valid because every move is followed by a full
                // refresh of both lists.
                examWritingAdapter.moveWord(position, 0);
                // Refreshes this list as well, though the parent's refresh rebinds its rows and
                // creates a new adapter anyway.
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
}
