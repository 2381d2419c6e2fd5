// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): one bar's value.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    /** The walk chart passes whole step counts. */
    public BarEntry(float x, int y) {
        super(x, (float) y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
