/*
 * Shows one card per SkillModel, each with three Picasso images that fall back to bundled
 * drawables, header, description and title text, and a circular progress bar animated to the
 * skill's percentage in the skill's own colour or white. Tapping a card clears
 * MainActivity.level_position and has MainActivity open the SkillLevel page with that skill's
 * title and id. setList swaps the whole backing list and rebinds every row.
 */
package com.rennevo.expert.form.skill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.skill.model.SkillModel;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.BannerViewHolder> {

    private Context context;
    /**
     * Kept as the caller's list reference and read directly by getItemCount and onBindViewHolder,
     * so a null list fails on the first count.
     */
    private List<SkillModel> items;
    private FunctionHelper functionHelper;
    private MainActivity mainActivity;

    public SkillAdapter(Context context, List<SkillModel> items, MainActivity mainActivity) {
        this.context = context;
        this.items = items;
        functionHelper = new FunctionHelper();
        this.mainActivity = mainActivity;
    }

    /**
     * Looks up each child view of the skill_adapter layout once, so binding a recycled row needs
     * no further view searches.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private TextView header,description,title,percentage_value;
        private RoundedImageView background;
        private ImageView icon;
        private CircleImageView image;
        private CircleProgressbar percentage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            header         = (TextView)       itemView.findViewById(R.id.header);
            description    = (TextView)       itemView.findViewById(R.id.description);
            background     = (RoundedImageView)      itemView.findViewById(R.id.background);
            icon           = (ImageView)      itemView.findViewById(R.id.icon);
            title          = (TextView)       itemView.findViewById(R.id.title);
            image          = (CircleImageView)       itemView.findViewById(R.id.image);
            percentage     = (CircleProgressbar)     itemView.findViewById(R.id.percentage);
            percentage_value= (TextView)      itemView.findViewById(R.id.percentage_value);
        }
    }

    /**
     * No per-item diff is computed, so every visible row is rebound after the swap.
     */
    public void setList(List<SkillModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // Runs on every bind because a recycled view may still carry the layout direction it had
        // for an earlier row.
        functionHelper.setDirection(holder.itemView, context);
        SkillModel skillModel = items.get(position);

        Picasso.get().load(skillModel.getBackground()).error(R.drawable.image_listen).into(holder.background);
        Picasso.get().load(skillModel.getImage()).error(R.drawable.image_listen).into(holder.image);
        Picasso.get().load(skillModel.getIcon()).error(R.drawable.image_logo).into(holder.icon);

        holder.header.setText(skillModel.getDescriptionTitle());
        holder.description.setText(skillModel.getDescription());
        holder.title.setText(skillModel.getTitle());
        // A TextView only runs marquee scrolling while selected, so this matters if the layout
        // sets the title to marquee.
        holder.title.setSelected(true);

        // The bar animates from its current value to the new one over 4000 ms.
        holder.percentage.setProgressWithAnimation(skillModel.getPercentage(), 4000);

        // The raw number is shown with a suffix, so a percentage of 75 reads "75 %".
        holder.percentage_value.setText(skillModel.getPercentage()+" %");

        // TextUtils.isEmpty treats null and "" alike, so both fall back to white. A non-empty
        // string must parse as a colour such as "#RRGGBB", or Color.parseColor throws
        // IllegalArgumentException.
        if(!TextUtils.isEmpty(skillModel.getColorPercentage())) {
            holder.percentage.setForegroundProgressColor(Color.parseColor(skillModel.getColorPercentage()));
        }else {
            // Both branches set the colour, so a recycled holder never keeps the previous row's
            // colour.
            holder.percentage.setForegroundProgressColor(context.getResources().getColor(R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page arguments are ordered: the title first, then the skill id as a string.
                List<String> list = new ArrayList<>();
                list.add(skillModel.getTitle());
                list.add(String.valueOf(skillModel.getId()));
                // Cleared before navigation so the SkillLevel page opens at level position 0.
                mainActivity.level_position = 0;
                mainActivity.initialPage(Setting.Pages.SkillLevel,list);
            }
        });

        // Applied after all text is set so that every TextView in the row gets the custom fonts.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.skill_adapter,parent,false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
