/*
 * Concrete binding for item_fence_set: it collects the row's views in one tree walk, passes them
 * to the parent's final fields, and tracks a dirty flag for rebinding. The layout binds no
 * variables and observes no fields, so a rebind only resets that flag.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class ItemFenceSetBindingImpl extends ItemFenceSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five ids map to slots 1 to 5; slot 0 is taken by the root, which mapBindings places
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fence_layout, 1);
        sViewsWithIds.put(R.id.fence_title, 2);
        sViewsWithIds.put(R.id.fence_address, 3);
        sViewsWithIds.put(R.id.fence_switch, 4);
        sViewsWithIds.put(R.id.fence_delete, 5);
    }

    public ItemFenceSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6 here, five id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFenceSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: slot 3 (fence_address) first, slot
        // 1 as the ConstraintLayout, slot 0 as scrollView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            );
        // Clears the root's plain tag before setRootTag stores this binding on it for later bind()
        // lookups.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The initializer left mDirtyFlags all ones; invalidateAll lowers it to 0x1 and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; every id gets true back.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, as there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
