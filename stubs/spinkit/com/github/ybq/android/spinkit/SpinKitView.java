// Stand-in for com.github.ybq.android.spinkit.SpinKitView (Android-SpinKit, not served here):
// a busy indicator, a ring of dots whose brightest dot turns while the view is shown.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one fixed gray ring of eight dots and ignores the attributes, unlike SpinKitView, which
 * reads its style and colour attributes.
 */
public class SpinKitView extends View {
    private static final int DOTS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float dot = Math.min(cx, cy) / 5f;
        float radius = Math.min(cx, cy) - dot;
        int lead = (int) (SystemClock.uptimeMillis() / 100 % DOTS);
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            paint.setAlpha(255 - 200 * ((lead - i + DOTS) % DOTS) / DOTS);
            canvas.drawCircle(cx + (float) (radius * Math.sin(angle)), cy - (float) (radius * Math.cos(angle)), dot, paint);
        }
        if (isShown()) postInvalidateDelayed(100);
    }
}
