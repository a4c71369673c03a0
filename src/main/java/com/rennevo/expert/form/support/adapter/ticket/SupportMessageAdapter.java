/*
 * Shows stored support tickets as RecyclerView rows, each with a picture, subject, last-update
 * date, a badge for status id 3 and a chevron chosen from the saved language. Tapping a row hands
 * the fragment to SupportChatActivity through a static field and starts that screen with the
 * ticket id. It then writes status id 2 back through the app database so the badge goes away. The
 * list reference belongs to the caller until setList swaps it and redraws every row.
 */
package com.rennevo.expert.form.support.adapter.ticket;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.dataBase.DataBase;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.support.SupportChatActivity;
import com.rennevo.expert.form.support.SupportMessageFragment;
import com.rennevo.expert.form.support.model.ticket.support_message.SupportMessageModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SupportMessageAdapter extends RecyclerView.Adapter<SupportMessageAdapter.ViewHolder> {

    private Context context;
    private List<SupportMessageModel> items;
    /**
     * Used only to start the chat screen when a row is tapped.
     */
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    /**
     * Not used by the adapter itself; it is passed to SupportChatActivity on every tap.
     */
    private SupportMessageFragment supportMessageFragment;

    public SupportMessageAdapter(Context context, List<SupportMessageModel> items, MainActivity mainActivity,SupportMessageFragment supportMessageFragment) {
        this.context = context;
        this.items = items;
        this.mainActivity = mainActivity;
        this.supportMessageFragment = supportMessageFragment;
        this.functionHelper = new FunctionHelper();
    }

    /**
     * Replaces the reference instead of copying the list, then redraws all rows. Later edits the
     * caller makes to the same list appear only after another notify call.
     */
    public void setList(List<SupportMessageModel> items)
    {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final SupportMessageModel item = items.get(position);

        // Picasso loads the picture asynchronously and shows the app logo if the load fails.
        Picasso.get().load(item.getImage()).error(R.drawable.image_logo).into(holder.imageView);

        holder.titleView.setText(item.getSubject());
        // Selection is what starts a marquee ellipsize, if the layout uses one, so a long subject
        // can scroll.
        holder.titleView.setSelected(true);
        // Builds the label text for the support_last_update key, then " : ", then the ticket's
        // date.
        holder.dateView.setText(functionHelper.getLabel(context,"support_last_update") + " : "+item.getDate());

        // Both branches set visibility, so a recycled row never keeps the badge of the ticket it
        // showed before.
        if(item.getStatusId()==3){
            holder.ticketNewView.setVisibility(View.VISIBLE);
        }else{
            holder.ticketNewView.setVisibility(View.GONE);
        }
        // Language codes fa, ar and afg get the left chevron and every other code gets the right
        // one. A null language would throw here, because a switch on a String dereferences it.
        switch (functionHelper.getSettingSharedPreferences(context).getLanguage()){
            case "fa":
            case "ar":
            case "afg":
                holder.moreView.setBackgroundResource(R.drawable.svg_chevron_left);
                break;
            default:
                holder.moreView.setBackgroundResource(R.drawable.svg_chevron_right);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Assigned before startActivity so the static field is already set when the chat
                // screen is created.
                SupportChatActivity.supportMessageFragment = supportMessageFragment;

                Intent intent = new Intent(context, SupportChatActivity.class);

                // The chat screen receives the ticket id and action 0 as extras.
                intent.putExtra("notification_id",item.getId());
                intent.putExtra("notification_action",0);

                mainActivity.startActivity(intent);

                // Runs after the chat has been launched, and any exception is dropped, so a failed
                // write does not undo opening the chat.
                try {
                    if (item.getStatusId() == 3) {
                        // newModel is the same object as item, so the list entry itself now
                        // carries status id 2. No notify call is made, so the badge hides the next
                        // time this row is bound.
                        SupportMessageModel newModel=item;
                        newModel.setStatusId(2);
                        functionHelper.getDatabase(context).SupportMessageDatabase().update(newModel);
                    }
                }catch (Exception e){}


            }
        });

        // Casts the row root to ViewGroup, so the item layout must have a ViewGroup at its root.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.support_message_adapter,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // items must not be null; an empty list simply shows no rows.
        return items.size();
    }

    /**
     * Looks up the row's child views once per inflated layout so that binding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView dateView;
        ImageView imageView;
        ImageView moreView;
        ImageView ticketNewView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            dateView = (TextView) itemView.findViewById(R.id.date);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            moreView = (ImageView) itemView.findViewById(R.id.more);
            ticketNewView = (ImageView) itemView.findViewById(R.id.ticket_new);
        }
    }
}
