/*
 * Binds the list of purchasable plans, each with an image, a title, a price caption and prices. A
 * plan whose price is not ready shows a spinner instead of its price box. When a discounted price
 * string exists, it goes in the main price slot and the regular price is struck through beside it.
 * A tap logs an event code chosen from the plan's SKU, then either asks a guest to sign in or
 * stores the plan on the activity and calls PurchaseSelect on the fragment. setList swaps in a new
 * list and redraws every row.
 */
package com.rennevo.expert.form.purchase.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.purchase.PurchaseFragment;
import com.rennevo.expert.form.purchase.model.PurchaseModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.ViewHolder> {
    private Context context;
    private List<PurchaseModel> items;
    private MainActivity mainActivity;
    private PurchaseFragment purchaseFragment;
    private FunctionHelper functionHelper;

    public PurchaseAdapter(Context context, List<PurchaseModel> items, PurchaseFragment purchaseFragment, MainActivity mainActivity) {
        this.context = context;
        this.items = items;
        this.mainActivity = mainActivity;
        this.purchaseFragment = purchaseFragment;
        functionHelper = new FunctionHelper();
    }

    public void setList(List<PurchaseModel> purchaseModels) {
        items = purchaseModels;
        // Replaces the list reference and redraws all rows; no item-level diff is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PurchaseModel model = items.get(position);
        // A hidden price swaps the price box for a spinner, so a row can appear before its price
        // is known.
        if (model.isPriceHide()) {
            holder.box_price.setVisibility(View.GONE);
            holder.progress.setVisibility(View.VISIBLE);
        } else {
            holder.box_price.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.GONE);
        }
        try {
            // A failed load shows image_logo instead; any exception thrown by the load call is
            // ignored, so a bad URL never stops the row from binding.
            Picasso.get().load(model.getImage()).error(R.drawable.image_logo).into(holder.image);
        } catch (Exception e) {
        }
        holder.title.setText(model.getTitle());
        holder.price_title.setText(model.getPriceTitle());
        // A null or empty discount string means no discount, so only the regular price is shown.
        if (TextUtils.isEmpty(model.getPriceDiscountShow())) {
            holder.price_discount.setVisibility(View.GONE);
            holder.price.setText(model.getPriceShow());
        } else {
            // The strike flag is OR-ed into the existing flags so other paint settings stay as
            // they are.
            holder.price_discount.setPaintFlags(holder.price_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price_discount.setText(model.getPriceShow());
            holder.price.setText(model.getPriceDiscountShow());
        }
        // A TextView runs marquee scrolling only while it is selected, so each price and title is
        // selected.
        holder.title.setSelected(true);
        holder.price_title.setSelected(true);
        holder.price.setSelected(true);
        holder.price_discount.setSelected(true);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int code;
                // Checks run in order and the first match wins; for example, a SKU containing "6m"
                // but not "1m" logs 31, and a SKU matching none of the four substrings logs 30.
                if (model.getGoogleSku().contains("1m")) code = 36;
                else if (model.getGoogleSku().contains("6m")) code = 31;
                else if (model.getGoogleSku().contains("1y")) code = 32;
                else if (model.getGoogleSku().contains("unlimited")) code = 33;
                else code = 30;
                functionHelper.setLog(context, code, null);
                // Guests never reach the purchase flow; they only get the guest prompt.
                if (mainActivity.checkGuest())
                    mainActivity.showGuest();
                else {
                    // The chosen plan is put on the shared activity field before PurchaseSelect is
                    // called.
                    mainActivity.purchaseModel = model;
                    purchaseFragment.PurchaseSelect();
                }
            }
        });
        // Fonts are reapplied on every bind, including for recycled views.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.purchase_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so the constructor can reach the adapter's helper and activity
     * to look up the country code.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView
                title,
                price,
                price_title,
                price_discount;
        private LinearLayout box_price;
        private SpinKitView progress;

        public ViewHolder(@NonNull View view) {
            super(view);
            box_price = view.findViewById(R.id.box_price);
            progress = view.findViewById(R.id.progress);
            image = view.findViewById(R.id.image_purchase_adapter);
            title = view.findViewById(R.id.title_purchase_adapter);
            price = view.findViewById(R.id.price_purchase_adapter);
            price_title = view.findViewById(R.id.price_title_purchase_adapter);
            price_discount = view.findViewById(R.id.price_discount_purchase_adapter);
            // price title is shown only for the mobile country codes 412 and 432
            if (!functionHelper.getMcc(mainActivity).equals("412") && !functionHelper.getMcc(mainActivity).equals("432"))
                price_title.setVisibility(View.GONE);
        }
    }
}
