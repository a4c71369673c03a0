/*
 * Binds each favorite unit to a folding card showing the title, path and image on both its closed
 * and open faces, plus a filled star. Tapping the card toggles it, and tapping the star hands the
 * model to the fragment's sendFavorite. Each bind also reads that unit's segments from the local
 * database and shows them in a nested list with a FavoriteSegmentAdapter. After binding, a card
 * may open by itself after one second: row 0 on the very first visit, or the row at
 * mainActivity.unitOpen.
 */
package com.rennevo.expert.form.favorite.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.favorite.FavoriteFragment;
import com.rennevo.expert.form.favorite.database.FavoriteSegmentDataBase;
import com.rennevo.expert.form.favorite.model.favorite.FavoriteModel;
import com.rennevo.expert.form.favorite.model.favorite.FavoriteSegmentModel;
import com.rennevo.expert.form.main.MainActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.marcinorlowski.fonty.Fonty;
import com.ramotion.foldingcell.FoldingCell;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    public static int unit_id;
    private Context context;
    private List<FavoriteModel> items;
    /**
     * Overwritten on every bind, so it holds only the most recent nested adapter; each nested list
     * keeps its own reference.
     */
    private FavoriteSegmentAdapter adapter;
    private FavoriteFragment favoriteListFragment;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    private FavoriteSegmentDataBase segmentDatabase;
    private List<FavoriteSegmentModel> trainingDataModels;

    public FavoriteAdapter(Context context, List<FavoriteModel> listdata, MainActivity mainActivity, FavoriteFragment favoriteListFragment) {
        this.context = context;
        this.items = listdata;
        this.favoriteListFragment = favoriteListFragment;
        this.mainActivity = mainActivity;
        functionHelper = new FunctionHelper();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleClose, titleOpen, path;
        private RoundedImageView iconClose;
        private CircleImageView iconOpen;
        private ImageView next;
        private FoldingCell foldingCell;
        private ImageView favorite;
        private RecyclerView list;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleClose = itemView.findViewById(R.id.name);
            titleOpen = itemView.findViewById(R.id.text_open_menu);
            path = itemView.findViewById(R.id.path);
            iconClose = itemView.findViewById(R.id.image_close_menu);
            iconOpen = itemView.findViewById(R.id.image_open_menu);
            next = itemView.findViewById(R.id.image_next_action);
            foldingCell = itemView.findViewById(R.id.folding_cell);
            favorite = itemView.findViewById(R.id.favorite);
            list = itemView.findViewById(R.id.list);
        }
    }

    /**
     * trainingDataModels is a field; if the database read throws, the error is logged and an empty
     * list is shown under this unit.
     */
    private void setRecycler(RecyclerView list, FavoriteModel favoriteModel, int position) {
        // Looks up segments by the unit's id and part type, both passed as text.
        try {
            segmentDatabase = functionHelper.getDatabase(context).FavoriteSegmentDataBase();
            trainingDataModels = segmentDatabase.all(String.valueOf(favoriteModel.getId()), String.valueOf(favoriteModel.getPartType()));

        } catch (Exception e) {
            Log.i("TAG", "setRecycler: ", e);
            trainingDataModels = new ArrayList<>();
        }

        // Each segment is given the parent's unitId and type 2, because FavoriteSegmentAdapter
        // checks access with the segment's unit id.
        if (trainingDataModels.size() > 0) {

            for (FavoriteSegmentModel model : trainingDataModels) {

                model.setUnit_id(favoriteModel.getUnitId());
                model.setTypeAdv(2);

            }
        }

        // The row position is passed as the segment adapter's unit page.
        adapter = new FavoriteSegmentAdapter(context, trainingDataModels, mainActivity, position);
        list.setLayoutManager(new GridLayoutManager(context, 1));
        list.setAdapter(adapter);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        functionHelper.setDirection(holder.itemView, context);
        final FavoriteModel model = items.get(position);

        holder.titleClose.setText(model.getUnitTitle());
        holder.path.setText(model.getUnitPath());


        holder.titleOpen.setText(model.getUnitTitle());
        holder.titleOpen.setSelected(true);
        // The star is always drawn filled on this screen.
        holder.favorite.setImageResource(R.drawable.svg_star_active);

        // Both faces load the same image; if it fails, Picasso shows the app logo instead.
        Picasso.get().load(model.getImage()).error(R.drawable.image_logo).into(holder.iconOpen);

        Picasso.get().load(model.getImage()).error(R.drawable.image_logo).into(holder.iconClose);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.foldingCell.toggle(false);
            }
        });

        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fragment redraws the whole list, which replaces this adapter.
                favoriteListFragment.sendFavorite(model);

            }
        });


        // Runs on every bind, so the segment query repeats whenever a row scrolls back into view.
        setRecycler(holder.list, model, position);

        try {
            // First-visit case: no unit is chosen, this is row 0, and the flag is unset. The flag
            // is saved before posting, so later binds skip this branch. Afterward, only the row
            // equal to unitOpen opens; for example, unitOpen 2 opens row 2 one second after it is
            // bound.
            if (mainActivity.unitOpen == -1 && position == 0 && !functionHelper.getSettingSharedPreferences(context).getIsUnitOpen()) {
                functionHelper.getSettingSharedPreferences(context).setIsUnitOpen(true);
                // The toggle is posted with a 1000 ms delay, so it runs after this bind returns,
                // on the thread that bound the row.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        holder.foldingCell.toggle(false);

                    }
                }, 1000);

            } else {
                if (position == mainActivity.unitOpen)
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            holder.foldingCell.toggle(false);

                        }
                    }, 1000);
            }
        } catch (Exception e) {

        }

        // Fonts are applied last so they cover every view set above.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If inflation fails, null is returned instead of a holder.
        try {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.favorite_adapter, parent, false));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
