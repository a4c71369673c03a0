// Stand-in for com.ramotion.expandingcollection.ECPagerView (expanding-collection, not served here):
// a FrameLayout holding a ViewPager of cards, with the neighbouring cards showing at the sides.
package com.ramotion.expandingcollection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class ECPagerView extends FrameLayout {
    public interface OnCardSelectedListener {
        void cardSelected(int newPosition, int oldPosition, int totalElements);
    }

    private final ViewPager pager;
    private OnCardSelectedListener listener;
    private int current;

    public ECPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int side = (int) (32 * getResources().getDisplayMetrics().density);
        pager = new ViewPager(context);
        pager.setClipToPadding(false);
        pager.setPadding(side, side / 2, side, side / 2);
        pager.setPageMargin(side / 2);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int old = current;
                current = position;
                if (listener != null) listener.cardSelected(position, old, pager.getAdapter().getCount());
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPagerViewAdapter(ECPagerViewAdapter adapter) {
        current = 0;
        pager.setAdapter(adapter);
    }

    public void setOnCardSelectedListener(OnCardSelectedListener listener) {
        this.listener = listener;
    }
}
