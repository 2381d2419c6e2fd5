package com.welmelin.video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.welmelin.video.MoonVideoSDK;

/**
 * A video surface of the call screen. The small one on top ({@link #setTopshow(boolean)}) can be
 * dragged around inside its parent; a tap without a drag is a click. The code status tells what it
 * shows: {@link #CODE_ENCODE} the own camera (its surface is handed to the call client, which opens
 * the camera on it during a video call), {@link #CODE_DECODE} the other side's picture.
 * Until decoded pictures are shown ({@link #setDecode(boolean)}) the listener is asked to cover a
 * decode surface ({@link DecodeViewListener#refreshDecodeView}) and to follow it while it is
 * dragged ({@link DecodeViewListener#moveView}); once they are, {@link DecodeViewListener#decodeShow()}.
 */
public class TouchMoveVideoSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public static final int CODE_DECODE = 0;
    public static final int CODE_ENCODE = 1;

    /**
     * What the call screen does around a video surface.
     */
    public interface DecodeViewListener {
        /**
         * The surface now has this size and place (params of the same kind as the parent's); the
         * listener may show something over it until decoded pictures arrive.
         */
        void refreshDecodeView(ViewGroup.LayoutParams layoutParams);

        /**
         * The surface was dragged to (x, y) in its parent.
         */
        void moveView(float x, float y);

        /**
         * Decoded pictures are shown now.
         */
        void decodeShow();
    }

    private int codeStatus = CODE_DECODE;
    private boolean topshow;
    private boolean decode;
    private DecodeViewListener decodeViewListener;

    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public TouchMoveVideoSurfaceView(Context context) {
        this(context, null);
    }

    public TouchMoveVideoSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchMoveVideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        getHolder().addCallback(this);
    }

    public void setCodeStatus(int codeStatus) {
        this.codeStatus = codeStatus;
    }

    public int getCodeStatus() {
        return codeStatus;
    }

    /**
     * Whether this is the small surface drawn on top, which can be dragged.
     */
    public void setTopshow(boolean topshow) {
        this.topshow = topshow;
    }

    public boolean isTopshow() {
        return topshow;
    }

    public void setDecodeViewListener(DecodeViewListener decodeViewListener) {
        this.decodeViewListener = decodeViewListener;
    }

    /**
     * Whether decoded pictures are being shown on this surface.
     */
    public boolean isDecode() {
        return decode;
    }

    /**
     * Marks that decoded pictures are (or are no longer) shown; the first time they are, the
     * listener hears decodeShow.
     */
    public void setDecode(boolean decode) {
        boolean wasDecoding = this.decode;
        this.decode = decode;
        if (decode && !wasDecoding && decodeViewListener != null) {
            decodeViewListener.decodeShow();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (codeStatus == CODE_ENCODE) {
            MoonVideoSDK.getInstance(getContext()).setEncodeSurface(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        notifyPlace();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (codeStatus == CODE_ENCODE) {
            MoonVideoSDK.getInstance(getContext()).removeEncodeSurface(holder);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyPlace();
    }

    /**
     * Tells the listener where the surface is while nothing decoded covers it yet.
     */
    private void notifyPlace() {
        if (codeStatus != CODE_DECODE || decode || decodeViewListener == null
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        ViewGroup.LayoutParams own = getLayoutParams();
        // Same kind of params as the parent's own (ConstraintLayout.LayoutParams ...), so the
        // listener can add a view with them to the same parent.
        ViewGroup.LayoutParams params = own == null ? null : copyOf(own);
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(getWidth(), getHeight());
        }
        params.width = getWidth();
        params.height = getHeight();
        decodeViewListener.refreshDecodeView(params);
        decodeViewListener.moveView(getX(), getY());
    }

    private static ViewGroup.LayoutParams copyOf(ViewGroup.LayoutParams own) {
        try {
            return own.getClass().getConstructor(own.getClass()).newInstance(own);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!topshow) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    moveTo(downX + dx, downY + dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the surface to (x, y), kept inside the parent.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
        if (codeStatus == CODE_DECODE && decodeViewListener != null) {
            decodeViewListener.moveView(x, y);
        }
    }
}
