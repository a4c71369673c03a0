/*
 * Binds a list of unit segments into RecyclerView rows and turns each tap into either navigation
 * or a purchase prompt. Each row shows a title, an image and a step count. The host MainActivity
 * is asked twice per row: at bind time, to dim locked segments, and at tap time, to choose the
 * action. Open segments pass their ids to UnitActivity through its static unitParamsModel field.
 * Locked ones either fill mainActivity.purchaseAdvertisingModel and open a purchase dialog, or
 * show MainActivity's limitations, so shared state lives on those two activities rather than in
 * the adapter.
 */
package com.rennevo.expert.form.unit.adapter;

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
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.account.model.user.UserLogModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.purchase.model.PurchaseAdvertisingModel;
import com.rennevo.expert.form.skill.model.unit.UnitSegmentModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UnitSegmentAdapter extends RecyclerView.Adapter<UnitSegmentAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes show up only after the usual
     * notify calls.
     */
    private List<UnitSegmentModel> items;
    private MainActivity mainActivity;
    /**
     * Not used for layout; it is only copied into the purchase model's position when a locked
     * segment is tapped.
     */
    private int unit_page;
    private FunctionHelper functionHelper;

    public UnitSegmentAdapter(Context mContext, List<UnitSegmentModel> items, MainActivity activity, int unit_page) {
        this.context = mContext;
        this.items = items;
        this.unit_page = unit_page;
        this.mainActivity = activity;
        functionHelper=new FunctionHelper();
    }

    /**
     * Caches the row's child views once per inflated layout, so binding does not repeat
     * findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView image;
        private View line;
        private ImageView step_img;
        private LinearLayout linearLayout;
        private LinearLayout box;
        private TextView step_total;
        private TextView step_user;
        private LinearLayout box_step;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.text);
            image = (ImageView) itemView.findViewById(R.id.image);
            line = (View) itemView.findViewById(R.id.line);
            step_img = (ImageView) itemView.findViewById(R.id.step_image);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.box_main);
            box = (LinearLayout) itemView.findViewById(R.id.box);
            step_total = (TextView) itemView.findViewById(R.id.step_total);
            step_user = (TextView) itemView.findViewById(R.id.step_user);
            box_step = (LinearLayout) itemView.findViewById(R.id.box_step);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Applied on every bind, so a recycled row gets the same direction setup as a freshly
        // inflated one.
        functionHelper.setDirection(holder.itemView, context);
        final UnitSegmentModel unitSegmentModel = items.get(position);
        holder.title.setText(unitSegmentModel.getTitle());
        // A TextView runs marquee scrolling only while selected, so long titles can scroll if the
        // layout asks for a marquee.
        holder.title.setSelected(true);
        // If the load fails, Picasso shows image_logo instead. An exception thrown while starting
        // the load is swallowed and the image view is left as it was.
        try {
            Picasso.get().load(unitSegmentModel.getImage()).error(R.drawable.image_logo).into(holder.image);
        } catch (Exception err) {
        }
        // The step box appears only while internetCheck reports a connection; offline rows hide
        // the counts entirely.
        if (functionHelper.internetCheck(context)) {
            holder.box_step.setVisibility(View.VISIBLE);

        } else {
            holder.box_step.setVisibility(View.GONE);
        }
        holder.step_total.setText(unitSegmentModel.getStepTotal());
        holder.step_user.setText(unitSegmentModel.getStepUser());
        // Open segments draw in black at full opacity. Locked ones get the disable colour and an
        // image alpha of 0.4.
        if (mainActivity.checkStatusSegment(unitSegmentModel.getUnitId(),
                unitSegmentModel.getSegmentId(), unitSegmentModel.getPartType())) {
            holder.title.setTextColor(context.getResources().getColor(R.color.black));
            holder.image.setAlpha((float) 1);
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.disable));
            holder.image.setAlpha((float) 0.4);
        }
        // Only a status of exactly 1 counts as complete. Any other value, for example 0 or 2,
        // draws a gray count and the plain task icon.
        if (unitSegmentModel.getStatusComplete() == 1) {
            holder.step_total.setTextColor(context.getResources().getColor(R.color.black));
            holder.step_img.setImageDrawable(context.getResources().getDrawable(R.drawable.image_task_active));
        } else {
            holder.step_total.setTextColor(context.getResources().getColor(R.color.gray));
            holder.step_img.setImageDrawable(context.getResources().getDrawable(R.drawable.image_task));
        }
        // A new listener is set on each bind and captures this position's model, so a recycled row
        // never opens its previous segment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time rather than reusing the bind result, so a segment
                // unlocked since binding opens without a rebind.
                if (mainActivity.checkStatusSegment(unitSegmentModel.getUnitId(),
                        unitSegmentModel.getSegmentId(), unitSegmentModel.getPartType())) {
                    UnitParamsModel paramsModel = new UnitParamsModel();
                    paramsModel.setUnitId(unitSegmentModel.getUnitId());
                    paramsModel.setUnitTitle(unitSegmentModel.getTitle());
                    paramsModel.setSegmentSelectId(unitSegmentModel.getSegmentSelectId());
                    paramsModel.setSegmentId(unitSegmentModel.getSegmentId());
                    paramsModel.setSegmentUnitId(unitSegmentModel.getId());
                    paramsModel.setPartType(unitSegmentModel.getPartType());
                    paramsModel.setMainActivity(mainActivity);
                    // The parameters travel through a static field, which must be set before
                    // startActivity because the Intent carries no extras.
                    UnitActivity.unitParamsModel = paramsModel;
                    context.startActivity(new Intent(mainActivity, UnitActivity.class));
                } else {
                    // Everything in this branch runs inside a try. A null settingModel, or any
                    // failure in logging or the dialog, ends the tap with no further action.
                    try {
                        UserLogModel userLogModel = new UserLogModel();
                        // Only is_free equal to "1" leads to the logged purchase prompt; any other
                        // value shows MainActivity's limitations instead.
                        if (Setting.settingModel.getIs_free().equals("1")) {
                            userLogModel.setLogId(3);
                            userLogModel.setUnitId(unitSegmentModel.getUnitId());
                            userLogModel.setSegmentId(unitSegmentModel.getSegmentId());
                            userLogModel.setUnitType(unitSegmentModel.getPartType());
                            // Log id 3 is recorded before the dialog opens, carrying the segment's
                            // unit id, segment id and part type.
                            functionHelper.setLog(context, 3, userLogModel);
                            // A new model replaces the previous one on MainActivity each time, so
                            // it describes the most recently tapped locked segment.
                            mainActivity.purchaseAdvertisingModel = new PurchaseAdvertisingModel();
                            mainActivity.purchaseAdvertisingModel.setUnitId(unitSegmentModel.getUnitId());
                            mainActivity.purchaseAdvertisingModel.setTitle(unitSegmentModel.getTitle());
                            mainActivity.purchaseAdvertisingModel.setSegmentId(unitSegmentModel.getSegmentId());
                            mainActivity.purchaseAdvertisingModel.setSegmentSelectId(unitSegmentModel.getSegmentSelectId());
                            mainActivity.purchaseAdvertisingModel.setSegmentUnitId(unitSegmentModel.getId());
                            mainActivity.purchaseAdvertisingModel.setPosition(unit_page);
                            mainActivity.purchaseAdvertisingModel.setPage(unitSegmentModel.getTypeAdv());
                            mainActivity.purchaseAdvertisingModel.setType(unitSegmentModel.getPartType());
                            functionHelper.showPurchaseDialog(new DialogModel(context, mainActivity));
                        } else {
                            mainActivity.showLimitations();
                        }
                    } catch (Exception err) {
                    }

                }
            }
        });
        // Fonts are applied to the whole row tree on every bind, after all text has been set.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout parameters resolve.
        return new UnitSegmentAdapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.unit_segment_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
