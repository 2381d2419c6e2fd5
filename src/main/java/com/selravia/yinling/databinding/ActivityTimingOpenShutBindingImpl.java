/*
 * Concrete binding for activity_timing_open_shut. It maps twelve view ids to slots in a bindings
 * array and casts each slot into the argument the parent constructor expects. It then keeps a
 * single dirty flag. The layout declares no variables and observes no fields. So executeBindings
 * only clears the flag, and setVariable and onFieldChange have nothing to act on. All reads and
 * writes of mDirtyFlags happen under the instance lock.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class ActivityTimingOpenShutBindingImpl extends ActivityTimingOpenShutBinding {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root ConstraintLayout, so the twelve ids occupy slots 1 to 12 and
        // mapBindings is asked for an array of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_block, 2);
        sViewsWithIds.put(R.id.board, 3);
        sViewsWithIds.put(R.id.img_empty, 4);
        sViewsWithIds.put(R.id.item_open, 5);
        sViewsWithIds.put(R.id.time_quantum, 6);
        sViewsWithIds.put(R.id.text_open_time, 7);
        sViewsWithIds.put(R.id.switch_open_time, 8);
        sViewsWithIds.put(R.id.item_shutdown, 9);
        sViewsWithIds.put(R.id.time_quantum2, 10);
        sViewsWithIds.put(R.id.text_shut_time, 11);
        sViewsWithIds.put(R.id.switch_shut_time, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTimingOpenShutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and places each view whose id is listed at its mapped
        // index; 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTimingOpenShutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the id's slot in sViewsWithIds, for example text_open_time
        // maps to 7 and bindings[7] is passed as textOpenTime; the 0 is the local field count
        // since no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.calvemex.libbase.widget.XmToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag marks the root with this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with the single bit
                // used here; nonzero means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches invalidateAll and executeBindings, so the read sees their latest
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to handle, so no rebind is ever requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are assigned, so resetting the flag completes the bind until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
