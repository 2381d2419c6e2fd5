// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a bar series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    int getHighLightAlpha();

    int getBarShadowColor();

    float getBarBorderWidth();

    int getBarBorderColor();
}
