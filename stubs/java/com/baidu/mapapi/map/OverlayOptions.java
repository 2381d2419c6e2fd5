// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): how to make an overlay.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;
    boolean visible = true;
    int zIndex;

    /** Makes the overlay these options describe. */
    abstract Overlay createOverlay();

    Overlay build() {
        Overlay overlay = createOverlay();
        overlay.setExtraInfo(extraInfo);
        overlay.setVisible(visible);
        overlay.setZIndex(zIndex);
        return overlay;
    }
}
