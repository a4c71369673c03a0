/*
 * Shows a list of invited users, each row giving the user's name plus a status image and label
 * chosen from the model's status. RecyclerView calls onCreateViewHolder to inflate an
 * invite_adapter row, whose views ViewHolder looks up once, then onBindViewHolder to fill that row
 * for a position. setList swaps the backing list and redraws every row.
 */
package com.rennevo.expert.form.invite.adapter;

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
import com.rennevo.expert.form.invite.model.UserInviteModel;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.ViewHolder> {
    private Context context;
    private List<UserInviteModel> items;
    private FunctionHelper functionHelper;
    private List<String> sendId;
    private MainActivity mainActivity;

    public InviteAdapter(Context context, List<UserInviteModel> items, MainActivity mainActivity) {
        this.context = context;
        this.items = items;
        this.mainActivity = mainActivity;
        functionHelper = new FunctionHelper();
    }

    public void setList(List<UserInviteModel> items){
        this.items = items ;
        // The new list is kept by reference, and with no per-item diff every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled across positions, so the text direction is applied again on each bind.
        functionHelper.setDirection(holder.itemView, context);

        final UserInviteModel model = items.get(position);
        holder.userName.setText(model.getUser());
        // If the layout sets marquee ellipsizing on this TextView, it scrolls only while selected,
        // so a long name would otherwise stay cut off.
        holder.userName.setSelected(true);

        // Only status 1 counts as accepted; 0, 2 or any other value gets the waiting image, the
        // red label and the "invite_waiting" text.
        if (model.getStatus() == 1) {
            holder.statusImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.image_invite_accept));
            holder.statusText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_button_green));
            holder.statusText.setText(functionHelper.getLabel(context , "invite_accept"));
        } else {
            holder.statusImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.image_invite_waiting));
            holder.statusText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_button_red));
            holder.statusText.setText(functionHelper.getLabel(context , "invite_waiting"));
        }

        // The cast needs the row's root view to be a ViewGroup; fonts are reapplied here because
        // the texts were just set.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        View mainGroup = mInflater.inflate(R.layout.invite_adapter, viewGroup, false);
        return new ViewHolder(mainGroup);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView userName , statusText ;
        ImageView statusImage ;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            userName = itemView.findViewById(R.id.user);
            statusImage = itemView.findViewById(R.id.image);
            statusText = itemView.findViewById(R.id.status);
        }
    }
}
