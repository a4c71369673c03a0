/*
 * An adapter that always reports zero rows, so any list using it draws nothing; the constructor
 * ignores its Context and no state is kept.
 */
package com.rennevo.expert.config.library.level;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Content list of a level card in the skill and training level pagers. A level card opens its
 * level from the card head and shows no rows of its own, so the list is empty.
 */
public class LevelItemAdapter extends BaseAdapter {

    public LevelItemAdapter(Context context) {
    }

    @Override
    public int getCount() {
        // With a count of 0, a hosting AdapterView asks for no position, so the null item and the
        // returned convertView below are not used.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
