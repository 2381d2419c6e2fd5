// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): a plain view holding a BaiduMap.
// There are no map tiles: it draws a flat background (darker for the satellite type) with the map's circles, lines
// and markers placed around the map's centre at its zoom (about 2^(18 - zoom) metres per pixel), tells the map when
// it is first laid out (loaded), and hands taps to the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Places overlays by a flat projection from the map's centre: longitude difference times
 * 111320·cos(centre latitude) metres across, latitude difference times 110540 metres up, each
 * divided by 2^(18 − zoom) metres per pixel, so at zoom 18 one pixel is one metre.
 */
public class MapView extends ViewGroup {
    private static final double METERS_PER_DEGREE_LAT = 110540.0;
    private static final double METERS_PER_DEGREE_LNG_EQUATOR = 111320.0;

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControlsShown = true;
    private Point zoomControlsPosition;
    private boolean resumed;
    private boolean destroyed;
    private float downX;
    private float downY;
    private final int touchSlop;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * The flag is only stored in this stub and no zoom buttons are ever drawn, while the SDK's map
     * view shows its zoom controls.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    public void setZoomControlsPosition(Point point) {
        zoomControlsPosition = point;
    }

    public Point getZoomControlsPosition() {
        return zoomControlsPosition;
    }

    /**
     * Only a flag changes here; no rendering is started or stopped.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onDestroy() {
        destroyed = true;
        resumed = false;
        map.release();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!destroyed) {
            post(map::notifyLoaded);
        }
    }

    private double metersPerPixel() {
        return Math.pow(2, 18 - map.getMapStatus().zoom);
    }

    private float centerX() {
        int[] p = map.getViewPadding();
        return (getWidth() + p[0] - p[2]) / 2f;
    }

    private float centerY() {
        int[] p = map.getViewPadding();
        return (getHeight() + p[1] - p[3]) / 2f;
    }

    /** The screen point (pixels in this view) of a position. */
    public Point toScreenLocation(LatLng latLng) {
        float[] xy = project(latLng);
        return new Point(Math.round(xy[0]), Math.round(xy[1]));
    }

    private float[] project(LatLng latLng) {
        LatLng center = map.getMapStatus().target;
        double mpp = metersPerPixel();
        double dx = (latLng.longitude - center.longitude)
                * METERS_PER_DEGREE_LNG_EQUATOR * Math.cos(Math.toRadians(center.latitude)) / mpp;
        double dy = (latLng.latitude - center.latitude) * METERS_PER_DEGREE_LAT / mpp;
        return new float[]{(float) (centerX() + dx), (float) (centerY() - dy)};
    }

    /** The position shown at a screen point. */
    public LatLng fromScreenLocation(float x, float y) {
        LatLng center = map.getMapStatus().target;
        double mpp = metersPerPixel();
        double lng = center.longitude + (x - centerX()) * mpp
                / (METERS_PER_DEGREE_LNG_EQUATOR * Math.cos(Math.toRadians(center.latitude)));
        double lat = center.latitude - (y - centerY()) * mpp / METERS_PER_DEGREE_LAT;
        return new LatLng(lat, lng);
    }

    boolean markerContains(Marker marker, float x, float y) {
        if (marker.getPosition() == null) {
            return false;
        }
        float[] xy = project(marker.getPosition());
        Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        float w = bitmap == null ? 40 : bitmap.getWidth();
        float h = bitmap == null ? 40 : bitmap.getHeight();
        float left = xy[0] - w * marker.getAnchorX();
        float top = xy[1] - h * marker.getAnchorY();
        return x >= left && x <= left + w && y >= top && y <= top + h;
    }

    /**
     * Only taps are handled in this stub: drags and pinches neither pan nor zoom, unlike the SDK's
     * map, which moves and zooms under touch gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    map.onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int type = map.getMapType();
        if (type != BaiduMap.MAP_TYPE_NONE) {
            canvas.drawColor(type == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(60, 80, 60) : Color.rgb(240, 238, 232));
        }
        double mpp = metersPerPixel();
        List<Overlay> overlays = map.overlays();
        for (Overlay overlay : overlays) {
            if (!overlay.isVisible()) {
                continue;
            }
            if (overlay instanceof Circle) {
                drawCircle(canvas, (Circle) overlay, mpp);
            } else if (overlay instanceof Polyline) {
                drawPolyline(canvas, (Polyline) overlay);
            }
        }
        for (Overlay overlay : overlays) {
            if (overlay.isVisible() && overlay instanceof Marker) {
                drawMarker(canvas, (Marker) overlay);
            }
        }
    }

    private void drawCircle(Canvas canvas, Circle circle, double mpp) {
        if (circle.getCenter() == null) {
            return;
        }
        float[] xy = project(circle.getCenter());
        float r = (float) (circle.getRadius() / mpp);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circle.getFillColor());
        canvas.drawCircle(xy[0], xy[1], r, paint);
        Stroke stroke = circle.getStroke();
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setColor(stroke.color);
            canvas.drawCircle(xy[0], xy[1], r, paint);
        }
    }

    private void drawPolyline(Canvas canvas, Polyline line) {
        List<LatLng> points = line.getPoints();
        if (points.size() < 2) {
            return;
        }
        Path path = new Path();
        float[] first = project(points.get(0));
        path.moveTo(first[0], first[1]);
        for (int i = 1; i < points.size(); i++) {
            float[] xy = project(points.get(i));
            path.lineTo(xy[0], xy[1]);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(line.getWidth());
        paint.setColor(line.getTexture() != null ? Color.rgb(31, 184, 150) : line.getColor());
        paint.setPathEffect(line.isDottedLine() ? new DashPathEffect(new float[]{line.getWidth(), line.getWidth()}, 0) : null);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        if (marker.getPosition() == null || marker.getIcon() == null) {
            return;
        }
        Bitmap bitmap = marker.getIcon().getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        float[] xy = project(marker.getPosition());
        int save = canvas.save();
        canvas.rotate(-marker.getRotate(), xy[0], xy[1]);
        canvas.drawBitmap(bitmap, xy[0] - bitmap.getWidth() * marker.getAnchorX(),
                xy[1] - bitmap.getHeight() * marker.getAnchorY(), null);
        canvas.restoreToCount(save);
    }
}
