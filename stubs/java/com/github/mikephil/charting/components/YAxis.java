// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a vertical axis (left or right). With
// a range from the data, spaceTop/spaceBottom percent of it is added above/below.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            // When all values are equal, the library widens the data by 1 each way, so all 50
            // gives an axis of 48.8 to 51.2; this stub spreads by the value itself, giving 45 to
            // 55.
            range = Math.abs(dataMax) == 0f ? 1f : Math.abs(dataMax);
        }
        float min = isAxisMinCustom() ? mAxisMinimum : dataMin - range / 100f * mSpacePercentBottom;
        float max = isAxisMaxCustom() ? mAxisMaximum : dataMax + range / 100f * mSpacePercentTop;
        mAxisMinimum = min;
        mAxisMaximum = max;
        if (Math.abs(mAxisMaximum - mAxisMinimum) == 0f) {
            mAxisMaximum += 1f;
        }
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
        computeEntries();
    }
}
