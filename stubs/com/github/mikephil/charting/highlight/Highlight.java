// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack, not here): a stand-in
// holding only what the app calls.
package com.github.mikephil.charting.highlight;

/** A value marked on a chart; the app only clears the marks (Chart.highlightValues(null)). */
public class Highlight {
}
