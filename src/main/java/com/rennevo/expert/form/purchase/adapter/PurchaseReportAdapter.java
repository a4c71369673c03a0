/*
 * Binds purchase-history rows, each with three localized labels and the purchase's title, date and
 * remaining-day status. A row whose purchase status is 1 is drawn in black and any other status in
 * gray. The divider is hidden only under the last row. Labels and the text direction are reapplied
 * on every bind, so recycled views pick up the current localization.
 */
package com.rennevo.expert.form.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.purchase.model.payment.history.PurchaseHistoryModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

public class PurchaseReportAdapter extends RecyclerView.Adapter<PurchaseReportAdapter.ViewHolder> {

    private List<PurchaseHistoryModel> items;
    private Context context;
    private FunctionHelper functionHelper;

    public PurchaseReportAdapter(Context context, List<PurchaseHistoryModel> items) {
        this.context = context;
        functionHelper = new FunctionHelper();
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseReportAdapter.ViewHolder holder, int position) {
        // Text direction is set per row on each bind, so it follows the current layout direction.
        functionHelper.setDirection(holder.itemView, context);
        PurchaseHistoryModel history = items.get(position);
        holder.title_label.setText(functionHelper.getLabel(context, "purchase_detail_title"));
        holder.date_label.setText(functionHelper.getLabel(context, "purchase_detail_date"));
        holder.status_label.setText(functionHelper.getLabel(context, "purchase_status_day"));
        holder.title.setText(history.getTitle());
        holder.date.setText(history.getDate());
        holder.status.setText(history.getStatusDay());
        // Only status 1 gets black text; every other value, including 0 or negative numbers, gets
        // gray1, and both branches set all six views so a recycled row never keeps the old color.
        if (history.getPurchaseStatus() == 1) {
            holder.title_label.setTextColor(context.getResources().getColor(R.color.black));
            holder.date_label.setTextColor(context.getResources().getColor(R.color.black));
            holder.status_label.setTextColor(context.getResources().getColor(R.color.black));
            holder.title.setTextColor(context.getResources().getColor(R.color.black));
            holder.date.setTextColor(context.getResources().getColor(R.color.black));
            holder.status.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.title_label.setTextColor(context.getResources().getColor(R.color.gray1));
            holder.date_label.setTextColor(context.getResources().getColor(R.color.gray1));
            holder.status_label.setTextColor(context.getResources().getColor(R.color.gray1));
            holder.title.setTextColor(context.getResources().getColor(R.color.gray1));
            holder.date.setTextColor(context.getResources().getColor(R.color.gray1));
            holder.status.setTextColor(context.getResources().getColor(R.color.gray1));
        }
        // With three items, position 2 hides its divider while positions 0 and 1 show theirs; both
        // branches run so recycled rows are reset.
        if (position == items.size() - 1)
            holder.line.setVisibility(View.GONE);
        else
            holder.line.setVisibility(View.VISIBLE);
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public PurchaseReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurchaseReportAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.purchase_report_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the six text views and the divider, looked up once when the row view is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView
                title,
                title_label,
                date,
                date_label,
                status,
                status_label;
        private View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            title_label = itemView.findViewById(R.id.title_label);
            date = itemView.findViewById(R.id.date);
            date_label = itemView.findViewById(R.id.date_label);
            status = itemView.findViewById(R.id.status);
            status_label = itemView.findViewById(R.id.status_label);
            line = itemView.findViewById(R.id.line);
        }

    }
}
