// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack, not here): a stand-in
// holding only what the app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /** Speeds up through the first half and slows down through the second. */
    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            input *= 2f;
            if (input < 1f) {
                return 0.5f * input * input;
            }
            input--;
            return -0.5f * (input * (input - 2f) - 1f);
        }
    };
}
