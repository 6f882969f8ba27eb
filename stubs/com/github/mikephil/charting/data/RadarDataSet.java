// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack, not here): a stand-in
// holding only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

/** The values of one radar shape and how the shape is drawn. */
public class RadarDataSet {
    private final List<RadarEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private boolean drawValues = true;
    private boolean drawHighlightCircleEnabled;
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawVerticalHighlightIndicator = true;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        this.entries = yVals;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<RadarEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Keeps the width as given, unlike MPAndroidChart, which clamps it to between 0.2 and 10 and
     * converts it from dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawHighlightCircleEnabled() {
        return drawHighlightCircleEnabled;
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
        drawHighlightCircleEnabled = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlightIndicator = enabled;
    }
}
