// Stand-in for ShapeBlurView (net.center.blurview, not served here): a plain view in place of the blurred backdrop;
// it draws its overlay color over the view's shape (with its corner radius and border), without blurring.
package net.center.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Settings reach this view only through refreshView with a Builder from build. In this stub the
 * AttributeSet given to the constructors is ignored, so a view declared in XML stays fully
 * transparent until refreshView is called. The library's view instead reads its blur and shape
 * attributes from XML.
 */
public class ShapeBlurView extends View {
    private int blurMode;
    private int borderColor = Color.TRANSPARENT;
    private float borderWidth;
    private float cornerRadius;
    private int overlayColor = Color.TRANSPARENT;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Builder build(Context context) {
        return new Builder(context);
    }

    /** Takes over the builder's settings and redraws. */
    public void refreshView(Builder builder) {
        if (builder == null) {
            return;
        }
        blurMode = builder.blurMode;
        borderColor = builder.borderColor;
        borderWidth = builder.borderWidth;
        cornerRadius = builder.cornerRadius;
        overlayColor = builder.overlayColor;
        invalidate();
    }

    public int getBlurMode() {
        return blurMode;
    }

    public int getBorderColor() {
        return borderColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(overlayColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int blurMode;
        private int borderColor = Color.TRANSPARENT;
        private float borderWidth;
        private float cornerRadius;
        private int overlayColor = Color.TRANSPARENT;

        Builder(Context context) {
            this.context = context;
        }

        /** 0 rounded rectangle, 1 circle, 2 oval (all drawn as a rounded rectangle here). */
        public Builder setBlurMode(int blurMode) {
            this.blurMode = blurMode;
            return this;
        }

        /** A color resource id. */
        public Builder setBorderColor(int colorRes) {
            this.borderColor = context.getColor(colorRes);
            return this;
        }

        public Builder setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setOverlayColor(int color) {
            this.overlayColor = color;
            return this;
        }
    }
}
