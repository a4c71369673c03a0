/*
 * Shows recently viewed segments as rows with an image, unit title and path, dimmed to 0.4 when
 * mainActivity.checkStatusSegment denies access. Tapping an accessible row fills a
 * UnitParamsModel, stores it in UnitActivity's static field and starts UnitActivity. Tapping a
 * locked row fills mainActivity.purchaseAdvertisingModel and opens the purchase dialog. Both paths
 * parse the part type from text and pass their data through shared fields rather than intent
 * extras, so each field is filled before the next screen or dialog opens.
 */
package com.rennevo.expert.form.favorite.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.favorite.model.lastview.LastViewModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.purchase.model.PurchaseAdvertisingModel;
import com.rennevo.expert.form.unit.UnitActivity;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LastViewAdapter extends RecyclerView.Adapter<LastViewAdapter.ViewHolder> {
    private Context context;
    private List<LastViewModel> items;
    private FunctionHelper functionHelper;
    private MainActivity mainActivity;

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;
        TextView title, path;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            path = itemView.findViewById(R.id.path);
        }
    }

    public LastViewAdapter(Context context, List<LastViewModel> listdata, MainActivity mainActivity) {
        this.context = context;
        items = listdata;
        this.mainActivity = mainActivity;
        functionHelper = new FunctionHelper();

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        functionHelper.setDirection(holder.itemView, context);

        final LastViewModel lastView = items.get(position);

        Picasso.get().load(lastView.getImage()).error(R.drawable.image_logo).into(holder.image);
        holder.title.setText(lastView.getUnitTitle());
        holder.path.setText(lastView.getUnitPath());

        // Only the row's opacity reflects access here; the click handler checks again on its own.
        if (mainActivity.checkStatusSegment(lastView.getUnitId(), lastView.getSegmentId(), Integer.parseInt(lastView.getPartType()))) {
            holder.itemView.setAlpha((float) 1);

        } else {
            holder.itemView.setAlpha((float) 0.4);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked again at tap time instead of reusing the bind result, so a change in
                // access after binding is picked up.
                if (mainActivity.checkStatusSegment(lastView.getUnitId(), lastView.getSegmentId(), Integer.parseInt(lastView.getPartType()))) {

                    UnitParamsModel unitParamsModel = new UnitParamsModel();
                    unitParamsModel.setUnitId(lastView.getUnitId());
                    unitParamsModel.setUnitTitle(lastView.getUnitTitle());
                    // Both the selected segment id and the segment unit id take
                    // getSegmentSelectId.
                    unitParamsModel.setSegmentSelectId(lastView.getSegmentSelectId());
                    unitParamsModel.setSegmentId(lastView.getSegmentId());
                    unitParamsModel.setSegmentUnitId(lastView.getSegmentSelectId());
                    unitParamsModel.setPartType(Integer.parseInt(lastView.getPartType()));
                    unitParamsModel.setMainActivity(mainActivity);

                    // The params go through a static field, not the intent, so this assignment
                    // must happen before startActivity.
                    UnitActivity.unitParamsModel = unitParamsModel;
                    context.startActivity(new Intent(mainActivity, UnitActivity.class));

                } else {
                    // A fresh model replaces any earlier one; it records this row's position and
                    // page 2, along with the unit and segment ids.
                    mainActivity.purchaseAdvertisingModel = new PurchaseAdvertisingModel();
                    mainActivity.purchaseAdvertisingModel.setUnitId(lastView.getUnitId());
                    mainActivity.purchaseAdvertisingModel.setSegmentId(lastView.getSegmentId());
                    mainActivity.purchaseAdvertisingModel.setPosition(position);
                    mainActivity.purchaseAdvertisingModel.setPage(2);

                    mainActivity.purchaseAdvertisingModel.setType(Integer.parseInt(lastView.getPartType()));
                    mainActivity.purchaseAdvertisingModel.setTitle(lastView.getUnitTitle());
                    mainActivity.purchaseAdvertisingModel.setSegmentSelectId(lastView.getSegmentSelectId());
                    mainActivity.purchaseAdvertisingModel.setSegmentUnitId(lastView.getSegmentSelectId());
                    // Opened only after every field of the purchase model has been set.
                    functionHelper.showPurchaseDialog(new DialogModel(context, mainActivity));
                }
            }
        });

        // Fonts are applied after the text and listener are set, so the whole row is covered.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.last_view_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
