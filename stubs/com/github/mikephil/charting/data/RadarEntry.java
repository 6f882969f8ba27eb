// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack, not here): a stand-in
// holding only what the app calls.
package com.github.mikephil.charting.data;

/** One value of a radar data set. */
public class RadarEntry {
    private final float value;

    public RadarEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
