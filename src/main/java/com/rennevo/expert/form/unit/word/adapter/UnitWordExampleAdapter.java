/*
 * Lists one word's examples, each as "title : description", inside a word page. Rows with a null
 * or empty description are hidden.
 */
package com.rennevo.expert.form.unit.word.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.skill.model.unit.word.UnitWordExampleModel;

import java.util.List;

public class UnitWordExampleAdapter extends RecyclerView.Adapter<UnitWordExampleAdapter.ViewHolder> {

    private Context context;
    private List<UnitWordExampleModel> items;

    private FunctionHelper functionHelper;
    /**
     * Title and description text are set only for rows whose own word id equals this value.
     */
    private int wordId;

    public UnitWordExampleAdapter(Context context, List<UnitWordExampleModel> items, int wordId) {
        this.context = context;
        this.items = items;
        functionHelper = new FunctionHelper();
        this.wordId = wordId;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        if (items.get(position).getWordId() == wordId) {
            // A " : " separator is added after the title, so the row reads "title : description".
            holder.title.setText(items.get(position).getTitle() + " : ");
            holder.dec.setText(items.get(position).getDescription());
        }
        // The box is shown first, then hidden for a row without a description.
        holder.q.setVisibility(View.VISIBLE);
        // Both null and "" count as missing, while a description of only spaces still shows.
        if (items.get(position).getDescription() != null) {
            if (items.get(position).getDescription().equals("")) {
                holder.q.setVisibility(View.GONE);
            }
        } else {
            holder.q.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.unit_word_example_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, dec;
        /**
         * The row's box_main container, whose visibility is toggled per row.
         */
        LinearLayout q;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            dec = itemView.findViewById(R.id.description);
            q = itemView.findViewById(R.id.box_main);

        }
    }
}
