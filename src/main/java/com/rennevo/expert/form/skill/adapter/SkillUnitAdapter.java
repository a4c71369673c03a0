/*
 * Lists the units of one skill, reading its rows straight from skillUnitFragment.skillDataModels
 * rather than a copy, so that list must change only together with a notify call. Each row is a
 * FoldingCell: a progress ring, gem and XP counts, a four-part status ring and a nested list of
 * segments loaded from the local UnitSegmentDatabase for skill_id and merged with the unit's
 * segment scores. Tapping the star flips its icon at once and posts AddFavorite through Retrofit,
 * and the reply writes the server's status back into the shared list. The static
 * MainActivity.unit_id_open names one unit to unfold on its next bind and is then reset to -1.
 */
package com.rennevo.expert.form.skill.adapter;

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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.rennevo.expert.form.skill.SkillUnitFragment;
import com.rennevo.expert.form.skill.model.unit.SkillDataModel;
import com.rennevo.expert.form.skill.model.unit.UnitSegmentModel;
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

public class SkillUnitAdapter extends RecyclerView.Adapter<SkillUnitAdapter.ViewHolder> {

    private Context context;
    private MainActivity mainActivity;
    private SkillUnitFragment skillUnitFragment;
    private FunctionHelper functionHelper;
    private UnitSegmentDatabase unitSegmentDatabase;
    /**
     * Rebuilt on every setRecycler call, so it only ever holds the segments of the row bound last.
     */
    private List<UnitSegmentModel> skillSegmentModels;
    /**
     * Same as the list above: each bind replaces it, and older rows keep the adapter set on their
     * own nested RecyclerView.
     */
    private UnitSegmentAdapter unitSegmentAdapter;
    /**
     * Key for the segment query in setRecycler and the same for every row.
     */
    private String skill_id;

    public SkillUnitAdapter(Context context, SkillUnitFragment skillUnitFragment, MainActivity mainActivity, String skill_id) {
        this.context = context;
        this.mainActivity = mainActivity;
        this.skillUnitFragment = skillUnitFragment;
        this.skill_id = skill_id;
        functionHelper = new FunctionHelper();
    }

    /**
     * Holds the views of both faces of the FoldingCell; gem counts are written to two pairs of
     * views and kept in step at bind time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, path, gem_total, gem_user, gem_total_img, gem_user_img, xp_total,
                xp_user, title_detail;

        private CircleImageView image, image_detail;

        private CircularStatusView percentage_detail;
        private CircleProgressbar percentage;
        private ImageView favorite;
        private FoldingCell box;
        private RecyclerView list;
        private LinearLayout box_step;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title           = (TextView) itemView.findViewById(R.id.title);
            gem_total       = (TextView) itemView.findViewById(R.id.gem_total);
            gem_user        = (TextView) itemView.findViewById(R.id.gem_user);
            gem_total_img   = (TextView) itemView.findViewById(R.id.gem_total_img);
            gem_user_img    = (TextView) itemView.findViewById(R.id.gem_user_img);
            xp_total        = (TextView) itemView.findViewById(R.id.xp_total);
            xp_user         = (TextView) itemView.findViewById(R.id.xp_user);
            title_detail    = (TextView) itemView.findViewById(R.id.title_detail);
            image           = (CircleImageView) itemView.findViewById(R.id.image);
            image_detail    = (CircleImageView) itemView.findViewById(R.id.image_detail);
            box             = (FoldingCell) itemView.findViewById(R.id.box);
            favorite        = (ImageView) itemView.findViewById(R.id.favorite);
            list            = (RecyclerView) itemView.findViewById(R.id.list);
            percentage_detail
                            = (CircularStatusView) itemView.findViewById(R.id.percentage_detail);
            percentage      = (CircleProgressbar) itemView.findViewById(R.id.percentage);
            box_step        = (LinearLayout) itemView.findViewById(R.id.box_step);
        }
    }

    /**
     * position indexes the shared list and id is the unit's server id. With no connection only the
     * Wi-Fi dialog is shown and no request is made. Otherwise the progress indicator is turned on,
     * and it is turned off again on failure, on any reply and on an exception while building the
     * call.
     */
    private void sendFavorite(int position, int id) {
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);
            try {
                ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                Call<FavoriteAddModel> userFavoriteCall = apiInterface.AddFavorite(
                        FunctionHelper.getToken(),
                        FunctionHelper.getUsername(),
                        FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(),
                        Setting.settingModel.getUser_id(),
                        String.valueOf(id),
                        "0"
                );
                // The call runs in the background; Retrofit on Android delivers these callbacks on
                // the main thread, which is why they can touch views and show Toasts.
                userFavoriteCall.enqueue(new Callback<FavoriteAddModel>() {
                    @Override
                    public void onFailure(Call<FavoriteAddModel> call, Throwable t) {
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }

                    @Override
                    public void onResponse(Call<FavoriteAddModel> call, Response<FavoriteAddModel> response) {
                        // Only status 200 counts as success; any other code, even another 2xx,
                        // gets the server error dialog.
                        if (response.code() == 200) {
                            mainActivity.progress(false);
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // The server's status becomes the model's favourite flag. No notify
                            // follows, so the icon keeps the value flipped on tap until this row
                            // is bound again, and then it shows the stored status.
                            skillUnitFragment.skillDataModels.get(position).setFavorite(response.body().getStatus());
                        } else {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }
                });
            } catch (Exception e) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        }else {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }

