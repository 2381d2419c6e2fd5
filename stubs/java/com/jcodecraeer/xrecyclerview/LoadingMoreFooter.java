// Stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview, not served here): the row shown under the
// list while more is loading ("loading" hint) and once nothing more is left ("no more" hint).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingMoreFooter extends LinearLayout {
    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private final ProgressBar progressBar;
    private final TextView textView;
    /**
     * The library reads its default hints from its own string resources; this stub uses fixed
     * English text.
     */
    private String loadingHint = "Loading...";
    private String noMoreHint = "No more";
    private int state = STATE_COMPLETE;

    public LoadingMoreFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        int size = padding * 2;
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = padding;
        addView(textView, lp);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setState(STATE_COMPLETE);
    }

    /**
     * The library only stores the new hint; this stub also re-applies the current state, so the
     * shown text changes at once.
     */
    public void setLoadingHint(String hint) {
        loadingHint = hint;
        setState(state);
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
        setState(state);
    }

    public int getState() {
        return state;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_LOADING:
                progressBar.setVisibility(VISIBLE);
                textView.setText(loadingHint);
                setVisibility(VISIBLE);
                break;
            case STATE_NOMORE:
                progressBar.setVisibility(GONE);
                textView.setText(noMoreHint);
                setVisibility(VISIBLE);
                break;
            default:
                progressBar.setVisibility(GONE);
                textView.setText("");
                setVisibility(GONE);
                break;
        }
    }
}
