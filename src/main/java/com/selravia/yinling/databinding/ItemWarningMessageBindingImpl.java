/*
 * Builds the concrete binding for item_warning_message. It maps the layout's views into slots once
 * and passes ten of them to ItemWarningMessageBinding's constructor. It also keeps the root
 * ConstraintLayout in a private field. There are no variables or observed fields. Construction
 * calls invalidateAll to set the dirty flag and request a rebind. executeBindings only clears that
 * flag, so the views are never written by this class.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class ItemWarningMessageBindingImpl extends ItemWarningMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 must stay below the count of 11 given to mapBindings. Slot 0 is reserved
        // for the root, so it needs no id here.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.item_cl, 3);
        sViewsWithIds.put(R.id.message_logo, 4);
        sViewsWithIds.put(R.id.message_title, 5);
        sViewsWithIds.put(R.id.message_admin, 6);
        sViewsWithIds.put(R.id.message_time, 7);
        sViewsWithIds.put(R.id.message_content, 8);
        sViewsWithIds.put(R.id.img_go, 9);
        sViewsWithIds.put(R.id.message_delete, 10);
    }
    /**
     * The root ConstraintLayout, kept here because the parent binding has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWarningMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is ten mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWarningMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view. For example, R.id.message_delete maps to 10, so
        // bindings[10] is the Button passed as messageDelete.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is taken from slot 0 after the super call, because the parent constructor does
        // not receive it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag then records this binding on the root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks a rebind as pending. This binding only ever uses the single
                // bit 0x1.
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
        // Returns true for any id, even though no variable is stored or used.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings report false. No view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super constructor, so the value moves from 0 to all bits set,
     * to 0x1 in invalidateAll, and to 0 after executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
