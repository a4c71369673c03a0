/*
 * Binds a list of MessageEducationDataModel rows to message_adapter item views in a RecyclerView,
 * and on tap asks the MainActivity passed in to open the MessageDetail page with the row's id and
 * title. Each bind sets layout direction through FunctionHelper and loads the row image with
 * Picasso, falling back to image_logo. It picks a left or right chevron from the saved language
 * setting and shows the status marker only while see is not 1. The list is held by reference, so
 * callers swap it through setList, which redraws every row.
 */
package com.rennevo.expert.form.alert.adapter;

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
import com.rennevo.expert.form.alert.model.message.MessageEducationDataModel;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so it
     * must be non-null before the RecyclerView asks for rows.
     */
    private List<MessageEducationDataModel> items;
    private FunctionHelper functionHelper;
    /**
     * Rebuilt on every tap, so each MessageDetail request gets a fresh two-element list: the id as
     * text first, then the title.
     */
    private List<String> sendId;
    private MainActivity mainActivity;

    public MessageAdapter(Context cx, List<MessageEducationDataModel> ds, MainActivity mainActivity) {
        context = cx;
        items = ds;
        this.mainActivity = mainActivity;
        functionHelper = new FunctionHelper();
    }

    /**
     * Replaces the backing list and redraws all rows; notifyDataSetChanged gives no per-item
     * change information, so every visible holder is rebound.
     */
    public void setList(List<MessageEducationDataModel> ds) {
        items = ds;
        notifyDataSetChanged();
    }

    /* Create new views (invoked by the layout manager) */
    @NonNull
    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.message_adapter, parent, false));
    }

    /* Return the size of your dataset (invoked by the layout manager) */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /* Replace the contents of a view (invoked by the layout manager) */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Runs on every bind because holders are recycled across rows, so direction has to be
        // applied again each time.
        functionHelper.setDirection(holder.itemView, context);
        final MessageEducationDataModel item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.titleView.setSelected(true);
        // getCount() returns an object here, and calling toString() on it throws if the count is
        // null.
        holder.countView.setText(item.getCount().toString());
        holder.dateView.setText(item.getDate());

        Picasso.get().load(item.getImage()).error(R.drawable.image_logo).into(holder.imageView);

        String language = functionHelper.getSettingSharedPreferences(context).getLanguage();
        // Right-to-left languages ar, afg and fa get a left-pointing chevron, and any other code
        // gets the right one. A null language throws, because a Java switch on a null String
        // raises NullPointerException.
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

        // The marker is hidden only when see is exactly 1; 0 or any other value shows it. Both
        // branches set visibility because a recycled holder still carries the previous row's
        // state.
        if (item.getSee() == 1) {
            holder.statusView.setVisibility(View.GONE);
        } else {
            holder.statusView.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                sendId = new ArrayList<>();
                // item is the final model captured at bind time, so the id and title sent are
                // those of the row this holder was last bound to.
                sendId.add(item.getId().toString());
                sendId.add(item.getTitle());
                mainActivity.initialPage(Setting.Pages.MessageDetail, sendId);


            }
        });

        // Applied after the texts are set so the custom fonts cover every child of the item view;
        // the cast requires the inflated root to be a ViewGroup.
        Fonty.setFonts((ViewGroup) holder.itemView);

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView countView;
        TextView dateView;
        CircleImageView imageView;
        ImageView statusView;
        ImageView moreView;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_message_adapter);
            countView = itemView.findViewById(R.id.count_message_adapter);
            dateView = itemView.findViewById(R.id.date_message_adapter);
            imageView = itemView.findViewById(R.id.image_message_adapter);
            statusView = itemView.findViewById(R.id.status_message_adapter);
            moreView = itemView.findViewById(R.id.more_message_adapter);


        }
    }
}
