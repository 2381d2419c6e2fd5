// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): what every chart part has: on/off,
// text color and size, offsets.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 30f;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * The size is stored as given, while the library clamps it to 6 to 24 dp and converts it to
     * pixels.
     */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }
}
