// Stand-in for com.devlomi.circularstatusview.CircularStatusView (CircularStatusView, not served here):
// a ring split into four portions with gaps, each drawn in the colour set for its index.
package com.devlomi.circularstatusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class CircularStatusView extends View {
    private static final float GAP = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Always four portions, with no setPortionsCount and no layout attributes read, where the
     * library's count can be set; an index of 4 or more throws here.
     */
    private final int[] colors = new int[4];

    public CircularStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        Arrays.fill(colors, Color.LTGRAY);
    }

    public void setPortionColorForIndex(int index, int color) {
        colors[index] = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        float sweep = 360f / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawArc(oval, -90 + i * sweep + GAP / 2, sweep - GAP, false, paint);
        }
    }
}
