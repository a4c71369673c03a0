// Stand-in for com.jackandphantom.circularprogressbar.CircleProgressbar (jackandphantom circularprogressbar,
// not served here): a grey ring with an arc from the top, clockwise, for progress 0..100.
package com.jackandphantom.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int foregroundColor = Color.BLUE;
    private float progress;
    private ValueAnimator animator;

    public CircleProgressbar(Context context, AttributeSet attrs) {
        // Layout attributes beyond the View's own are not read here, while the library reads its
        // progress, colours and widths from them.
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setForegroundProgressColor(int color) {
        foregroundColor = color;
        invalidate();
    }

    public void setProgress(float progress) {
        if (animator != null) animator.cancel();
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** A running animation is first finished at its end value, then this one runs from there. */
    public void setProgressWithAnimation(float progress, int duration) {
        if (animator != null) animator.end();
        animator = ValueAnimator.ofFloat(this.progress, Math.max(0, Math.min(100, progress)));
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(foregroundColor);
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
