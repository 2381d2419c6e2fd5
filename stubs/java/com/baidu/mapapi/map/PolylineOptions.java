// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): how to make a line (at least two
// points).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int width = 5;
    private int color = 0xFF000000;
    private boolean dottedLine;
    private BitmapDescriptor customTexture;

    public PolylineOptions points(List<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("points list can not be null");
        }
        if (points.size() < 2) {
            throw new IllegalArgumentException("points count can not be less than 2");
        }
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions width(int width) {
        if (width > 0) {
            this.width = width;
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions customTexture(BitmapDescriptor texture) {
        this.customTexture = texture;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (points == null) {
            throw new IllegalStateException("when you add polyline, you must set the points");
        }
        Polyline line = new Polyline();
        line.setPoints(points);
        line.setWidth(width);
        line.setColor(color);
        line.setDottedLine(dottedLine);
        line.setTexture(customTexture);
        return line;
    }
}