    /**
     * Fills one row's nested list with the skill's segments, each tagged with this unit's id and
     * typeAdv 0. Score fields come from the score item whose segment id and select id both equal
     * the segment's; if several match, the last one wins.
     */
    private void setRecycler(RecyclerView recycler, SkillDataModel skillDataModel, int position) {

        try {
            unitSegmentDatabase = functionHelper.getDatabase(context).UnitSegmentDatabase();
            // Any database error is swallowed, and skillSegmentModels is left as an empty list.
            skillSegmentModels = unitSegmentDatabase.all(skill_id,"0");
        }catch (Exception e) {
            skillSegmentModels = new ArrayList<>();
        }

        // An empty result skips the merge but still gets an adapter, so the nested list is
        // cleared, not left showing an earlier row's segments.
        if(skillSegmentModels.size()>0) {
            for(UnitSegmentModel segmentModel : skillSegmentModels) {
                segmentModel.setUnitId(skillDataModel.getId());
                segmentModel.setTypeAdv(0);
                // With no score list, the segments keep the step values read from the database.
                if(skillDataModel.getSegmentScoreItemModels() != null) {
                    for (SegmentScoreItemModel segmentScoreItemModel : skillDataModel.getSegmentScoreItemModels()) {
                        if(segmentScoreItemModel.getSegmentId().equals(segmentModel.getSegmentId()) &&
                                segmentScoreItemModel.getSegmentSelectId().equals(segmentModel.getSegmentSelectId())) {
                            segmentModel.setStepTotal(segmentScoreItemModel.getTotal());
                            segmentModel.setStepUser(segmentScoreItemModel.getUser());
                            segmentModel.setStatusComplete(segmentScoreItemModel.getStatusComplete());
                            segmentModel.setSegmentSelectId(segmentScoreItemModel.getSegmentSelectId());
                        }
                    }
                }
            }
        }

        unitSegmentAdapter = new UnitSegmentAdapter(context, skillSegmentModels,mainActivity, position);
        // A grid with a span count of 1 lays the segments out as a single vertical column.
        recycler.setLayoutManager(new GridLayoutManager(context, 1));
        recycler.setAdapter(unitSegmentAdapter);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        functionHelper.setDirection(holder.itemView, context);
        SkillDataModel skillDataModel = skillUnitFragment.skillDataModels.get(position);
        Picasso.get().load(skillDataModel.getImage()).error(R.drawable.image_logo).into(holder.image_detail);
        Picasso.get().load(skillDataModel.getImage()).error(R.drawable.image_logo).into(holder.image);

        // Checked on every bind, so the step box follows the connection state at the moment the
        // row is bound.
        if (functionHelper.internetCheck(context)) {
            holder.box_step.setVisibility(View.VISIBLE);
        }else {
            holder.box_step.setVisibility(View.GONE);
        }

        holder.title.setText(skillDataModel.getTitle());
        holder.title_detail.setText(skillDataModel.getTitle());
        holder.title_detail.setSelected(true);

        holder.percentage.setProgressWithAnimation(0, 4000);

        holder.gem_total.setText(skillDataModel.getGem());
        holder.gem_user.setText(skillDataModel.getGemUser());

        holder.gem_total_img.setText(skillDataModel.getGem());
        holder.gem_user_img.setText(skillDataModel.getGemUser());

        holder.xp_total.setText(skillDataModel.getXp());
        holder.xp_user.setText(skillDataModel.getXpUser());

        // Percentage is a level from 0 to 4, turned into a ring value by multiplying by 25: level
        // 3 gives 75 and level 4 gives 100.
        holder.percentage.setProgressWithAnimation(skillDataModel.getPercentage()*25, 4000);

        // Only values 1 to 4 colour the filled portions; any other value greys all four. All four
        // are greyed first, so a recycled view keeps no blue from an earlier row.
        for (int i = 0; i < 4; i++) {
            holder.percentage_detail.setPortionColorForIndex(i, context.getResources().getColor(R.color.gray));
        }
        switch (skillDataModel.getPercentage()) {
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

        // Only the value 1 means favourite; any other value shows the empty star.
        if (skillDataModel.getFavorite() == 1) {
            holder.favorite.setImageResource(R.drawable.svg_star_active);
        } else {
            holder.favorite.setImageResource(R.drawable.svg_star_disable);
        }

        // At level 4 the totals turn white. Each branch sets all three colours, so a recycled row
        // takes none from an earlier one.
        if(skillDataModel.getPercentage()==4) {
            holder.gem_total_img.setTextColor(context.getResources().getColor(R.color.white));
            holder.gem_total.setTextColor(context.getResources().getColor(R.color.white));
            holder.xp_total.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.gem_total_img.setTextColor(context.getResources().getColor(R.color.white1));
            holder.gem_total.setTextColor(context.getResources().getColor(R.color.gray));
            holder.xp_total.setTextColor(context.getResources().getColor(R.color.gray));
        }

        // The star flips at once from the model's current flag, but the flag stays unchanged until
        // sendFavorite's reply. Without a connection the icon stays as it is, and sendFavorite
        // only shows the Wi-Fi dialog.
        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionHelper.internetCheck(context)) {
                    if (skillDataModel.getFavorite() == 1) {
                        holder.favorite.setImageResource(R.drawable.svg_star_disable);
                    } else {
                        holder.favorite.setImageResource(R.drawable.svg_star_active);
                    }
                }
                // The id is read from the shared list at click time, using the position captured
                // when the row was bound.
                sendFavorite(position, skillUnitFragment.skillDataModels.get(position).getId());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument is FoldingCell's skip-animation flag, so a tap folds or unfolds
                // with animation.
                holder.box.toggle(false);
            }
        });

        // Runs on every bind, so the segment list is queried and merged again each time a row
        // comes into view.
        setRecycler(holder.list,skillDataModel,position);

        // The unit named by the static unit_id_open unfolds without animation. The toggle is
        // posted 10 ms later so that it runs after this bind returns.
        if (MainActivity.unit_id_open == skillDataModel.getId()) {
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.box.toggle(true);
                    }
                }, 10);
            }catch (Exception e) {}
            // Cleared at once so only one bind opens the cell; later binds of that unit fold it
            // like any other.
            MainActivity.unit_id_open=-1;
        }else  {
            // Every other row is folded without animation, so a recycled cell that was open does
            // not stay open.
            holder.box.fold(true);
        }
        // Done last so that the fonts reach every text view set above.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.unit_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count comes from the fragment's shared list, the same one onBindViewHolder indexes,
        // so the two always agree.
        return skillUnitFragment.skillDataModels.size();
    }
}
