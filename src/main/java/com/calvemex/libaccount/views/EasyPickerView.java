/*
 * Drives a vertical text wheel from one number, scrollOffset, the distance in pixels from the
 * first row. Every source of motion (dragging in onTouchEvent, flings and animated snaps run by
 * the Scroller and advanced in computeScroll) goes through setScrollOffset. setScrollOffset clamps
 * the offset, derives curIndex and tells the listener when the middle row changes. The settling
 * flag separates a free fling, whose end calls settle() to snap to curIndex, from a snap or
 * moveTo, whose end reports onScrollFinished. setDataList resets offset, index and scroller
 * together, so the wheel never shows a stale position.
 */
package com.calvemex.libaccount.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text rows (SlideDialog's number picker). The row in the middle is the
 * current one; dragging or flinging scrolls the rows, and when the scrolling stops the wheel
 * settles on the nearest row. The listener hears each change of the middle row while scrolling
 * and the row it settled on.
 */
public class EasyPickerView extends View {

    /** Rows shown at once (odd, so one sits in the middle). */
    private static final int VIEW_COUNT = 5;

    /**
     * Holds a copy of the caller's rows; setDataList clears and refills it rather than keeping the
     * caller's list.
     */
    private final List<String> dataList = new ArrayList<>();
    /**
     * One Paint serves every row: onDraw sets its size, colour and alpha again before each
     * drawText.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs both flings and snap animations; computeScroll polls it on each frame.
     */
    private final Scroller scroller;
    /**
     * Obtained on the first touch event of a gesture and recycled and nulled on up or cancel, so
     * each gesture starts with fresh samples.
     */
    private VelocityTracker velocityTracker;
    private final int minimumVelocity;
    private final int maximumVelocity;

    private final float textSize;
    private final int textColor = 0xFF999999;
    private final int selectedTextColor = 0xFF333333;
    private final int rowHeight;

    /** Distance scrolled from the first row, in px: row i is in the middle at i * rowHeight. */
    private float scrollOffset;
    /**
     * Index of the row nearest the middle, kept within 0..size-1 by clampIndex (0 when the list is
     * empty).
     */
    private int curIndex;
    private float lastY;
    /**
     * True while the scroller is running a snap or moveTo whose end should be reported; false
     * during a fling, whose end must still snap.
     */
    private boolean settling;

    private OnScrollChangedListener onScrollChangedListener;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics());
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // Row height is the text height plus 12dp above and below; for example, at density 2, 40
        // px of text plus 2 × 24 px gives 88 px.
        rowHeight = (int) (textSize + padding * 2);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Shows [list] with the row [selectIndex] in the middle (clamped to the list).
     */
    public void setDataList(List<String> list, int selectIndex) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // Stopping the scroller and clearing settling keeps a running animation from moving the
        // new list or reporting a finish for it; the position set here fires no listener call.
        scroller.forceFinished(true);
        settling = false;
        curIndex = clampIndex(selectIndex);
        scrollOffset = curIndex * rowHeight;
        invalidate();
    }

    public void setDataList(List<String> list) {
        setDataList(list, 0);
    }

    /** Scrolls smoothly to the row [index]. */
    public void moveTo(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        int target = clampIndex(index) * rowHeight;
        scroller.forceFinished(true);
        // With settling set, afterScroll reports onScrollFinished when the animation ends; rows
        // crossed on the way still fire onScrollChanged through setScrollOffset.
        settling = true;
        scroller.startScroll(0, (int) scrollOffset, 0, (int) (target - scrollOffset), 300);
        invalidate();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = rowHeight * VIEW_COUNT + getPaddingTop() + getPaddingBottom();
        // Asks for five rows plus vertical padding; resolveSize honours an exact or at-most height
        // from the parent.
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Only rows within three of the middle index are visited; for example, offset 440 with 88
        // px rows puts row 5 in the middle, so rows 2 to 8 are drawn (capped at the last row).
        int first = Math.max(0, (int) (scrollOffset / rowHeight) - VIEW_COUNT / 2 - 1);
        int last = Math.min(dataList.size() - 1, (int) (scrollOffset / rowHeight) + VIEW_COUNT / 2 + 1);
        for (int i = first; i <= last; i++) {
            // Row i is centred exactly when scrollOffset equals i * rowHeight.
            float rowCenter = centerY + i * rowHeight - scrollOffset;
            float distance = Math.abs(rowCenter - centerY) / rowHeight;
            // Skips rows more than three row heights from the centre.
            if (distance > VIEW_COUNT / 2f + 0.5f) {
                continue;
            }
            // Text shrinks 15% per row of distance, never below 60%: 1 row gives 0.85, 2 rows 0.7
            // and 3 rows 0.6.
            float scale = Math.max(0.6f, 1f - distance * 0.15f);
            paint.setTextSize(textSize * scale);
            paint.setColor(i == curIndex ? selectedTextColor : textColor);
            // Must follow setColor, which also sets alpha. At 1 row the alpha is 178, at 2 rows
            // 102, and from 2.33 rows on it holds at 76.
            paint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance * 0.3f)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their mean centres the
            // glyphs on rowCenter.
            float baseline = rowCenter - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(dataList.get(i), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            // With no rows the touch is left to the default handling, and no tracker is created.
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops ancestors from intercepting the rest of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // A downward drag (dy > 0) lowers the offset, which brings earlier rows to the
                // middle.
                setScrollOffset(scrollOffset - dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is measured in px per second and capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minimumVelocity) {
                    // The velocity is negated because the offset grows when the finger moves up.
                    // The fling is bounded to 0..last row, and settling stays false, so its end
                    // triggers settle().
                    scroller.fling(0, (int) scrollOffset, 0, (int) -velocity, 0, 0, 0,
                            (dataList.size() - 1) * rowHeight);
                    invalidate();
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Called during drawing; each step moves the offset and invalidates to schedule the
            // next frame.
            setScrollOffset(scroller.getCurrY());
            invalidate();
            if (scroller.isFinished()) {
                afterScroll();
            }
        }
    }

    private void afterScroll() {
        // The end of a snap or moveTo is reported as a finish. The end of a fling instead starts
        // the snap to the nearest row.
        if (settling) {
            settling = false;
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onScrollFinished(curIndex);
            }
        } else {
            settle();
        }
    }

    /** Scrolls to the middle of the current row, then reports it as the settled row. */
    private void settle() {
        float target = curIndex * rowHeight;
        settling = true;
        // When within a pixel, the wheel jumps there and reports at once, because a zero-length
        // animation would not be worth running.
        if (Math.abs(target - scrollOffset) < 1f) {
            scrollOffset = target;
            scroller.forceFinished(true);
            invalidate();
            settling = false;
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onScrollFinished(curIndex);
            }
            return;
        }
        // For example, at offset 130 with 88 px rows, curIndex is 1, so the target is 88 and the
        // wheel scrolls by -42 over 200 ms.
        scroller.startScroll(0, (int) scrollOffset, 0, Math.round(target - scrollOffset), 200);
        invalidate();
    }

    private void setScrollOffset(float offset) {
        // Clamps to 0..(size-1) × rowHeight. The index is rounded, so the middle row switches
        // halfway between rows: at offset 44 with 88 px rows, round(0.5) gives row 1.
        float max = (dataList.size() - 1) * rowHeight;
        scrollOffset = Math.max(0f, Math.min(max, offset));
        int index = clampIndex(Math.round(scrollOffset / rowHeight));
        // Fires only when the index actually changes, so slow drags within one row stay silent.
        if (index != curIndex) {
            curIndex = index;
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onScrollChanged(curIndex);
            }
        }
        invalidate();
    }

    private int clampIndex(int index) {
        if (dataList.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(dataList.size() - 1, index));
    }

    /**
     * Both callbacks are made from touch handling or computeScroll.
     */
    public interface OnScrollChangedListener {
        /** The middle row changed to [curIndex] while scrolling. */
        void onScrollChanged(int curIndex);

        /** Scrolling stopped with the row [curIndex] in the middle. */
        void onScrollFinished(int curIndex);
    }
}
