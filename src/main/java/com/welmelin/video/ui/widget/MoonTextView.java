package com.welmelin.video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The call screen's status line. {@link #setTextWithAnim(CharSequence)} shows a text followed by
 * dots that count up and start over ("Connecting.", "Connecting..", "Connecting...") every
 * {@link #DOT_INTERVAL} ms, until another text is set or the view leaves the window.
 */
public class MoonTextView extends AppCompatTextView {

    public static final long DOT_INTERVAL = 500L;
    public static final int MAX_DOTS = 3;

    private CharSequence animText;
    private int dots;
    private boolean animating;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            dots = dots % MAX_DOTS + 1;
            showDots();
            postDelayed(this, DOT_INTERVAL);
        }
    };

    public MoonTextView(Context context) {
        super(context);
    }

    public MoonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows {@code text} with counting dots after it.
     */
    public void setTextWithAnim(CharSequence text) {
        stopAnim();
        animText = text == null ? "" : text;
        dots = 1;
        animating = true;
        showDots();
        postDelayed(tick, DOT_INTERVAL);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A text set from outside ends the dots. The constructor calls this before the fields
        // are set up.
        if (animating && !showingDots) {
            stopAnim();
        }
        super.setText(text, type);
    }

    private boolean showingDots;

    private void showDots() {
        StringBuilder builder = new StringBuilder(animText);
        for (int i = 0; i < dots; i++) {
            builder.append('.');
        }
        showingDots = true;
        try {
            setText(builder);
        } finally {
            showingDots = false;
        }
    }

    private void stopAnim() {
        animating = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }
}
