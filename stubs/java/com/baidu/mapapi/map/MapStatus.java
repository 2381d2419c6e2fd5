// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): what the map shows: its centre
// (target), zoom level (4 to 21), rotation and tilt.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public static final float MIN_ZOOM = 4f;
    public static final float MAX_ZOOM = 21f;

    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float rotate, float overlook) {
        this.target = target;
        this.zoom = clampZoom(zoom);
        this.rotate = rotate;
        this.overlook = overlook;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    @Override
    public String toString() {
        return "MapStatus{target=" + target + ", zoom=" + zoom + ", rotate=" + rotate + ", overlook=" + overlook + "}";
    }

    public static final class Builder {
        private LatLng target;
        private Float zoom;
        private float rotate;
        private float overlook;

        public Builder() {
        }

        public Builder(MapStatus status) {
            target = status.target;
            zoom = status.zoom;
            rotate = status.rotate;
            overlook = status.overlook;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder rotate(float rotate) {
            this.rotate = rotate;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        /** A part left unset keeps the map's current value when the status is applied (newMapStatus). */
        public MapStatus build() {
            return new MapStatus(target, zoom == null ? Float.NaN : zoom, rotate, overlook);
        }
    }
}
