// Stand-in for com.google.android.exoplayer2.ui.PlayerControlView (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-ui, not served here): PlayerView's controls, a play/pause
// button, and the listener told when they are shown or hidden (UnitVideoFragment sets one through
// PlayerView.setControllerVisibilityListener).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.exoplayer2.Player;

public class PlayerControlView extends FrameLayout {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private final ImageButton playPause;
    private Player player;
    private VisibilityListener visibilityListener;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playPause = new ImageButton(context);
        playPause.setBackgroundColor(Color.TRANSPARENT);
        playPause.setOnClickListener(view -> {
            if (player != null) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
                showPlayPause();
            }
        });
        addView(playPause);
        showPlayPause();
    }

    public void setPlayer(Player player) {
        this.player = player;
        showPlayPause();
    }

    public void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void show() {
        showPlayPause();
        // The controls stay shown until hidden; the real controls hide again after a timeout, 5 s
        // by default.
        changeVisibility(VISIBLE);
    }

    public void hide() {
        changeVisibility(GONE);
    }

    private void changeVisibility(int visibility) {
        if (getVisibility() != visibility) {
            setVisibility(visibility);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(visibility);
            }
        }
    }

    private void showPlayPause() {
        // The icon is refreshed only by this view's own calls; the real controls follow the
        // player's state changes.
        boolean playing = player != null && player.getPlayWhenReady();
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
