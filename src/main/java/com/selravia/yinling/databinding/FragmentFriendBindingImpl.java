/*
 * Binds fragment_friend by finding twelve id'd views and the root in one mapBindings pass, then
 * passing them, cast to their widget types, to the FragmentFriendBinding constructor. No data is
 * bound, so the dirty flag is the only state: the constructor marks it pending and executeBindings
 * just clears it.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravia.yinling.R;

public class FragmentFriendBindingImpl extends FragmentFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.add_container_linear, 2);
        sViewsWithIds.put(R.id.verify_container_linear, 3);
        sViewsWithIds.put(R.id.verify_unread_count, 4);
        sViewsWithIds.put(R.id.tab_friend, 5);
        sViewsWithIds.put(R.id.friend_view, 6);
        sViewsWithIds.put(R.id.tab_group, 7);
        sViewsWithIds.put(R.id.group_view, 8);
        sViewsWithIds.put(R.id.rv_friend, 9);
        sViewsWithIds.put(R.id.rv_group, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.tv_empty_group, 12);
    }

    public FragmentFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the twelve id slots plus the root slot; adding an id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ids in alphabetical order rather than slot order, so slot 2,
        // add_container_linear, comes first. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout, which mapBindings finds by its tag; the tag is cleared
        // once it has been read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
