// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv, not served here): a RecyclerView that
// shows the header adapters' rows first, then the adapter's items grouped by the first letter of their index field
// (Chinese text goes through its pinyin; anything not starting with A-Z goes to the last group, "#"), each group
// under a title row. A letter bar on the right scrolls to a group and shows its letter in the middle of the list.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Unlike the library's layout, this stub keeps no title row pinned at the top while the list
 * scrolls. Only the scrolled rows and the letter bar are drawn.
 */
public class IndexableLayout extends FrameLayout {
    private static final String INDEX_SIGN = "#";

    private final RecyclerView mRecy;
    private final IndexBar mIndexBar;
    private TextView mCenterOverlay;
    private IndexableAdapter<? extends IndexableEntity> mIndexableAdapter;
    private final List<IndexableHeaderAdapter<?>> mHeaderAdapters = new ArrayList<>();
    private final RowAdapter mRowAdapter = new RowAdapter();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecy = new RecyclerView(context);
        mRecy.setVerticalScrollBarEnabled(false);
        mRecy.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecy.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecy, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams(dp(20), ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public RecyclerView getRecyclerView() {
        return mRecy;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecy.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mIndexableAdapter != null) {
            mIndexableAdapter.unregisterDataSetObserver(mObserver);
        }
        mIndexableAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> adapter) {
        adapter.registerDataSetObserver(mObserver);
        mHeaderAdapters.add(adapter);
        rebuild();
    }

