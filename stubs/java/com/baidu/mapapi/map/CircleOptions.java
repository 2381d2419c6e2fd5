// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): how to make a circle (the centre
// is required).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Collects a circle's centre, radius, fill, stroke, visibility and z-index, then builds a Circle
 * from them; a missing centre throws when the overlay is created.
 */
public final class CircleOptions extends OverlayOptions {
    private LatLng center;
    private int radius;
    private int fillColor = 0xFF000000;
    private Stroke stroke;

    public CircleOptions center(LatLng center) {
        if (center == null) {
            throw new IllegalArgumentException("circle center can not be null");
        }
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public CircleOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (center == null) {
            throw new IllegalStateException("when you add a circle, you must set the center");
        }
        Circle circle = new Circle();
        circle.setCenter(center);
        circle.setRadius(radius);
        circle.setFillColor(fillColor);
        circle.setStroke(stroke);
        return circle;
    }
}
