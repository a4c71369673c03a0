// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-ui, not served here), written from its callers
// (unit_video_fragment's layout, UnitVideoFragmentBinding, UnitVideoFragment): a black frame (a
// FrameLayout, so layouts may put children in it) with a SubtitleView at the bottom and the
// PlayerControlView in the middle; a touch shows or hides the controls. setPlayer connects the
// player's subtitles to the SubtitleView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private final SubtitleView subtitleView;
    private final PlayerControlView controller;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        subtitleView = new SubtitleView(context, null);
        addView(subtitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controller = new PlayerControlView(context, null);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayer(Player player) {
        controller.setPlayer(player);
        // Nothing is detached from a previous player here; the real view removes its listeners
        // from the old player before attaching the new one.
        if (player instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) player).addTextOutput(subtitleView);
        }
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    public void showController() {
        controller.show();
    }

    public void hideController() {
        controller.hide();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        }
        if (controller.getVisibility() == VISIBLE) {
            hideController();
        } else {
            showController();
        }
        return true;
    }
}
