/*
 * Binds FAQ entries to rows that switch between two states when tapped. In onBindViewHolder, each
 * model's click flag picks the state. When the flag is 0, box_more is hidden, the title and
 * description are shown, and the chevron depends on the language. Any other value shows box_more,
 * hides both texts and uses the expand icon. A tap flips the flag on the shared model and redraws
 * the whole list, so the state lives in the models, not in the views, and it survives view
 * recycling.
 */
package com.rennevo.expert.form.support.adapter;

import android.content.Context;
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
import com.rennevo.expert.form.support.model.SupportFaqModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SupportFaqAdapter extends RecyclerView.Adapter<SupportFaqAdapter.ViewHolder> {

    private List<SupportFaqModel> items;
    private Context context;
    private FunctionHelper functionHelper;

    public SupportFaqAdapter(Context context, List<SupportFaqModel> items) {
        this.context = context;
        this.items = items;
        functionHelper = new FunctionHelper();
    }

    /**
     * Despite the name, no animation runs. It sets the state for a click flag of 0 through
     * visibility changes alone.
     */
    private void animateExpand(LinearLayout box, ImageView icon, TextView txt, TextView title) {
        box.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        txt.setVisibility(View.VISIBLE);

        // right-to-left languages point the chevron left
        switch (functionHelper.getSettingSharedPreferences(context).getLanguage()) {
            case "ar":
            case "fa":
            case "afg":
                icon.setBackgroundResource(R.drawable.svg_chevron_left);
                break;
            default:
                icon.setBackgroundResource(R.drawable.svg_chevron_right);
                break;
        }
    }

    /**
     * State for a nonzero click flag. The expand icon replaces the chevron chosen earlier in
     * onBindViewHolder.
     */
    private void animateCollapse(LinearLayout box, ImageView icon, TextView txt, TextView title) {
        box.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        txt.setVisibility(View.GONE);
        icon.setBackgroundResource(R.drawable.svg_expand_more);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Direction is applied to each bound row before its content is filled.
        functionHelper.setDirection(holder.itemView, context);

        final SupportFaqModel model = items.get(position);

        holder.title.setText(model.getTitle());
        holder.title.setSelected(true);
        // moreDescription and description get the same text; which one is visible depends on the
        // state.
        holder.moreDescription.setText(model.getDescription());
        holder.description.setText(model.getDescription());
        // A failed image load falls back to the app logo.
        Picasso.get().load(model.getImage()).error(R.drawable.image_logo).into(holder.image);

        // Sets the same chevron as animateExpand. When the flag is nonzero, animateCollapse
        // overwrites it, so it only remains when click is 0.
        switch (functionHelper.getSettingSharedPreferences(context).getLanguage()) {
            case "ar":
            case "fa":
            case "afg":
                holder.moreIcon.setBackgroundResource(R.drawable.svg_chevron_left);
                break;
            default:
                holder.moreIcon.setBackgroundResource(R.drawable.svg_chevron_right);
                break;
        }

        if (model.getClick() == 0)
            animateExpand(holder.boxMore, holder.moreIcon, holder.description, holder.title);
        else
            animateCollapse(holder.boxMore, holder.moreIcon, holder.description, holder.title);


        // The listener captures this position's model. Flipping its flag between 0 and 1 and
        // calling notifyDataSetChanged rebinds every row, and that rebind is where the new state
        // is drawn.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getClick() == 0)
                    model.setClick(1);
                else
                    model.setClick(0);

                notifyDataSetChanged();
            }
        });

        ViewGroup viewGroup = (ViewGroup) holder.itemView;
        Fonty.setFonts(viewGroup);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.support_faq_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's views so each bind avoids repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, moreDescription, description;
        ImageView image, moreIcon;
        LinearLayout boxMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            moreDescription = itemView.findViewById(R.id.description_more_notification_adapter);
            description = itemView.findViewById(R.id.description_notification_adapter);
            image = itemView.findViewById(R.id.image_notification_adapter);
            moreIcon = itemView.findViewById(R.id.more_notification_adapter);
            boxMore = itemView.findViewById(R.id.box_more);
        }
    }
}
