/*
 * Binds a list of AccountMenuModel entries into rows inflated from account_adapter, each showing a
 * title and icon, a divider under every row except the last, and a status icon only for the entry
 * whose id is 90 when the current user's ticket value is 1. Tapping a row hands its id to the
 * MainActivity: id 90 goes to showSupport(38), every other id to initialPage. The list is kept by
 * reference, not copied, so binding and getItemCount always read its current contents.
 */
package com.rennevo.expert.form.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.model.AccountMenuModel;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {

    private List<AccountMenuModel> models;
    private Context context;
    private FunctionHelper functionHelper;
    private MainActivity mainActivity;

    public AccountAdapter(List<AccountMenuModel> models, Context context, MainActivity mainActivity) {
        this.models = models;
        this.context = context;
        this.mainActivity = mainActivity;
        functionHelper = new FunctionHelper();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final View line;
        public final ImageView status;

        public ViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
            line = view.findViewById(R.id.line);
            status = view.findViewById(R.id.status);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_adapter, parent, false);
        AccountAdapter.ViewHolder vh = new AccountAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        functionHelper.setDirection(holder.itemView, context);

        final AccountMenuModel menuModel = models.get(position);

        holder.title.setText(menuModel.getTitle());
        holder.title.setSelected(true);

        // Both branches are needed because holders are recycled: a view that was once the last row
        // would otherwise keep its divider hidden. With 5 items, only position 4 hides it.
        if (position == models.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.title.setTextColor(context.getResources().getColor(R.color.menu_disable));
        holder.image.setImageDrawable(menuModel.getImage());

        try {

            // Only the entry with id 90 can show the status icon; every other entry forces it
            // GONE, so a recycled view never keeps an indicator from an earlier binding.
            if (menuModel.getId() == 90) {

                if (Setting.userModel.getTicket().intValue() == 1) {
                    holder.status.setVisibility(View.VISIBLE);
                } else {
                    holder.status.setVisibility(View.GONE);
                }

            } else {
                holder.status.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (menuModel.getId() == 90) {
                    mainActivity.showSupport(38);
                } else {
                    mainActivity.initialPage(menuModel.getId(), null);
                }

                // Rebinds every row after the navigation call, so the status icon is evaluated
                // again against Setting.userModel as it is at that moment.
                notifyDataSetChanged();
            }
        });

        // Runs after all views are filled, over the whole item view tree, on every bind.
        Fonty.setFonts((ViewGroup) holder.itemView);

    }

    @Override
    public int getItemCount() {
        // Counts straight from the shared list, so a caller that changes the list must notify the
        // adapter before the next layout pass.
        return models.size();
    }
}
