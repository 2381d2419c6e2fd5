/*
 * Assembles the activity_geofencemap binding from an inflated root. mapBindings fills an 11-slot
 * array from sViewsWithIds, and the private constructor casts each slot into the base class in its
 * parameter order. A dirty flag guarded by synchronized(this) tracks pending rebinds.
 * invalidateAll in the constructor marks it and asks for a rebind, and executeBindings clears it.
 * Since there are no variables or observed fields, the rebind leaves every view as it is.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravia.yinling.R;

/**
 * Binds activity_geofencemap. It declares no variables, so it only hands the views with ids to the base class.
 */
public class ActivityGeofencemapBindingImpl extends ActivityGeofencemapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null tells mapBindings there are no included layouts to map.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.fence_name, 5);
        sViewsWithIds.put(R.id.fence_address, 6);
        sViewsWithIds.put(R.id.check_safe, 7);
        sViewsWithIds.put(R.id.check_danger, 8);
        sViewsWithIds.put(R.id.current_position, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGeofencemapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 10 ids from sViewsWithIds plus the root at 0. Any new id needs a new entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGeofencemapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // check_danger is slot 8 and check_safe is slot 7, so bindings[8] feeds checkDanger even
        // though it comes second. Each index must match sViewsWithIds, or the cast fails or the
        // wrong view is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.baidu.mapapi.map.MapView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[10]
            );
        // The root at slot 0 must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind(view) on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit over the all-ones start value, so hasPendingBindings
                // is true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after leaving the synchronized block.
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
        // Resetting to 0 completes the rebind; nothing else needs updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
