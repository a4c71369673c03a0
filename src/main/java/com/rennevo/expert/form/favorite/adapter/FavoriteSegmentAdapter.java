/*
 * Lists the segments of one favorite unit inside its card, each with a title, image and chevron.
 * Each row asks mainActivity.checkStatusSegment whether the user can open it: accessible rows get
 * black text and full opacity, while the others get the disable color and 0.4 opacity. The chevron
 * direction follows the language saved in settings. Tapping a row does nothing in this adapter.
 */
package com.rennevo.expert.form.favorite.adapter;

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
import com.rennevo.expert.form.favorite.model.favorite.FavoriteSegmentModel;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteSegmentAdapter extends RecyclerView.Adapter<FavoriteSegmentAdapter.ViewHolder> {
    private Context context;
    private List<FavoriteSegmentModel> items;
    private FunctionHelper functionHelper;
    private MainActivity mainActivity;
    /**
     * The parent card's row position, as passed by FavoriteAdapter.
     */
    private int unit_page;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        View line;
        ImageView image;
        ImageView stepImage;
        LinearLayout boxStep, box;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
            stepImage = itemView.findViewById(R.id.step_image);
            line = itemView.findViewById(R.id.line);
            box = itemView.findViewById(R.id.box);
            boxStep = itemView.findViewById(R.id.box_step);

        }
    }

    public FavoriteSegmentAdapter(Context context, List<FavoriteSegmentModel> listdata, MainActivity mainActivity, int unitPage) {
        this.context = context;
        items = listdata;
        this.unit_page = unitPage;
        this.mainActivity = mainActivity;
        functionHelper = new FunctionHelper();

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        functionHelper.setDirection(holder.itemView, context);
        final FavoriteSegmentModel model = items.get(position);

        // The step box is always hidden in this list.
        holder.boxStep.setVisibility(View.GONE);

        holder.text.setText(model.getTitle());
        holder.text.setSelected(true);
        // Any error from the image load is swallowed; a failed download shows the app logo.
        try {
            Picasso.get().load(model.getImage()).error(R.drawable.image_logo).into(holder.image);
        } catch (Exception e){

        }

        // Uses the unit id that FavoriteAdapter copied onto the segment. The part type is stored
        // as text and parsed here, so a non-numeric value throws NumberFormatException during
        // binding.
        if (mainActivity.checkStatusSegment(model.getUnit_id(), model.getSegmentId(), Integer.parseInt(model.getPartType()))) {
            holder.text.setTextColor(context.getResources().getColor(R.color.black));
            holder.image.setAlpha((float) 1);
            holder.stepImage.setAlpha((float) 1);

        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.disable));
            holder.image.setAlpha((float) 0.4);
            holder.stepImage.setAlpha((float) 0.4);

        }

        // right-to-left languages point the chevron to the left
        switch (functionHelper.getSettingSharedPreferences(context).getLanguage()) {
            case "ar":
            case "fa":
            case "afg":
                holder.stepImage.setBackgroundResource(R.drawable.svg_chevron_left);
                break;
            // Any other language code gets the right-pointing chevron.
            default:
                holder.stepImage.setBackgroundResource(R.drawable.svg_chevron_right);
                break;
        }

        // Makes the row clickable, but a tap has no effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.unit_segment_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
