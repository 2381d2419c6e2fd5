// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a bar chart; with fitBars the x range
// is widened by half a bar on each side so the outer bars are whole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private boolean mFitBars;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Unlike MPAndroidChart, this stub adds no bar highlighter and no half-unit x padding.
     */
    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected float[] dataXRange() {
        if (mFitBars) {
            float half = mData.getBarWidth() / 2f;
            return new float[]{mData.getXMin() - half, mData.getXMax() + half};
        }
        return super.dataXRange();
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /**
     * MPAndroidChart only stores the flag, while this stub also lays the chart out again when it
     * has data.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        if (mData != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }
}
