// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only by JitPack, not here): a stand-in
// holding only what the app calls.
package com.github.mikephil.charting.components;

/** The x axis and where its labels sit. */
public class XAxis extends AxisBase {
    /** Where the x axis labels sit. */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
