/*
 * Fills ActivityBindBinding's fields from the activity_bind view tree and keeps a one-bit pending
 * flag. mapBindings gathers seven slots by id, and the constructor casts them into the superclass,
 * clears the root's tag and calls invalidateAll, which schedules a pass. With nothing to evaluate,
 * executeBindings just clears mDirtyFlags.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.BindSpecificItemView;
import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public class ActivityBindBindingImpl extends ActivityBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bind_nick, 2);
        sViewsWithIds.put(R.id.bind_phone, 3);
        sViewsWithIds.put(R.id.bind_relationship, 4);
        sViewsWithIds.put(R.id.bind_code, 5);
        // complete takes slot 6, the highest, so seven slots are requested below, counting the
        // root at 0.
        sViewsWithIds.put(R.id.complete, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindCode comes first because the parameters are alphabetical, even though its slot is 5.
        super(bindingComponent, root, 0
            , (BindSpecificItemView) bindings[5]
            , (BindSpecificItemView) bindings[2]
            , (BindSpecificItemView) bindings[3]
            , (BindSpecificItemView) bindings[4]
            , (Button) bindings[6]
            , (XmToolbar) bindings[1]
            );
        // The root here is a RelativeLayout; a different root type in the layout would make this
        // cast fail.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty bit is set under the instance lock; requestRebind runs after the lock
                // is released.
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
            // Accepts any variable id without effect, since the layout declares none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones until the constructor's invalidateAll writes 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
