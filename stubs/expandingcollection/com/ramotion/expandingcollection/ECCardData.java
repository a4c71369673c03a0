// Stand-in for com.ramotion.expandingcollection.ECCardData (expanding-collection, not served here):
// the data of one card of an ECPagerView: its backgrounds and the items of its list.
package com.ramotion.expandingcollection;

import java.util.List;

public interface ECCardData<T> {
    /** Drawable resource for the whole card, or null for none. */
    Integer getMainBackgroundResource();

    /** Drawable resource for the card's head, or null for none. */
    Integer getHeadBackgroundResource();

    List<T> getListItems();
}
