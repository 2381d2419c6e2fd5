/*
 * Draws a page indicator as a row of filled dots with a wider rounded bar marking the current
 * page, overriding CircleNavigator's measuring, drawing and touch handling. Dot centres are
 * computed from the radius, spacing, stroke width and padding during layout, in
 * notifyDataSetChanged, and in the radius and spacing setters. Page-scroll callbacks move the bar
 * between centres, and a tap selects the nearest dot for the click listener. setCircleCount only
 * stores the count, so a layout or notifyDataSetChanged must follow before the dots appear.
 */
package com.zalvilio.manage.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.calvemex.widget.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class SolidCircleNavigator extends CircleNavigator {
    private int mRadius;
    private int mStrokeWidth;
    private int mCircleSpacing;
    private int mCurrentIndex;
    private int mTotalCount;
    /**
     * The bar's centre x, moved by the page callbacks and snapped to the current dot when centres
     * are recomputed.
     */
    private float mIndicatorX;

    private boolean mTouchable;
    /**
     * When true, the bar slides with the scroll offset. When false, it jumps to a page only when
     * that page is selected.
     */
    private boolean mFollowTouch = true;

    private int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PointF> mCirclePoints = new ArrayList<PointF>();
    private float mDownX;
    private float mDownY;

    private int mCircleColor;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private CircleNavigator.OnCircleClickListener mCircleClickListener;
    private OnCircleSelectedListener mCircleSelectedListener;

    public SolidCircleNavigator(Context context) {
        super(context);
        init(context);
    }

    /**
     * Default sizes are a 3dp radius, 8dp spacing and a 1dp stroke, converted to pixels.
     */
    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mRadius = UIUtil.dip2px(context, 3);
        mCircleSpacing = UIUtil.dip2px(context, 8);
        mStrokeWidth = UIUtil.dip2px(context, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int val = View.MeasureSpec.getSize(measureSpec);

        // EXACTLY uses the given size. AT_MOST and UNSPECIFIED both use the content size computed
        // below.
        if (mode == View.MeasureSpec.EXACTLY) {
            result = val;
        } else if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED) {
            // Wrap width example: 3 circles, radius 6px, spacing 16px, no padding gives 6*2*3 +
            // 2*16 + 3*6 = 86, plus two stroke widths. The extra 3 radii leave room for the bar.
            result = mRadius * 2 * mTotalCount + (mTotalCount - 1) * mCircleSpacing + mRadius * 3 + getPaddingLeft() + getPaddingRight();
            result += 2 * mStrokeWidth;
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int val = View.MeasureSpec.getSize(measureSpec);

        if (mode == View.MeasureSpec.EXACTLY) {
            result = val;
        } else if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED) {
            // Example: a radius of 6px, a stroke of 2px and no padding give 12 + 4 = 16.
            result = mRadius * 2 + getPaddingTop() + getPaddingBottom();
            result += 2 * mStrokeWidth;
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCircles(canvas);
        drawIndicator(canvas);
    }

    private void drawCircles(Canvas canvas) {
        // The dot at mCurrentIndex is skipped, and the bar drawn by drawIndicator marks that page
        // instead.
        mPaint.setColor(getResources().getColor(R.color.bg_secondary));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0, j = mCirclePoints.size(); i < j; i++) {
            PointF pointF = mCirclePoints.get(i);
            if (i != mCurrentIndex) {
                canvas.drawCircle(pointF.x, pointF.y, mRadius, mPaint);
            }
        }
    }

    private void drawIndicator(Canvas canvas) {
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.FILL);

       if (mCirclePoints.size() > 0) {
            // The bar is five radii wide and two radii tall, centred on mIndicatorX, with 15px
            // corners. A radius of 6 gives a bar 30 wide and 12 tall.
            canvas.drawRoundRect(mIndicatorX - mRadius * 2.5f, getHeight() / 2f + 0.5f - mRadius,
                    mIndicatorX + mRadius * 2.5f, getHeight() / 2f + 0.5f + mRadius,
                    15.0f,
                    15.0f,
                    mPaint);
        }
    }

    private void prepareCirclePoints() {
        mCirclePoints.clear();
        if (mTotalCount > 0) {
            // The vertical centre of the view, rounded to the nearest pixel.
            int y = (int) (getHeight() / 2f + 0.5f);
            // Distance between neighbouring centres; a radius of 6 and spacing of 16 give 28.
            int xStep = mRadius * 2 + mCircleSpacing;
            // First centre example: radius 6, stroke 2, padding 0 gives x = 15 + 1 = 16.
            int x = (int) (mRadius * 2.5f + mStrokeWidth / 2f + 0.5f) + getPaddingLeft();
            for (int i = 0; i < mTotalCount; i++) {
                PointF pointF = new PointF(x, y);
                mCirclePoints.add(pointF);
                x += xStep;
            }
            // mCurrentIndex must be below mTotalCount here, or get() throws.
            mIndicatorX = mCirclePoints.get(mCurrentIndex).x;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mFollowTouch) {
            if (mCirclePoints.isEmpty()) {
                return;
            }
            // Clamping keeps the bar on the last dot when the position or the page after it is out
            // of range. Example: with centres 16, 44 and 72, position 0 and offset 0.5 with the
            // linear interpolator, the bar sits at 30.
            position = Math.min(mCirclePoints.size() - 1, position);
            int nextPosition = Math.min(mCirclePoints.size() - 1, position + 1);
            PointF current = mCirclePoints.get(position);
            PointF next = mCirclePoints.get(nextPosition);
            mIndicatorX = current.x + (next.x - current.x) * mStartInterpolator.getInterpolation(positionOffset);
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // When following touch, the scroll callbacks have already moved the bar, so only the
        // non-following mode snaps it here. The listener is notified in both modes.
        mCurrentIndex = position;
        if (!mFollowTouch) {
            mIndicatorX = mCirclePoints.get(position).x;
            invalidate();
        }
        if (mCircleSelectedListener != null) {
            mCircleSelectedListener.onCircleSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The centres depend on the view height, so they are rebuilt on every layout.
        prepareCirclePoints();
    }

    @Override
    public void onAttachToMagicIndicator() {

    }

    @Override
    public void onDetachFromMagicIndicator() {

    }

    @Override
    public void notifyDataSetChanged() {
        prepareCirclePoints();
        invalidate();
    }

    @Override
    public int getRadius() {
        return mRadius;
    }

    @Override
    public void setRadius(int radius) {
        mRadius = radius;
        // The radius changes both the spacing between centres and the first centre, so the centres
        // are rebuilt.
        prepareCirclePoints();
        invalidate();
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    @Override
    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    @Override
    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    @Override
    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        // Only redraws. Dot centres, which include half the stroke width, are rebuilt at the next
        // layout or notifyDataSetChanged.
        invalidate();
    }

    @Override
    public int getCircleSpacing() {
        return mCircleSpacing;
    }

    @Override
    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        prepareCirclePoints();
        invalidate();
    }

    @Override
    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    @Override
    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
        // A null interpolator falls back to linear, so onPageScrolled can always call it.
        if (mStartInterpolator == null) {
            mStartInterpolator = new LinearInterpolator();
        }
    }

    @Override
    public int getCircleCount() {
        return mTotalCount;
    }

    @Override
    public void setCircleCount(int count) {
        // Stores the count only; the centres are built later by prepareCirclePoints.
        mTotalCount = count;
    }

    @Override
    public boolean isTouchable() {
        return mTouchable;
    }

    @Override
    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming ACTION_DOWN only when the view is touchable is what lets ACTION_UP
                // reach this view.
                if (mTouchable) {
                    mDownX = x;
                    mDownY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCircleClickListener != null) {
                    // A tap counts only if the finger moved no more than the touch slop on either
                    // axis. The nearest dot is chosen by horizontal distance only: with centres
                    // 16, 44 and 72, a tap at x 50 picks index 1.
                    if (Math.abs(x - mDownX) <= mTouchSlop && Math.abs(y - mDownY) <= mTouchSlop) {
                        float max = Float.MAX_VALUE;
                        int index = 0;
                        for (int i = 0; i < mCirclePoints.size(); i++) {
                            float offset = Math.abs(mCirclePoints.get(i).x - x);
                            if (offset < max) {
                                max = offset;
                                index = i;
                            }
                        }
                        mCircleClickListener.onClick(index);
                    }
                }

                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean isFollowTouch() {
        return mFollowTouch;
    }

    @Override
    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    @Override
    public CircleNavigator.OnCircleClickListener getCircleClickListener() {
        return mCircleClickListener;
    }

    @Override
    public void setCircleClickListener(CircleNavigator.OnCircleClickListener circleClickListener) {
        // Setting a click listener also enables touch, so taps can reach it.
        if (!mTouchable) {
            mTouchable = true;
        }
        mCircleClickListener = circleClickListener;
    }
    public void setCircleSelectedListener(OnCircleSelectedListener circleSelectedListener) {
       // Setting a selection listener also enables touch. The listener itself is called from
       // onPageSelected.
       if (!mTouchable) {
            mTouchable = true;
        }
        mCircleSelectedListener = circleSelectedListener;
    }
    public interface OnCircleSelectedListener {
        void onCircleSelected(int position);
    }
    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
