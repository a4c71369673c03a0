/*
 * Binds a caller-supplied list of GoalModel entries to RecyclerView rows inflated from
 * goal_adapter. Each row shows an icon and a background loaded by Picasso with fallback images,
 * the title, the level, a localized level caption and a progress bar. Tapping a row passes that
 * row's model to GoalFragment.optionDialog. The adapter keeps the caller's list by reference, so
 * the count and bound data follow that list.
 */
package com.rennevo.expert.form.goal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.goal.GoalFragment;
import com.rennevo.expert.form.goal.model.GoalModel;
import com.rennevo.expert.form.main.MainActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.ViewHolder> {

    private Context context;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    private List<GoalModel> items ;
    private GoalFragment goalFragment;
    private String goal_default = "";

    public GoalAdapter(Context context , List<GoalModel> items , MainActivity mainActivity , GoalFragment goalFragment) {
        this.context = context;
        this.items = items;
        this.mainActivity = mainActivity;
        this.goalFragment = goalFragment;
        functionHelper = new FunctionHelper();
        // Resolved once here through FunctionHelper.getLabel with the key "goal_none", so it is
        // not looked up again on each bind.
        goal_default = functionHelper.getLabel(context , "goal_none");

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Runs on every bind, not only in onCreateViewHolder, because a recycled row may have been
        // bound for another position before.
        functionHelper.setDirection(holder.itemView , context);

        final GoalModel goalModel = items.get(position);

        // Picasso loads asynchronously; if the icon URL fails the logo drawable is shown, and a
        // failed background falls back to the red color resource.
        Picasso.get().load(goalModel.getIcon()).error(R.drawable.image_logo).into(holder.icon);
        Picasso.get().load(goalModel.getBackground()).error(R.color.red).into(holder.background);
        // The caption is fetched through FunctionHelper on each bind, with the key
        // "goal_title_level".
        holder.level_label.setText(functionHelper.getLabel(context , "goal_title_level"));
        holder.title.setText(goalModel.getTitle());
        holder.level.setText(goalModel.getLevel());

        // A TextView with marquee ellipsizing only scrolls while it is selected, so both texts are
        // marked selected on every bind.
        holder.title.setSelected(true);
        holder.level_label.setSelected(true);
        // intValue drops any fractional part when the progress is a floating value, so 42.9 is
        // shown as 42.
        holder.progress.setProgress(goalModel.getProgress().intValue());

        // INVISIBLE hides the marker but keeps its space in the layout, unlike GONE.
        holder.defaults.setVisibility(View.INVISIBLE);

           // The listener captures this bind's final goalModel. Rebinding the holder replaces it,
           // so a click always reports the model currently shown.
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   goalFragment.optionDialog(goalModel);
               }
           });

        // The cast requires the root of goal_adapter to be a ViewGroup.
        Fonty.setFonts((ViewGroup) holder.itemView);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.goal_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView defaults,icon;
        private TextView title , level , level_label;
        private RoundedImageView background;
        private ProgressBar progress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            defaults = itemView.findViewById(R.id.defaults);
            icon = itemView.findViewById(R.id.icon);
            level = itemView.findViewById(R.id.level);
            title = itemView.findViewById(R.id.title);
            level_label = itemView.findViewById(R.id.label_level);
            progress = itemView.findViewById(R.id.progress);

            background = itemView.findViewById(R.id.background);
        }
    }

}
