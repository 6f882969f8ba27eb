package com.shawnlin.numberpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * Stand-in for the ShawnLin NumberPicker library view: the platform picker plus the typeface the
 * round picker sets (kept, applied to nothing the platform picker exposes).
 */
public class NumberPicker extends android.widget.NumberPicker {
    private Typeface typeface;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(5);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
