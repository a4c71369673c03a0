/*
 * Shows the units of one training as folding cards, each with its image, title, gem and XP values,
 * a favorite star, a four-step progress display and a nested list of segment rows. Rows are read
 * from the fragment's public trainingUnitModels list on every bind and count, so the fragment owns
 * the data and must notify the adapter after changing it. For each bound card, segments are loaded
 * from the local database by training id, merged with the unit's segment scores and given to a new
 * UnitSegmentAdapter. Tapping the star flips the icon at once and sends the change to the server,
 * whose reply status is written back to the model. The card whose id equals
 * MainActivity.unit_id_open unfolds once on bind, after which that marker is cleared.
 */
package com.rennevo.expert.form.training.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.circularstatusview.CircularStatusView;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.favorite.model.favorite.FavoriteAddModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.skill.model.unit.UnitSegmentModel;
import com.rennevo.expert.form.training.TrainingUnitFragment;
import com.rennevo.expert.form.training.model.unit.TrainingUnitModel;
import com.rennevo.expert.form.unit.adapter.UnitSegmentAdapter;
import com.rennevo.expert.form.unit.database.UnitSegmentDatabase;
import com.rennevo.expert.form.unit.model.score.SegmentScoreItemModel;
import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.marcinorlowski.fonty.Fonty;
import com.ramotion.foldingcell.FoldingCell;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingUnitAdapter extends RecyclerView.Adapter<TrainingUnitAdapter.ViewHolder> {

    private Context context;
    private FunctionHelper functionHelper;
    /**
     * Holds the segments of the most recently bound card only, since each setRecycler call
     * replaces it; unitSegmentAdapter below follows the same rule.
     */
    private List<UnitSegmentModel> trainingDataModels;
    private TrainingUnitFragment trainingUnitFragment;
    private MainActivity mainActivity;
    /**
     * Every card uses this same id as the database key, so all cards of one adapter load the same
     * segment rows.
     */
    private String training_id;
    private UnitSegmentDatabase unitSegmentDatabase;
    private UnitSegmentAdapter unitSegmentAdapter;

    public TrainingUnitAdapter(Context context, TrainingUnitFragment trainingUnitFragment, MainActivity mainActivity, String training_id) {
        this.context = context;
        this.trainingUnitFragment = trainingUnitFragment;
        this.mainActivity = mainActivity;
        this.training_id = training_id;
        this.functionHelper = new FunctionHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        functionHelper.setDirection(holder.itemView, context);
        final TrainingUnitModel item = trainingUnitFragment.trainingUnitModels.get(position);

        Picasso.get().load(item.getImage()).error(R.drawable.image_logo).into(holder.image_detail);
        Picasso.get().load(item.getImage()).error(R.drawable.image_logo).into(holder.image);

        // Connectivity is checked only at bind time; the step box changes with the network state
        // only when the row is bound again.
        if (functionHelper.internetCheck(context)) {
            holder.box_step.setVisibility(View.VISIBLE);
        } else {
            holder.box_step.setVisibility(View.GONE);
        }

        holder.title.setText(item.getTitle());
        holder.title_detail.setText(item.getTitle());
        holder.title_detail.setSelected(true);

        holder.gem_total.setText(item.getGem());
        holder.gem_user.setText(item.getGemUser());

        holder.gem_total_img.setText(item.getGem());
        holder.gem_user_img.setText(item.getGemUser());

        holder.xp_total.setText(item.getXp());
        holder.xp_user.setText(item.getXpUser());

        // Only the value 1 shows the active star; every other value shows the disabled one.
        if (item.getFavorite() == 1) {
            holder.favorite.setImageResource(R.drawable.svg_star_active);
        } else {
            holder.favorite.setImageResource(R.drawable.svg_star_disable);
        }

        // The percentage is a step count scaled by 25 for the ring, so 3 steps becomes 75 and 4
        // steps becomes 100.
        holder.percentage.setProgressWithAnimation(item.getPercentage() * 25, 4000);

        // All four segments are first reset to gray, then values 1 to 4 color that many segments
        // blue; any other value, including 0, paints
        // all four gray.
        holder.percentage_detail.setPortionColorForIndex(0, context.getResources().getColor(R.color.gray));
        holder.percentage_detail.setPortionColorForIndex(1, context.getResources().getColor(R.color.gray));
        holder.percentage_detail.setPortionColorForIndex(2, context.getResources().getColor(R.color.gray));
        holder.percentage_detail.setPortionColorForIndex(3, context.getResources().getColor(R.color.gray));
        switch (item.getPercentage()) {
            case 1:
                holder.percentage_detail.setPortionColorForIndex(0, context.getResources().getColor(R.color.blue7));
                break;
            case 2:
                holder.percentage_detail.setPortionColorForIndex(0, context.getResources().getColor(R.color.blue7));
                holder.percentage_detail.setPortionColorForIndex(1, context.getResources().getColor(R.color.blue7));
                break;
            case 3:
                holder.percentage_detail.setPortionColorForIndex(0, context.getResources().getColor(R.color.blue7));
                holder.percentage_detail.setPortionColorForIndex(1, context.getResources().getColor(R.color.blue7));
                holder.percentage_detail.setPortionColorForIndex(2, context.getResources().getColor(R.color.blue7));
                break;
            case 4:
                holder.percentage_detail.setPortionColorForIndex(0, context.getResources().getColor(R.color.blue7));
                holder.percentage_detail.setPortionColorForIndex(1, context.getResources().getColor(R.color.blue7));
                holder.percentage_detail.setPortionColorForIndex(2, context.getResources().getColor(R.color.blue7));
                holder.percentage_detail.setPortionColorForIndex(3, context.getResources().getColor(R.color.blue7));
                break;
            default:
                holder.percentage_detail.setPortionColorForIndex(0, context.getResources().getColor(R.color.gray));
                holder.percentage_detail.setPortionColorForIndex(1, context.getResources().getColor(R.color.gray));
                holder.percentage_detail.setPortionColorForIndex(2, context.getResources().getColor(R.color.gray));
                holder.percentage_detail.setPortionColorForIndex(3, context.getResources().getColor(R.color.gray));
                break;
        }

        // Only a fully complete unit (4 steps) draws its totals in white, otherwise gem_total_img
        // uses white1 and the other two gray; both branches set all three views, so a recycled row
        // never keeps the previous unit's colors.
        if (item.getPercentage() == 4) {
            holder.gem_total_img.setTextColor(context.getResources().getColor(R.color.white));
            holder.gem_total.setTextColor(context.getResources().getColor(R.color.white));
            holder.xp_total.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.gem_total_img.setTextColor(context.getResources().getColor(R.color.white1));
            holder.gem_total.setTextColor(context.getResources().getColor(R.color.gray));
            holder.xp_total.setTextColor(context.getResources().getColor(R.color.gray));
        }

        // Passing false keeps the fold animation, unlike the instant unfold used for the
        // auto-opened card below.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.box.toggle(false);
            }
        });
        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The star flips only when online and is based on the model's current value; the
                // model itself changes only when the server replies.
                if (functionHelper.internetCheck(context)) {
                    if (item.getFavorite() == 1) {
                        holder.favorite.setImageResource(R.drawable.svg_star_disable);
                    } else {
                        holder.favorite.setImageResource(R.drawable.svg_star_active);
                    }
                }
                // sendFavorite is called even when offline and then shows the Wi-Fi dialog itself;
                // position and item are the values captured when the row was bound.
                sendFavorite(position, item.getId());
            }
        });
        // The nested segment list is rebuilt on every bind, including for recycled rows.
        setRecycler(holder.list, item, position);

        // unit_id_open works as a one-shot marker: the matching card unfolds without animation 10
        // ms after bind returns, and resetting it to -1 makes later binds fold that card again.
        if (MainActivity.unit_id_open == item.getId()) {
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.box.toggle(true);
                    }
                }, 10);
            } catch (Exception e) {

            }
            MainActivity.unit_id_open = -1;
        }else {
            // Every other card is folded without animation, which also closes recycled cells that
            // were left open.
            holder.box.fold(true);
        }

        // Fonts are applied only after all text and images have been set.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    /**
     * Sends an add-favorite request for the unit with the fixed flag "1", the credentials from
     * FunctionHelper, and the session token and user id from Setting.settingModel. The progress
     * indicator is shown first and hidden on every later path: a 200 reply, another status, a
     * network failure, or an exception while the call is built.
     */
    private void sendFavorite(final int position, int unit_id) {
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);
            try {
                ApiInterface modelRequest = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                Call<FavoriteAddModel> call = modelRequest.AddFavorite(
                        FunctionHelper.getToken(),
                        FunctionHelper.getUsername(),
                        FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(),
                        Setting.settingModel.getUser_id(),
                        String.valueOf(unit_id),
                        "1"
                );
                call.enqueue(new Callback<FavoriteAddModel>() {
                    @Override
                    public void onResponse(Call<FavoriteAddModel> call, Response<FavoriteAddModel> response) {
                        // Only status 200 counts as success; the body's message is toasted and its
                        // status becomes the model's favorite value, so at the next bind the star
                        // follows the server rather than the early flip. The adapter is not
                        // notified here.
                        if (response.code() == 200) {
                            mainActivity.progress(false);
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            trainingUnitFragment.trainingUnitModels.get(position).setFavorite(response.body().getStatus());
                        } else {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<FavoriteAddModel> call, Throwable t) {
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // When offline no progress indicator is shown, only the Wi-Fi dialog.
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    /**
     * Loads the training's segments with the "1" filter and tags each with this unit's id and
     * setTypeAdv(1). It copies the step totals, user steps and completion status from each score
     * with the same segment id, so a later match overwrites an earlier one. It then attaches a new
     * LinearLayoutManager and UnitSegmentAdapter to the card's nested list.
     */
    private void setRecycler(final RecyclerView list, final TrainingUnitModel trainingUnitModel, final int position) {

        try {
            unitSegmentDatabase = functionHelper.getDatabase(context).UnitSegmentDatabase();
            // If the query throws, an empty list is used.
            trainingDataModels = unitSegmentDatabase.all(training_id, "1");
        } catch (Exception ignored) {
            trainingDataModels = new ArrayList<>();
        }

        // An empty result skips the merge, but the nested list still gets an adapter, so it shows
        // no rows instead of those from a recycled card.
        if (trainingDataModels.size() > 0) {
            for (UnitSegmentModel item : trainingDataModels) {
                item.setUnitId(trainingUnitModel.getId());
                item.setTypeAdv(1);
                // With no scores, segments keep the step values loaded from the database.
                if (trainingUnitModel.getSegmentScoreItemModels() != null) {
                    for (SegmentScoreItemModel item1 : trainingUnitModel.getSegmentScoreItemModels()) {
                        // Matching compares every segment with every score, so the work grows with
                        // the product of the two counts.
                        if (item1.getSegmentId().equals(item.getSegmentId())) {
                            item.setStepTotal(item1.getTotal());
                            item.setStepUser(item1.getUser());
                            item.setStatusComplete(item1.getStatusComplete());
                        }
                    }
                }
            }
        }

        // The unit's own position is passed on to the nested adapter.
        unitSegmentAdapter = new UnitSegmentAdapter(context, trainingDataModels, mainActivity, position);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(unitSegmentAdapter);
    }

    /**
     * Holds the card's two images, the paired title, gem and XP text views, the star, the folding
     * cell, the nested list and both progress views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView image;
        private CircleImageView image_detail;
        private TextView title, title_detail;
        private TextView gem_total, gem_user;
        private TextView gem_total_img, gem_user_img;
        private TextView xp_total, xp_user;
        private ImageView favorite;
        private FoldingCell box;
        private RecyclerView list;
        private CircularStatusView percentage_detail;
        private CircleProgressbar percentage;
        private LinearLayout box_step;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            image_detail = itemView.findViewById(R.id.image_detail);
            title = itemView.findViewById(R.id.title);
            title_detail = itemView.findViewById(R.id.title_detail);
            gem_total = itemView.findViewById(R.id.gem_total);
            gem_user = itemView.findViewById(R.id.gem_user);
            gem_total_img = itemView.findViewById(R.id.gem_total_img);
            gem_user_img = itemView.findViewById(R.id.gem_user_img);
            xp_total = itemView.findViewById(R.id.xp_total);
            xp_user = itemView.findViewById(R.id.xp_user);
            favorite = itemView.findViewById(R.id.favorite);
            box = itemView.findViewById(R.id.box);
            list = itemView.findViewById(R.id.list);
            percentage_detail = itemView.findViewById(R.id.percentage_detail);
            percentage = itemView.findViewById(R.id.percentage);
            box_step = itemView.findViewById(R.id.box_step);

        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.unit_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is read from the fragment's list on each call, so it has to agree with that
        // list whenever binding runs.
        return trainingUnitFragment.trainingUnitModels.size();
    }
}
