/*
 * Binds a list of LeitnerModel entries to RecyclerView rows inflated from leitner_adapter, each
 * showing a title and some counts. The row at adapter position 5 gets a different layout: its
 * box_ready section shows the total count and its label, while every other row shows the box
 * section with ready and total counts. Tapping any row sends the bound model's id and title back
 * to the owning LeitnerFragment through selectBox. The list is the caller's own object, so any
 * changes the caller makes to it appear once the adapter is notified.
 */
package com.rennevo.expert.form.leitner.adapter;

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
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.rennevo.expert.form.leitner.model.LeitnerModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;

public class LeitnerAdapter extends RecyclerView.Adapter<LeitnerAdapter.ViewHolder> {

    private LeitnerFragment leitnerFragment;
    private Context context;
    /**
     * This is the caller's list, not a copy; bind positions index straight into it, and
     * getItemCount reports its size.
     */
    private ArrayList<LeitnerModel> items;
    private FunctionHelper functionHelper;


    public LeitnerAdapter(Context context, ArrayList<LeitnerModel> items, LeitnerFragment leitnerFragment) {
        this.context = context;
        this.items = items;
        this.leitnerFragment = leitnerFragment;
        functionHelper = new FunctionHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        functionHelper.setDirection(holder.itemView, context);
        final LeitnerModel model = items.get(position);
        holder.title.setText(model.getTitle());
        // A TextView must be selected for Android to run marquee scrolling on long text, so each
        // visible label is selected after its text is set.
        holder.title.setSelected(true);
        // The special layout depends on the index, not on any model field. With six entries,
        // indexes 0 to 4 take the else branch and index 5 takes this one. If the list order
        // changes, a different entry gets the ready-box layout.
        if (position == 5) {
            // Both branches set the visibility of both sections, so a recycled holder never keeps
            // the other layout's visibility.
            holder.box_ready.setVisibility(View.VISIBLE);
            holder.box.setVisibility(View.GONE);
            holder.countFinal.setText(model.getCountTotal());
            holder.countFinalTitle.setText(model.getCountTotalTitle());
            holder.countFinal.setSelected(true);
            holder.countFinalTitle.setSelected(true);

        } else {
            holder.box_ready.setVisibility(View.GONE);
            holder.box.setVisibility(View.VISIBLE);
            holder.countReady.setText(model.getCountReady());
            holder.countTotal.setText(model.getCountTotal());
            holder.countTotalTitle.setText(model.getCountTotalTitle());
            holder.countReadyTitle.setText(model.getCountReadyTitle());
            holder.countReady.setSelected(true);
            holder.countTotal.setSelected(true);
            holder.countTotalTitle.setSelected(true);
            holder.countReadyTitle.setSelected(true);
        }

        // A new listener is attached on every bind and replaces the one a recycled holder carried,
        // so a click always reports the model currently bound to the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leitnerFragment.selectBox(model.getId(), model.getTitle());
            }
        });

        // The cast requires the inflated row root to be a ViewGroup.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.leitner_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are looked up once, when the holder is created, so binding does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView countTotal;
        TextView countTotalTitle;
        TextView countReady;
        TextView countReadyTitle;
        TextView countFinal;
        TextView countFinalTitle;
        private LinearLayout box;
        private LinearLayout box_ready;

        public ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title_leitner_adapter);
            countTotal = view.findViewById(R.id.count_total_leitner_adapter);
            countTotalTitle = view.findViewById(R.id.count_total_title_leitner_adapter);
            countReady = view.findViewById(R.id.count_ready_leitner_adapter);
            countReadyTitle = view.findViewById(R.id.count_ready_title_leitner_adapter);
            countFinal = view.findViewById(R.id.count_final_leitner_adapter);
            countFinalTitle = view.findViewById(R.id.count_final_title_leitner_adapter);
            box = view.findViewById(R.id.box_leitner_adapter);
            box_ready = view.findViewById(R.id.box_ready_leitner_adapter);
        }
    }
}
