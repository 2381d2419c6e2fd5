/*
 * Creates the activity_heart_history binding. One walk of the inflated tree fills a nine-slot
 * array, and slots 1 to 8 are cast and passed to the parent's fields. The root LinearLayout is
 * untagged, and the binding is stored on it. No variables or observable fields exist.
 * invalidateAll and executeBindings only set and clear one dirty bit, which hasPendingBindings
 * reads.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravia.yinling.R;

/**
 * Binds activity_heart_history. It declares no variables, so it only hands the views with ids to the base class.
 */
public class ActivityHeartHistoryBindingImpl extends ActivityHeartHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pre, 2);
        sViewsWithIds.put(R.id.history_date, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.heart_max, 5);
        sViewsWithIds.put(R.id.heart_min, 6);
        sViewsWithIds.put(R.id.heart_chart, 7);
        sViewsWithIds.put(R.id.nodata_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHeartHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, then the eight ids in listed order, from toolbar at 1 to
        // nodata_view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHeartHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's field names. Slot 7 (heart_chart) comes first even
        // though it is mapped late, and toolbar's slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.calvemex.libbase.widget.XmToolbar) bindings[1]
            );
        // Requires the layout's root to be a LinearLayout. Clearing its tag drops the layout
        // marker.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once construction is complete. Before this call, the flags held
        // all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses, under the same lock as the reads and the
                // reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the requested rebind runs executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is ignored and true is returned for every id, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the reset alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
