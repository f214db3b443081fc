// Stand-in for the JitPack library MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served):
// only the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Easing curves for chart animations.
 */
public class Easing {

    private Easing() {
    }

    /**
     * A curve mapping elapsed time (0..1) to animation progress (0..1).
     */
    public interface EasingFunction extends TimeInterpolator {
    }

    /**
     * Quadratic ease-in-out: slow at both ends, fastest in the middle.
     */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
