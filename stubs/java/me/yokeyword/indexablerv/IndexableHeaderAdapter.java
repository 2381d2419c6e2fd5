// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv, not served here): fixed rows shown above
// the grouped items (under their own title when index is given).
package me.yokeyword.indexablerv;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class IndexableHeaderAdapter<T> {
    private final DataSetObservable mObservable = new DataSetObservable();
    private final String mIndex;
    private final String mIndexTitle;
    private final List<T> mDatas;
    private OnItemHeaderClickListener<T> mClickListener;

    /** index null: no title row above these rows. */
    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        mIndex = index;
        mIndexTitle = indexTitle;
        mDatas = datas;
    }

    /** Must differ between the header adapters of one layout. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public String getIndex() {
        return mIndex;
    }

    public String getIndexTitle() {
        return mIndexTitle;
    }

    public List<T> getItems() {
        return mDatas;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemHeaderClickListener(OnItemHeaderClickListener<T> listener) {
        mClickListener = listener;
    }

    OnItemHeaderClickListener<T> getOnItemHeaderClickListener() {
        return mClickListener;
    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public interface OnItemHeaderClickListener<T> {
        /** currentPosition is the row's position among this adapter's rows. */
        void onItemClick(View v, int currentPosition, T entity);
    }
}
