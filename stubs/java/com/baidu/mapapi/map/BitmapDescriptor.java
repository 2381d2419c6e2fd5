// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served here; native anyway): a picture used by markers and
// line textures.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Holds a picture as a bitmap or a resource id; a resource is decoded on first use, as a bitmap or
 * else a drawable drawn to ARGB, and yields null without an application context.
 */
public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The picture (a resource is decoded on first use); null once recycled. */
    public Bitmap getBitmap() {
        if (bitmap == null && resourceId != 0) {
            bitmap = decode(resourceId);
        }
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    private static Bitmap decode(int resId) {
        Context context = BitmapDescriptorFactory.appContext();
        if (context == null) {
            return null;
        }
        Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), resId);
        if (decoded != null) {
            return decoded;
        }
        Drawable drawable = context.getDrawable(resId);
        if (drawable == null) {
            return null;
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(out));
        return out;
    }
}
