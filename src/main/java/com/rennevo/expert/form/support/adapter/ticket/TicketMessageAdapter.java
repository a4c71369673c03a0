/*
 * Renders the messages of one ticket chat as rows that each hold a user box and a support box,
 * showing only the box that matches the message's user type. Each message appears as text, an
 * underlined link or an image, depending on its type. Every bind re-attaches image listeners that
 * open ImageActivity and a long-press listener that copies plain text. Link-opening listeners are
 * attached only for link messages. Activities are started from the stored context with
 * FLAG_ACTIVITY_NEW_TASK, so that context need not be an Activity.
 */
package com.rennevo.expert.form.support.adapter.ticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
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
import com.rennevo.expert.form.other.ImageActivity;
import com.rennevo.expert.form.support.model.chat.ChatModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TicketMessageAdapter extends RecyclerView.Adapter<TicketMessageAdapter.BannerViewHolder> {

    private Context context;
    /**
     * Held by reference and replaced by setList; it must not be null when the RecyclerView asks
     * for the row count.
     */
    private List<ChatModel> models;

    public TicketMessageAdapter(Context context, List<ChatModel> models) {
        this.context = context;
        this.models = models;
    }

    /**
     * Swaps in the new list without copying it and redraws every row.
     */
    public void setList(List<ChatModel> banners){
        this.models = banners;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {

        final ChatModel model = models.get(position);

        // User type 0 fills and shows the user box; any other value fills and shows the support
        // box.
        if (model.getUserType() == 0)//user
        {

            holder.date_user.setText(model.getDate());
            holder.name_user.setText(model.getUserInfo());
            // The user avatar comes from the message's image, with the app logo shown if loading
            // fails.
            Picasso.get().load(model.getImage()).error(R.drawable.image_logo).into(holder.image_user);

            // Type 0 shows text and type 2 shows an underlined link. Any other value, such as 1,
            // shows an image.
            switch (model.getType())
            {
                case 0://text
                    holder.message_text_user.setText(model.getMessage());

                    holder.message_text_user.setVisibility(View.VISIBLE);
                    holder.message_image_user.setVisibility(View.GONE);
                    break;
                // Java matches case 2 by value, so placing default above it does not send type 2
                // here.
                default://image

                    Picasso.get().load(model.getImageMessage()).error(R.drawable.image_logo).into(holder.message_image_user);

                    holder.message_text_user.setVisibility(View.GONE);
                    holder.message_image_user.setVisibility(View.VISIBLE);

                    break;
                case 2://url

                    holder.message_text_user.setText(model.getMessage());
                    holder.message_text_user.setVisibility(View.VISIBLE);
                    holder.message_image_user.setVisibility(View.GONE);
                    // OR-ing the flag keeps the text's existing paint flags and adds the
                    // underline.
                    holder.message_text_user.setPaintFlags(holder.message_text_user.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                    break;

            }

            holder.box_support.setVisibility(View.GONE);
            holder.box_user.setVisibility(View.VISIBLE);


        }else {

            holder.date_support.setText(model.getDate());
            holder.name_support.setText(model.getUserInfo());
            // The support avatar always shows the app logo; the message's own image is not used on
            // this side.
            Picasso.get().load(R.drawable.image_logo).into(holder.image_support);

            // As on the user side, type 2 reaches its own case even though default is written
            // before it.
            switch (model.getType())
            {
                case 0://text
                    holder.message_text_support.setText(model.getMessage());

                    holder.message_text_support.setVisibility(View.VISIBLE);
                    holder.message_image_support.setVisibility(View.GONE);
                    break;
                default://image

                    Picasso.get().load(model.getImageMessage()).error(R.drawable.image_logo).into(holder.message_image_support);

                    holder.message_text_support.setVisibility(View.GONE);
                    holder.message_image_support.setVisibility(View.VISIBLE);

                    break;
                case 2://url

                    holder.message_text_support.setText(model.getMessage());
                    holder.message_text_support.setVisibility(View.VISIBLE);
                    holder.message_image_support.setVisibility(View.GONE);
                    holder.message_text_support.setPaintFlags(holder.message_text_support.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                    break;

            }

            // Only one box is visible per row; the hidden box keeps whatever an earlier bind put
            // into it.
            holder.box_support.setVisibility(View.VISIBLE);
            holder.box_user.setVisibility(View.GONE);

        }

        // Re-attached on every bind, so the listener captures this row's current model rather than
        // one left over from a recycled binding.
        holder.message_image_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ImageActivity.class);
                // The viewer receives the image address through the image_url extra.
                intent.putExtra("image_url",model.getImageMessage());
                // Required because starting an activity from a context that is not an Activity
                // needs a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // Link listeners are set for type 2 and cleared for other types, so a recycled view does
        // not keep an earlier link listener.
        if (model.getType() == 2) {

            holder.message_text_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Parsing and launching are wrapped so that a message no installed app can
                    // open, or any other failure, is ignored instead of crashing the app.
                    try {

                        // The whole message text is parsed as the address to view.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getMessage()));
                        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(browserIntent);

                    }catch (Exception e){}

                }
            });

            holder.message_text_support.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getMessage()));
                        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(browserIntent);

                    }catch (Exception e){}

                }
            });

        } else {

            holder.message_text_user.setOnClickListener(null);
            // Passing null to setOnClickListener still leaves the view clickable, so clickable is
            // switched off afterwards for non-link rows.
            holder.message_text_user.setClickable(false);
            holder.message_text_support.setOnClickListener(null);
            holder.message_text_support.setClickable(false);

        }



        // Same viewer launch as for the user image, but for the support side.
        holder.message_image_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ImageActivity.class);
                intent.putExtra("image_url",model.getImageMessage());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // Only plain text messages (type 0) are copied to the clipboard through FunctionHelper;
        // long-pressing a link or an image copies nothing.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if(model.getType() == 0)
                {
                    new FunctionHelper().clipboard(context,model.getMessage());
                }

                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        // Requires the inflated row root to be a ViewGroup.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Every row inflates the same layout, which contains both boxes; the adapter uses a single
        // view type.
        View view = layoutInflater.inflate(R.layout.ticket_adapter, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Looks up both sides' views once per inflated row.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView image_user;
        private RoundedImageView message_image_user;
        private TextView date_user;
        private TextView name_user;
        private TextView message_text_user;
        private LinearLayout box_user;

        private CircleImageView image_support;
        private RoundedImageView message_image_support;
        private TextView date_support;
        private TextView name_support;
        private TextView message_text_support;
        private LinearLayout box_support;

        private ImageView copy;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            name_user = (TextView) itemView.findViewById(R.id.name_user_text_ticket_adapter);
            name_support = (TextView) itemView.findViewById(R.id.name_support_text_ticket_adapter);

            date_user = (TextView) itemView.findViewById(R.id.date_user_text_ticket_adapter);
            date_support = (TextView) itemView.findViewById(R.id.date_support_text_ticket_adapter);

            image_user = (CircleImageView) itemView.findViewById(R.id.image_user_text_ticket_adapter);
            image_support = (CircleImageView) itemView.findViewById(R.id.image_support_text_ticket_adapter);

            message_image_user = (RoundedImageView) itemView.findViewById(R.id.message_user_image_ticket_adapter);
            message_image_support = (RoundedImageView) itemView.findViewById(R.id.message_support_image_ticket_adapter);

            message_text_user = (TextView) itemView.findViewById(R.id.message_user_text_ticket_adapter);
            message_text_support = (TextView) itemView.findViewById(R.id.message_support_text_ticket_adapter);

            box_user = (LinearLayout) itemView.findViewById(R.id.box_user_ticket_adapter);
            box_support = (LinearLayout) itemView.findViewById(R.id.box_support_ticket_adapter);

        }

    }



}
