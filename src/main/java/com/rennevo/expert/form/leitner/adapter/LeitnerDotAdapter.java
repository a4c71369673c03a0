/*
 * Draws one indicator dot for each entry in the fragment's leitenrWordModels list, the same list
 * the detail pager reads, so both show the same number of items. A dot gets the active drawable
 * when its model's isShowDot flag is set and the disabled drawable otherwise. The flags are
 * changed outside this class and show up when the adapter rebinds.
 */
package com.rennevo.expert.form.leitner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.leitner.LeitnerDetailFragment;
import com.marcinorlowski.fonty.Fonty;

public class LeitnerDotAdapter extends RecyclerView.Adapter<LeitnerDotAdapter.BannerViewHolder> {
    private Context context;
    private FunctionHelper functionHelper;
    private LeitnerDetailFragment leitnerDetailFragment;

    public LeitnerDotAdapter(Context context, LeitnerDetailFragment leitnerDetailFragment) {
        this.context = context;
        functionHelper = new FunctionHelper();
        this.leitnerDetailFragment = leitnerDetailFragment;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        functionHelper.setDirection(holder.itemView, context);

        // Both branches set the background, so a recycled holder never keeps the previous dot's
        // state.
        if (leitnerDetailFragment.leitenrWordModels.get(position).isShowDot()) {
            holder.image.setBackground(context.getResources().getDrawable(R.drawable.svg_dot_active));
        } else {
            holder.image.setBackground(context.getResources().getDrawable(R.drawable.svg_dot_disable));

        }

        // The cast requires the dot layout's root to be a ViewGroup.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.default_dot_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is read from the fragment on every call, so it tracks changes to the list once
        // the adapter is notified.
        return leitnerDetailFragment.leitenrWordModels.size();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.dot_adapter);
        }
    }
}
