// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): something drawn on the map
// (marker, circle, line); changes to it redraw the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    private boolean visible = true;
    private Bundle extraInfo;
    private int zIndex;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    boolean isRemoved() {
        return map == null;
    }

    protected void changed() {
        if (map != null) {
            map.overlaysChanged();
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }
}
