// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): a change of the map's status
// (made by MapStatusUpdateFactory, applied by BaiduMap.setMapStatus).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final Float zoomTo;
    private final float zoomBy;
    private final MapStatus status;

    MapStatusUpdate(LatLng target, Float zoomTo, float zoomBy, MapStatus status) {
        this.target = target;
        this.zoomTo = zoomTo;
        this.zoomBy = zoomBy;
        this.status = status;
    }

    /** The status after this change is applied to current. */
    MapStatus applyTo(MapStatus current) {
        LatLng newTarget = current.target;
        float newZoom = current.zoom;
        float rotate = current.rotate;
        float overlook = current.overlook;
        if (status != null) {
            if (status.target != null) {
                newTarget = status.target;
            }
            if (!Float.isNaN(status.zoom)) {
                newZoom = status.zoom;
            }
            rotate = status.rotate;
            overlook = status.overlook;
        }
        if (target != null) {
            newTarget = target;
        }
        if (zoomTo != null) {
            newZoom = zoomTo;
        }
        newZoom += zoomBy;
        return new MapStatus(newTarget, newZoom, rotate, overlook);
    }
}
