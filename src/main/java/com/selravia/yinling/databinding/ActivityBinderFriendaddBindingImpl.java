/*
 * Builds the concrete binding for activity_binder_friendadd by locating the inflated views by id
 * and handing them to the superclass constructor. The static table pairs each view id with a slot
 * in the array that mapBindings fills, so slot 0 is the root LinearLayout and slots 1 through 10
 * are the ten named views. Dirty-flag bookkeeping follows the usual rebind cycle: invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings clears the flag. Because no
 * variables or observable fields are wired in, a rebind changes no view.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class ActivityBinderFriendaddBindingImpl extends ActivityBinderFriendaddBinding  {

    /**
     * No included layouts take part, so mapBindings has nothing to resolve beyond the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; for example R.id.toolbar
        // maps to 1, so the toolbar view lands in bindings[1] and is later cast to Toolbar for the
        // toolbar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_cancle, 5);
        sViewsWithIds.put(R.id.tv_search_tip, 6);
        sViewsWithIds.put(R.id.search_result, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBinderFriendaddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 sizes the array for the root at slot 0 plus the ten slots assigned in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBinderFriendaddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than the slot order; for instance
        // the first argument, emptyView, comes from bindings[8] because R.id.emptyView was given
        // slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that bind-time lookup relies on, before the
        // binding itself is stored on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // same instance.
        setRootTag(root);
        // Starts the first rebind pass; before this call the flag field holds all ones, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 under the lock keeps writes from concurrent calls from
                // interleaving with reads in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, whether the initial all-ones or the 1 set by invalidateAll,
            // counts as pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id; the method reports true regardless of the id or
        // value passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told of zero local fields, so no field change notification is acted
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag to zero, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
