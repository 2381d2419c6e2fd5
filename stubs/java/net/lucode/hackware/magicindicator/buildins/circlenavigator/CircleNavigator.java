// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served here): page dots.
// One stroked circle per page and a filled dot that slides to the current page; a tap on a circle
// reports its index when a click listener is set.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleNavigator extends View implements IPagerNavigator {
    private int mRadius;
    private int mCircleColor = Color.GRAY;
    private int mStrokeWidth;
    private int mCircleSpacing;
    private int mCurrentIndex;
    private int mTotalCount;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PointF> mCirclePoints = new ArrayList<>();
    private float mIndicatorX;
    private boolean mTouchable;
    private boolean mFollowTouch = true;
    private OnCircleClickListener mCircleClickListener;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public CircleNavigator(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRadius = UIUtil.dip2px(context, 3);
        mCircleSpacing = UIUtil.dip2px(context, 8);
        mStrokeWidth = UIUtil.dip2px(context, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = mRadius * 2 * mTotalCount + Math.max(0, mTotalCount - 1) * mCircleSpacing
                + getPaddingLeft() + getPaddingRight() + 2 * mStrokeWidth;
        int wantedHeight = mRadius * 2 + getPaddingTop() + getPaddingBottom() + 2 * mStrokeWidth;
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        prepareCirclePoints();
    }

    private void prepareCirclePoints() {
        mCirclePoints.clear();
        if (mTotalCount <= 0) {
            return;
        }
        int y = (int) (getHeight() / 2f + 0.5f);
        int step = mRadius * 2 + mCircleSpacing;
        int x = mRadius + (int) (mStrokeWidth / 2f + 0.5f) + getPaddingLeft();
        for (int i = 0; i < mTotalCount; i++) {
            mCirclePoints.add(new PointF(x, y));
            x += step;
        }
        mIndicatorX = mCirclePoints.get(Math.min(mCurrentIndex, mTotalCount - 1)).x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (PointF point : mCirclePoints) {
            canvas.drawCircle(point.x, point.y, mRadius, mPaint);
        }
        if (!mCirclePoints.isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(mIndicatorX, getHeight() / 2f + 0.5f, mRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mTouchable) {
                    mDownX = x;
                    mDownY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCircleClickListener != null && Math.abs(x - mDownX) <= mTouchSlop
                        && Math.abs(y - mDownY) <= mTouchSlop && !mCirclePoints.isEmpty()) {
                    int index = 0;
                    float best = Float.MAX_VALUE;
                    for (int i = 0; i < mCirclePoints.size(); i++) {
                        float offset = Math.abs(mCirclePoints.get(i).x - x);
                        if (offset < best) {
                            best = offset;
                            index = i;
                        }
                    }
                    mCircleClickListener.onClick(index);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mFollowTouch && !mCirclePoints.isEmpty()) {
            int current = Math.min(mCirclePoints.size() - 1, position);
            int next = Math.min(mCirclePoints.size() - 1, position + 1);
            PointF from = mCirclePoints.get(current);
            PointF to = mCirclePoints.get(next);
            mIndicatorX = from.x + (to.x - from.x) * mStartInterpolator.getInterpolation(positionOffset);
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (!mFollowTouch && position >= 0 && position < mCirclePoints.size()) {
            mIndicatorX = mCirclePoints.get(position).x;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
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

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        mRadius = radius;
        prepareCirclePoints();
        invalidate();
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }

    public int getCircleSpacing() {
        return mCircleSpacing;
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        prepareCirclePoints();
        invalidate();
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public int getCircleCount() {
        return mTotalCount;
    }

    public void setCircleCount(int count) {
        mTotalCount = count;
    }

    public boolean isTouchable() {
        return mTouchable;
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    public boolean isFollowTouch() {
        return mFollowTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public OnCircleClickListener getCircleClickListener() {
        return mCircleClickListener;
    }

    /** Setting a listener also makes the dots touchable. */
    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        if (!mTouchable) {
            mTouchable = true;
        }
        mCircleClickListener = circleClickListener;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
