/*
 * Binds a list of help entries to rows of a RecyclerView: each row shows the entry's title, its
 * image loaded by Picasso with a logo fallback, and a direction arrow chosen from the saved
 * language setting. Tapping a row hands the entry's id to HelpDetailActivity through that
 * activity's static strings list and then starts it, so the list must be filled before the start
 * call.
 */
package com.rennevo.expert.form.help.adapter;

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
import com.rennevo.expert.form.help.HelpDetailActivity;
import com.rennevo.expert.form.help.model.HelpModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView , moreView;
        LinearLayout boxMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView   = itemView.findViewById(R.id.title);
            imageView   = itemView.findViewById(R.id.image);
            moreView    = itemView.findViewById(R.id.more);
            boxMore     = itemView.findViewById(R.id.box_more);
        }
    }

    /**
     * Held by reference as passed in; the adapter reads its size and entries on demand.
     */
    private List<HelpModel> items;
    private Context context;
    private FunctionHelper functionHelper;

    public HelpAdapter(Context context, List<HelpModel> items) {
        this.context = context;
        this.items = items;
        this.functionHelper = new FunctionHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.help_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Applied on each bind, so every row, new or recycled, follows the current direction
        // setting.
        functionHelper.setDirection(holder.itemView, context);
        HelpModel model = items.get(position);

        holder.titleView.setText(model.getTitle());
        // Marquee scrolling of a TextView runs only while it is selected, so setting this lets a
        // long title scroll.
        holder.titleView.setSelected(true);
        String image = model.getImage();
        if (image == null || image.trim().isEmpty()) {
            // Rows are recycled, so a load still pending for an earlier entry is cancelled;
            // otherwise it could finish later and replace the logo.
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.image_logo);
        } else {
            // A failed download also falls back to the logo.
            Picasso.get().load(image).error(R.drawable.image_logo).into(holder.imageView);
        }

        // The arrow points left for the codes ar, fa and afg and right for every other code.
        switch (functionHelper.getSettingSharedPreferences(context).getLanguage()) {
            case "ar":
            case "fa":
            case "afg":
                holder.moreView.setBackgroundResource(R.drawable.svg_chevron_left);
                break;
            default:
                holder.moreView.setBackgroundResource(R.drawable.svg_chevron_right);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> desc = new ArrayList<>();

                desc.add(String.valueOf(model.getId()));
                desc.add("-1");

                // The static list is how the id reaches the detail screen, so it is filled before
                // the activity starts; element 0 is the id as text and element 1 is the fixed
                // "-1".
                HelpDetailActivity.strings = desc;

                context.startActivity(new Intent(context, HelpDetailActivity.class));
            }
        });

        // Fonts are applied after the texts are set, across the whole row.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
