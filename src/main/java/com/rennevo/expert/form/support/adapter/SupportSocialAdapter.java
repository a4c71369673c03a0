/*
 * Shows a list of contact images and, when one is tapped, hands the model's value to
 * FunctionHelper.callApps with a target chosen by the model's record id. Ids 1, 2 and 9 pass an
 * app package name, and ids 3, 4, 6 and 7 pass an action word. Ids 4 and 6 both map to "call", and
 * any other id does nothing on tap. Each bind also sets the layout direction and the fonts for the
 * row.
 */
package com.rennevo.expert.form.support.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.support.model.ticket.social.SupportSocialModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SupportSocialAdapter extends RecyclerView.Adapter<SupportSocialAdapter.ViewHolder> {

    private List<SupportSocialModel> items;
    private Context context;
    private FunctionHelper functionHelper;

    public SupportSocialAdapter(Context context, List<SupportSocialModel> items) {
        this.context = context;
        this.items = items;
        functionHelper = new FunctionHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        functionHelper.setDirection(holder.itemView, context);

        final SupportSocialModel model = items.get(position);

        // If the image fails to load, the app logo is shown.
        Picasso.get().load(model.getImage()).error(R.drawable.image_logo).into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionHelper functionHelper = new FunctionHelper();
                try {
                    // Only the ids listed below trigger callApps; any other record id falls
                    // through the switch with no effect.
                    switch (model.getRecordId()) {
                        case 1:
                            functionHelper.callApps(model.getValue(), "org.telegram.messenger", context);
                            break;
                        case 2:
                            functionHelper.callApps(model.getValue(), "com.instagram.android", context);
                            break;
                        case 3:
                            functionHelper.callApps(model.getValue(), "email", context);
                            break;
                        case 4:
                            functionHelper.callApps(model.getValue(), "call", context);
                            break;
                        case 6:
                            functionHelper.callApps(model.getValue(), "call", context);
                            break;
                        case 7:
                            functionHelper.callApps(model.getValue(), "site", context);
                            break;
                        case 9:
                            functionHelper.callApps(model.getValue(), "com.whatsapp", context);
                            break;
                    }

                } catch (Exception ex) {
                }
            }
        });

        ViewGroup viewGroup = (ViewGroup) holder.itemView;
        Fonty.setFonts(viewGroup);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SupportSocialAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.support_social_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds only the image view, which is both the tap target's content and the Picasso load
     * target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.Connect_Image_Recycler);
        }
    }
}
