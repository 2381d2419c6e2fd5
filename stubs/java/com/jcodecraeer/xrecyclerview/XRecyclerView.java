// Stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview, not served here): a RecyclerView that
// keeps a row of no height above the adapter's rows (the refresh header's place, so a list that fills after it
// opens shows its first row at the top) and, with load-more on, shows a footer row under the adapter's rows and
// calls LoadingListener.onLoadMore when the list comes to rest at its last row (until loadMoreComplete; never
// again after setNoMore(true)). refresh() calls onRefresh when pull-to-refresh is on.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class XRecyclerView extends RecyclerView {
    private final LoadingMoreFooter mFootView;
    private final HeaderAdapter mHeaderAdapter = new HeaderAdapter();
    private final FooterAdapter mFooterAdapter = new FooterAdapter();
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private boolean isRefreshing;
    private int mLoadingMoreProgressStyle;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFootView = new LoadingMoreFooter(context);
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
        mFooterAdapter.notifyDataSetChanged();
    }

    /** The look of the footer's progress mark (the library's ProgressStyle numbers); kept, the footer shows a plain spinner. */
    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    public int getLoadingMoreProgressStyle() {
        return mLoadingMoreProgressStyle;
    }

    /** Ends a load-more: the footer hides and the next rest at the bottom loads again. */
    public void loadMoreComplete() {
        isLoadingData = false;
        mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    /** true: the footer shows the no-more hint and onLoadMore is no longer called. */
    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        mFootView.setState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public void refresh() {
        // The library also puts its refresh header into the refreshing state; here nothing is
        // shown and only onRefresh runs, with repeat calls ignored until refreshComplete.
        if (pullRefreshEnabled && mLoadingListener != null && !isRefreshing) {
            isRefreshing = true;
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
        setNoMore(false);
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build();
        @SuppressWarnings("unchecked")
        ConcatAdapter concat = new ConcatAdapter(config, mHeaderAdapter, adapter, mFooterAdapter);
        // Unlike the library, whose getAdapter() returns the adapter that was passed in,
        // getAdapter() here returns this ConcatAdapter, so its positions count the header row
        // first: the adapter's row 0 is position 1.
        super.setAdapter(concat);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mLoadingListener != null && !isLoadingData && loadingMoreEnabled
                && !isNoMore && !isRefreshing) {
            LayoutManager layoutManager = getLayoutManager();
            Adapter<?> adapter = getAdapter();
            if (layoutManager == null || adapter == null) {
                return;
            }
            int lastVisible = lastVisiblePosition(layoutManager);
            int rows = adapter.getItemCount() - mHeaderAdapter.getItemCount() - mFooterAdapter.getItemCount();
            if (layoutManager.getChildCount() > 0 && rows > 0 && lastVisible >= rows) {
                isLoadingData = true;
                mFootView.setState(LoadingMoreFooter.STATE_LOADING);
                mLoadingListener.onLoadMore();
            }
        }
    }

    private static int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = into.length > 0 ? into[0] : -1;
            for (int value : into) {
                max = Math.max(max, value);
            }
            return max;
        }
        return -1;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The library's header is a view the user pulls down to start a refresh; this one is a row of
     * zero height with no gesture, so onRefresh comes only from refresh().
     */
    private static final class HeaderAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
            return new ViewHolder(header) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    private final class FooterAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (mFootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFootView.getParent()).removeView(mFootView);
            }
            mFootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(mFootView) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return loadingMoreEnabled ? 1 : 0;
        }
    }
}
