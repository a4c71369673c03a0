/*
 * Binds NotificationModel rows to notification_adapter item views and opens
 * NotificationDetailActivity for the tapped row. Binding mirrors the message list: direction comes
 * from FunctionHelper, the image loads through Picasso with image_logo as fallback, the status
 * marker shows unless see is 1, and the chevron follows the saved language. The description is
 * passed through FunctionHelper.shortString with 35 before display. A tap marks the in-memory row
 * as seen, redraws the list so the marker disappears, then starts the detail screen with the
 * notification id as the notification_id extra.
 */
package com.rennevo.expert.form.alert.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.alert.NotificationDetailActivity;
import com.rennevo.expert.form.alert.model.notification.NotificationModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller by reference, so setSee in a click changes the same model objects the
     * caller holds.
     */
    private List<NotificationModel> items;
    private FunctionHelper functionHelper;

    public NotificationAdapter(Context cx, List<NotificationModel> ds) {
        context = cx;
        items = ds;
        functionHelper = new FunctionHelper();
    }

    public void setList(List<NotificationModel> ds) {
        items = ds;
        notifyDataSetChanged();
    }

    /* Create new views (invoked by the layout manager) */
    @NonNull
    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_adapter, parent, false));
    }

    /* Return the size of your dataset (invoked by the layout manager) */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /* Replace the contents of a view (invoked by the layout manager) */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        functionHelper.setDirection(holder.itemView, context);
        final NotificationModel item = items.get(position);

        holder.titleView.setText(item.getTitle());
        holder.titleView.setSelected(true);
        // The 35 is handed to shortString; how the text is cut is decided there.
        holder.descriptionView.setText(functionHelper.shortString(item.getDescription(), 35));

        Picasso.get().load(item.getImage()).error(R.drawable.image_logo).into(holder.imageView);

        // Both branches set visibility because a recycled holder may still show the last row's
        // marker state.
        if (item.getSee() == 1) {
            holder.statusView.setVisibility(View.GONE);
        } else {
            holder.statusView.setVisibility(View.VISIBLE);
        }

        String language = functionHelper.getSettingSharedPreferences(context).getLanguage();
        // ar, afg and fa get the left chevron and every other code gets the right one; a null
        // language throws in the switch.
        switch (language) {
            case "ar":
            case "afg":
            case "fa":
                holder.moreView.setBackgroundResource(R.drawable.svg_chevron_left);
                break;
            default:
                holder.moreView.setBackgroundResource(R.drawable.svg_chevron_right);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the in-memory model changes; this adapter writes nothing to
                // NotificationDatabase.
                if (item.getSee() == 0) {
                    items.get(position).setSee(1);
                }

                // Redraws all rows so the now-seen item rebinds and its status marker is hidden.
                notifyDataSetChanged();
                Intent intent = new Intent(context, NotificationDetailActivity.class);
                // Only the id travels to the detail screen, under the key notification_id.
                intent.putExtra("notification_id", item.getId());

                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, which is not set here, so the constructor's context
                // should be an Activity.
                context.startActivity(intent);
            }
        });

        Fonty.setFonts((ViewGroup) holder.itemView);

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, descriptionView;
        CircleImageView imageView;
        ImageView moreView, statusView;
        LinearLayout descriptionBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
            imageView = itemView.findViewById(R.id.image_notification_adapter);
            moreView = itemView.findViewById(R.id.more_adapter);
            statusView = itemView.findViewById(R.id.status_notification_adapter);
            descriptionBox = itemView.findViewById(R.id.box_description_notification_adapter);
        }

    }
}
