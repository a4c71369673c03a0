// Stand-in for com.ramotion.expandingcollection.ECPagerViewAdapter (expanding-collection, not served here):
// makes one card per ECCardData for an ECPagerView. A card is a head, which the subclass fills in
// instantiateCard, over a list that holds the card's items when it is expanded (no caller expands one,
// so the list stays hidden).
package com.ramotion.expandingcollection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class ECPagerViewAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    private final List<ECCardData> data;

    public ECPagerViewAdapter(Context context, List<ECCardData> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public abstract void instantiateCard(LayoutInflater inflater, ViewGroup head, ListView list, ECCardData data);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ECCardData card = data.get(position);
        LinearLayout view = new LinearLayout(container.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        FrameLayout head = new FrameLayout(container.getContext());
        ListView list = new ListView(container.getContext());
        list.setVisibility(View.GONE);
        view.addView(head, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        view.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (card.getMainBackgroundResource() != null) view.setBackgroundResource(card.getMainBackgroundResource());
        if (card.getHeadBackgroundResource() != null) head.setBackgroundResource(card.getHeadBackgroundResource());
        instantiateCard(inflater, head, list, card);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
