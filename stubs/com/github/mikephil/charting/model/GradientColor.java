// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack, not here): a stand-in
// holding only what the app calls.
package com.github.mikephil.charting.model;

/** A fill running from one colour to another. */
public class GradientColor {
    private final int startColor;
    private final int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
