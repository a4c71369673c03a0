// Stand-in for com.google.android.exoplayer2.ui.SubtitleView (ExoPlayer 2.12,
// com.google.android.exoplayer:exoplayer-ui, not served here), written from its caller
// form/unit/video/UnitVideoFragment: a text view at the bottom of PlayerView that shows the cues
// the player sends, drawn in the CaptionStyleCompat set on it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.List;

public class SubtitleView extends TextView implements TextOutput {
    private int cueBackgroundColor = Color.BLACK;

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setTextColor(Color.WHITE);
    }

    /** Text colour, the colour behind the text, the colour of the whole view, a drop shadow, the font. */
    public void setStyle(CaptionStyleCompat style) {
        setTextColor(style.foregroundColor);
        cueBackgroundColor = style.backgroundColor;
        // This fills the whole view, so the colour shows even with no cue; the real view paints
        // the window colour only around each cue's text.
        setBackgroundColor(style.windowColor);
        setTypeface(style.typeface);
        if (style.edgeType == CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW) {
            setShadowLayer(2f, 2f, 2f, style.edgeColor);
        } else {
            setShadowLayer(0f, 0f, 0f, 0);
        }
        setText(getText());
    }

    @Override
    public void onCues(List<Cue> cues) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Cue cue : cues) {
            text.append(text.length() > 0 ? "\n" : "").append(cue.text);
        }
        text.setSpan(new BackgroundColorSpan(cueBackgroundColor), 0, text.length(), 0);
        setText(text);
    }
}
