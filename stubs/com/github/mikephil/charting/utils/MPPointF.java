// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack, not here): a stand-in
// holding only what the app calls.
package com.github.mikephil.charting.utils;

/** A point, used as an offset. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
