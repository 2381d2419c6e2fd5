/*
 * Builds the concrete binding for item_warn. It finds the layout's views once and hands them to
 * ItemWarnBinding's constructor. It has no variables or observed fields. A static table gives each
 * view id a slot in the array mapBindings fills, and slot 0 is the root SwipeMenuLayout.
 * Construction calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings then only clears that flag, because nothing is written to the views.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class ItemWarnBindingImpl extends ItemWarnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 must stay below the count of 7 passed to mapBindings. Adding an id here
        // means raising that count as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warn_icon, 1);
        sViewsWithIds.put(R.id.warn_content, 2);
        sViewsWithIds.put(R.id.warn_title, 3);
        sViewsWithIds.put(R.id.warn_new, 4);
        sViewsWithIds.put(R.id.warn_time, 5);
        sViewsWithIds.put(R.id.warn_delete, 6);
    }

    public ItemWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root at slot 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot. For example, R.id.warn_delete was put at 6,
        // so bindings[6] is the Button passed as warnDelete.
        super(bindingComponent, root, 0
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root view's tag. setRootTag then stores this binding on the root so later
        // lookups for that view find it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. 0x1 is the only flag this binding
                // uses.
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

    /**
     * Every variable id is accepted and ignored, and reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observed change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock invalidateAll uses, so hasPendingBindings reads
        // false afterwards. No view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super constructor returns. The value goes from 0 to all bits
     * set here, to 0x1 in invalidateAll, and back to 0 after executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
