/*
 * A centered TextView counter: each update writes a one-based "n / total" label, then slides it in
 * from a quarter of its width while fading it in.
 */
package com.rennevo.expert.config.library.level;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.rennevo.expert.config.Setting;

/**
 * The "card n / total" counter under the level pager (layout level_fragment).
 */
public class LevelItemCount extends TextView {

    public LevelItemCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows the selected card (zero-based position) of total, sliding in from the side the pager
     * moved to.
     */
    public void update(int position, int oldPosition, int total) {
        // The +1 turns the zero-based position into the label, so position 0 of 5 reads "1 / 5".
        setText((position + 1) + " / " + total);
        // Forward moves, and repeats of the same position, start a quarter width to the right;
        // backward moves start to the left. With width 200, going from 2 to 3 starts at +50.
        // Before layout the width is 0, so only the fade shows.
        setTranslationX(position >= oldPosition ? getWidth() / 4f : -getWidth() / 4f);
        setAlpha(0f);
        // The offset and zero alpha are set just above, so each call replays the full slide and
        // fade over Setting.speed_dialog.
        animate().translationX(0f).alpha(1f).setDuration(Setting.speed_dialog).start();
    }
}