    public void setIndexBarVisibility(boolean visible) {
        mIndexBar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** While the letter bar is touched, the touched letter shows large in the middle of the list. */
    public void setOverlayStyle_Center() {
        if (mCenterOverlay == null) {
            mCenterOverlay = new TextView(getContext());
            mCenterOverlay.setBackgroundColor(0xAA000000);
            mCenterOverlay.setTextColor(Color.WHITE);
            mCenterOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            mCenterOverlay.setGravity(Gravity.CENTER);
            mCenterOverlay.setVisibility(GONE);
            addView(mCenterOverlay, new LayoutParams(dp(70), dp(70), Gravity.CENTER));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        List<Row> rows = new ArrayList<>();
        for (IndexableHeaderAdapter<?> header : mHeaderAdapters) {
            if (header.getIndex() != null) {
                Row title = new Row(EntityWrapper.TYPE_TITLE);
                title.indexTitle = header.getIndexTitle() != null ? header.getIndexTitle() : header.getIndex();
                title.index = header.getIndex();
                rows.add(title);
            }
            for (int i = 0; i < header.getItemCount(); i++) {
                Row row = new Row(header.getItemViewType());
                row.header = header;
                row.headerPosition = i;
                row.data = header.getItems().get(i);
                row.index = header.getIndex();
                rows.add(row);
            }
        }
        List<String> letters = new ArrayList<>();
        if (mIndexableAdapter != null && mIndexableAdapter.getItems() != null) {
            ArrayList<EntityWrapper> wrappers = transform((List) mIndexableAdapter.getItems());
            for (EntityWrapper wrapper : wrappers) {
                Row row = new Row(wrapper.getItemType());
                row.index = wrapper.getIndex();
                row.indexTitle = wrapper.getIndexTitle();
                row.data = wrapper.getData();
                rows.add(row);
                if (wrapper.isTitle()) {
                    // Only the item groups' letters reach the letter bar in this stub. A header
                    // adapter's index gets a title row but no entry in the bar, whereas the
                    // library lists header indexes in its bar too.
                    letters.add(wrapper.getIndex());
                }
            }
        }
        mRowAdapter.rows = rows;
        if (mRecy.getAdapter() != mRowAdapter) {
            mRecy.setAdapter(mRowAdapter);
        } else {
            mRowAdapter.notifyDataSetChanged();
        }
        mIndexBar.setLetters(letters);
    }

    /** Groups the items: one title row per index letter (A-Z, then "#"), the group's items after it by pinyin. */
    private <T extends IndexableEntity> ArrayList<EntityWrapper<T>> transform(final List<T> datas) {
        TreeMap<String, List<EntityWrapper<T>>> groups = new TreeMap<>((a, b) -> {
            if (a.equals(b)) {
                return 0;
            }
            if (INDEX_SIGN.equals(a)) {
                return 1;
            }
            if (INDEX_SIGN.equals(b)) {
                return -1;
            }
            return a.compareTo(b);
        });
        for (int i = 0; i < datas.size(); i++) {
            T item = datas.get(i);
            if (item == null) {
                continue;
            }
            String indexName = item.getFieldIndexBy();
            if (indexName == null) {
                indexName = "";
            }
            String pinyin = Pinyin.of(indexName);
            String index = pinyin.isEmpty() ? INDEX_SIGN : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
            if (index.charAt(0) < 'A' || index.charAt(0) > 'Z') {
                index = INDEX_SIGN;
            }
            item.setFieldIndexBy(indexName);
            item.setFieldPinyinIndexBy(pinyin);
            EntityWrapper<T> wrapper = new EntityWrapper<>();
            wrapper.setIndex(index);
            wrapper.setIndexTitle(index);
            wrapper.setPinyin(pinyin);
            wrapper.setIndexByField(indexName);
            wrapper.setData(item);
            wrapper.setOriginalPosition(i);
            wrapper.setItemType(EntityWrapper.TYPE_CONTENT);
            List<EntityWrapper<T>> group = groups.get(index);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(index, group);
            }
            group.add(wrapper);
        }
        ArrayList<EntityWrapper<T>> list = new ArrayList<>();
        for (String index : groups.keySet()) {
            List<EntityWrapper<T>> group = groups.get(index);
            Collections.sort(group, (a, b) -> a.getPinyin().compareToIgnoreCase(b.getPinyin()));
            list.add(new EntityWrapper<T>(index, EntityWrapper.TYPE_TITLE));
            list.addAll(group);
        }
        return list;
    }

    private void scrollToLetter(String letter) {
        List<Row> rows = mRowAdapter.rows;
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (row.viewType == EntityWrapper.TYPE_TITLE && letter.equals(row.index)) {
                RecyclerView.LayoutManager lm = mRecy.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(i, 0);
                } else if (lm != null) {
                    lm.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private static final class Row {
        final int viewType;
        String index;
        String indexTitle;
        Object data;
        IndexableHeaderAdapter<?> header;
        int headerPosition;

        Row(int viewType) {
            this.viewType = viewType;
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Row> rows = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).viewType;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == EntityWrapper.TYPE_TITLE) {
                return mIndexableAdapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == EntityWrapper.TYPE_CONTENT) {
                return mIndexableAdapter.onCreateContentViewHolder(parent);
            }
            // Only header rows get a click listener from this stub. Title and item rows are
            // created with none, while the library also lets the adapter take title and item click
            // listeners.
            for (IndexableHeaderAdapter<?> header : mHeaderAdapters) {
                if (header.getItemViewType() == viewType) {
                    final RecyclerView.ViewHolder holder = header.onCreateContentViewHolder(parent);
                    holder.itemView.setOnClickListener(v -> onHeaderClick(holder));
                    return holder;
                }
            }
            throw new IllegalStateException("No header adapter for view type " + viewType);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void onHeaderClick(RecyclerView.ViewHolder holder) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || position >= rows.size()) {
                return;
            }
            Row row = rows.get(position);
            if (row.header == null) {
                return;
            }
            IndexableHeaderAdapter.OnItemHeaderClickListener listener = row.header.getOnItemHeaderClickListener();
            if (listener != null) {
                listener.onItemClick(holder.itemView, row.headerPosition, row.data);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.viewType == EntityWrapper.TYPE_TITLE) {
                if (mIndexableAdapter != null) {
                    mIndexableAdapter.onBindTitleViewHolder(holder, row.indexTitle);
                }
            } else if (row.viewType == EntityWrapper.TYPE_CONTENT) {
                ((IndexableAdapter) mIndexableAdapter).onBindContentViewHolder(holder, (IndexableEntity) row.data);
            } else {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.data);
            }
        }
    }

    /** The letters of the groups shown, top to bottom; touching one jumps to its group. */
    private final class IndexBar extends View {
        private List<String> letters = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int rowHeight;

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                    context.getResources().getDisplayMetrics()));
            rowHeight = dp(16);
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize(dp(20), widthMeasureSpec),
                    resolveSize(rowHeight * letters.size(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, rowHeight * (i + 1) - rowHeight / 4f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (mCenterOverlay != null) {
                    mCenterOverlay.setVisibility(GONE);
                }
                return true;
            }
            int i = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / rowHeight)));
            String letter = letters.get(i);
            scrollToLetter(letter);
            if (mCenterOverlay != null) {
                mCenterOverlay.setText(letter);
                mCenterOverlay.setVisibility(VISIBLE);
            }
            return true;
        }
    }
}
