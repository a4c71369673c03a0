/*
 * Binds a list of training entries to RecyclerView cards, each showing three remote images, a
 * title and a circular progress ring with its numeric percentage. The adapter reads the list
 * passed to its constructor directly, so the caller changes that list and then notifies the
 * adapter. Tapping a card sends the entry's title and id to the main activity, which opens the
 * training level page after its level position is reset to zero.
 */
package com.rennevo.expert.form.training.adapter;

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
import com.rennevo.expert.form.training.TrainingFragment;
import com.rennevo.expert.form.training.model.TrainingModel;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TrainingAdapter extends RecyclerView.Adapter<TrainingAdapter.ViewHolder> {

    private Context context;
    private List<TrainingModel> items;
    private FunctionHelper functionHelper;
    /**
     * Holds the arguments for the page opened on a tap; it is cleared and refilled on each tap, so
     * the activity gets the same list instance every time.
     */
    private List<String> strings;
    private MainActivity mainActivity;
    private TrainingFragment trainingFragment;

    public TrainingAdapter(Context context, List<TrainingModel> data, MainActivity mainActivity, TrainingFragment trainingFragment) {
        this.context = context;
        this.items = data;
        this.mainActivity = mainActivity;
        this.functionHelper = new FunctionHelper();
        this.trainingFragment = trainingFragment;
        this.strings = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        functionHelper.setDirection(holder.itemView, context);
        final TrainingModel item = items.get(position);


        // Failed loads show the logo drawable for icon and image and the red color for the
        // background; Picasso cancels a view's earlier request when a new one targets it, so a
        // recycled row does not keep the previous item's image.
        Picasso.get().load(item.getIcon()).error(R.drawable.image_logo).into(holder.icon);
        Picasso.get().load(item.getImage()).error(R.drawable.image_logo).into(holder.image);
        Picasso.get().load(item.getBackground()).error(R.color.red).into(holder.background);

        // The color string must be readable by Color.parseColor, for example "#FF0000"; a null or
        // empty value gives a white ring, and a non-empty string it cannot read throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(item.getColor())) {
            holder.percentage.setForegroundProgressColor(Color.parseColor(item.getColor()));
        } else {
            holder.percentage.setForegroundProgressColor(context.getResources().getColor(R.color.white));
        }

        holder.title.setText(item.getTitle());
        // Selecting the view is what starts marquee scrolling in a TextView set to marquee
        // ellipsizing.
        holder.title.setSelected(true);
        // The ring animates to the item's value over 4000 ms, and the label shows the same number,
        // so 75 becomes "75 %".
        holder.percentage.setProgressWithAnimation(item.getPercentage(), 4000);
        holder.percentage_value.setText(item.getPercentage() + " %");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arguments go as title then id in string form, for example [title, "12"], and
                // level_position is set to 0 before initialPage is called.
                strings.clear();
                strings.add(items.get(position).getTitle());
                strings.add(String.valueOf(items.get(position).getId()));
                mainActivity.level_position = 0;
                mainActivity.initialPage(Setting.Pages.TrainingLevel, strings);
            }
        });

        // Fonts are applied after all text is set, and the cast needs the inflated row's root to
        // be a ViewGroup.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    /**
     * Caches the card's six child views so binding does no repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView background;
        public CircleImageView image;
        public ImageView icon;
        public TextView title;
        private CircleProgressbar percentage;
        public TextView percentage_value;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            background = itemView.findViewById(R.id.background);
            image = itemView.findViewById(R.id.image);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            percentage = itemView.findViewById(R.id.percentage);
            percentage_value = itemView.findViewById(R.id.percentage_value);

        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the XML layout params, and RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.training_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so it follows any change to that list.
        return items.size();
    }
}
