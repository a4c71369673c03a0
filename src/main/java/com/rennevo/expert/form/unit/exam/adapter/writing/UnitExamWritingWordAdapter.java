/*
 * Shows the words still available for the current exam item as tappable chips; a tap asks the
 * parent adapter's moveWord to move that word into the answer list.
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

public class UnitExamWritingWordAdapter extends RecyclerView.Adapter<UnitExamWritingWordAdapter.FlexHolder> {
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

    public UnitExamWritingWordAdapter(Context context, List<String> stringList, UnitExamWritingAdapter examWritingAdapter) {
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
                // Type 1 moves the word from optionTemp to answerTemp. position is the index the
                // word had when this row was bound, and it matches the list because every move is
                // followed by a full refresh.
                examWritingAdapter.moveWord(position, 1);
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
