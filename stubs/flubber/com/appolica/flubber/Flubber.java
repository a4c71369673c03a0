// Stand-in for com.appolica.flubber.Flubber (flubber, not served here): builds a preset animation for a view
// with ObjectAnimator; SHAKE and BZR_EASE_IN are the preset and curve the app uses.
package com.appolica.flubber;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

public class Flubber {
    /** Each preset moves the view along X through these steps, in units of 10dp. */
    public enum AnimationPreset {
        SHAKE(0, 1, -1, 1, -1, 0.5f, -0.5f, 0);

        final float[] steps;

        AnimationPreset(float... steps) {
            this.steps = steps;
        }
    }

    /** Each curve is a cubic Bezier through (0,0), (x1,y1), (x2,y2), (1,1). */
    public enum Curve {
        BZR_EASE_IN(0.42f, 0f, 1f, 1f);

        final float x1, y1, x2, y2;

        Curve(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }

    private AnimationPreset preset = AnimationPreset.SHAKE;
    private Curve curve = Curve.BZR_EASE_IN;
    private long duration = 300;
    private boolean autoStart;

    public static Flubber with() {
        return new Flubber();
    }

    public Flubber animation(AnimationPreset preset) {
        this.preset = preset;
        return this;
    }

    public Flubber interpolator(Curve curve) {
        this.curve = curve;
        return this;
    }

    public Flubber duration(long duration) {
        this.duration = duration;
        return this;
    }

    public Flubber autoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public Animator createFor(View view) {
        float[] values = new float[preset.steps.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = preset.steps[i] * 10 * view.getResources().getDisplayMetrics().density;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, values);
        animator.setInterpolator(new PathInterpolator(curve.x1, curve.y1, curve.x2, curve.y2));
        animator.setDuration(duration);
        if (autoStart) animator.start();
        return animator;
    }
}
