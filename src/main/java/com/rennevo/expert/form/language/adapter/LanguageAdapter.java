/*
 * Shows the languages as rows with a flag image, title and name, and sends a tapped row back to
 * LanguageActivity. RecyclerView inflates language_adapter rows in onCreateViewHolder,
 * BannerViewHolder caches their views, and onBindViewHolder fills them and wires the tap. setList
 * swaps the list and redraws every row.
 */
package com.rennevo.expert.form.language.adapter;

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
import com.rennevo.expert.form.language.LanguageActivity;
import com.rennevo.expert.form.language.model.LanguageModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.BannerViewHolder> {
    private Context context;
    private List<LanguageModel> models;
    /**
     * One helper per adapter, used only to set each row's text direction.
     */
    FunctionHelper functionHelper = new FunctionHelper();
    private LanguageActivity languageActivity;

    public LanguageAdapter(Context context, List<LanguageModel> models ,  LanguageActivity languageActivity) {
        this.context = context;
        this.models = models;
        this.languageActivity = languageActivity;
    }

    public void setList(List<LanguageModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Finds the row's views once so binding does no lookups.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private TextView title, name ;
        private ImageView image;
        private View box;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name_language_adapter);
            title = itemView.findViewById(R.id.title_language_adapter);
            image = itemView.findViewById(R.id.image_language_adapter);
            box = itemView.findViewById(R.id.box_language_adapter);
        }
    }

    @Override
    public void onBindViewHolder(LanguageAdapter.BannerViewHolder holder, int position) {
        final LanguageModel model = models.get(position);
        // Rows are recycled, so the direction is set again on each bind.
        functionHelper.setDirection(holder.itemView, context);

        try {
            // Ids 1 to 4 each pick a flag drawable; any other id sets no image here.
            switch (model.getId()) {
                case 1:
                    holder.image.setBackgroundDrawable(context.getDrawable(R.drawable.image_lang_fa));
                    break;
                case 2:
                    holder.image.setBackgroundDrawable(context.getDrawable(R.drawable.image_lang_ru));
                    break;

                case 3:
                    holder.image.setBackgroundDrawable(context.getDrawable(R.drawable.image_lang_ar));
                    break;

                case 4:
                    holder.image.setBackgroundDrawable(context.getDrawable(R.drawable.image_lang_af));
                    break;
            }
        } catch (Exception e) {
        }

        holder.title.setText(model.getTitle());
        holder.name.setText(model.getName());

        // The listener is set again on each bind so a recycled row taps through with this
        // position's model, not an earlier one.
        holder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LanguageActivity passes the model on to LanguageApi.set, which sends its id to
                // the server.
                languageActivity.languageSelect(model);
            }
        });

        // The cast needs the row's root to be a ViewGroup; fonts are applied after the texts are
        // set.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public LanguageAdapter.BannerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View mainGroup = mInflater.inflate(R.layout.language_adapter, viewGroup, false);
        return new LanguageAdapter.BannerViewHolder(mainGroup);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}
