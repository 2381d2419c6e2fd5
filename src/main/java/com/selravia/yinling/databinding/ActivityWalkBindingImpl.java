/*
 * Builds the binding object for the walk screen's layout. The public constructor walks the
 * inflated view tree into a 14-slot array. The private constructor casts each slot to the view
 * type the base class expects and stores it, then marks the binding dirty so a rebind is
 * scheduled. With no variables and no observed fields, executeBindings only clears the dirty flag,
 * so the binding's work ends once the views have been found.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravia.yinling.R;

/**
 * Binds activity_walk. It declares no variables, so it only hands the views with ids to the base class.
 */
public class ActivityWalkBindingImpl extends ActivityWalkBinding  {

    /**
     * Null means no included layouts are bound here, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen ids fill slots 1 to 13. Adding the root at slot 0 gives the 14 passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.walk_bg, 2);
        sViewsWithIds.put(R.id.walk_custom_view, 3);
        sViewsWithIds.put(R.id.walk_value, 4);
        sViewsWithIds.put(R.id.walk_target, 5);
        sViewsWithIds.put(R.id.walk_time, 6);
        sViewsWithIds.put(R.id.distance_layout, 7);
        sViewsWithIds.put(R.id.distance_value, 8);
        sViewsWithIds.put(R.id.cal_layout, 9);
        sViewsWithIds.put(R.id.cal_value, 10);
        sViewsWithIds.put(R.id.history_layout, 11);
        sViewsWithIds.put(R.id.rank_layout, 12);
        sViewsWithIds.put(R.id.target_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so cal_layout's
        // slot 9 comes first. Each index must match its cast type, or construction throws
        // ClassCastException. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.calvemex.libbase.widget.XmToolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zalvilio.manage.util.CustomArcView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root view that mapBindings was given.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the dirty flag from all bits set to 0x1 and requests a rebind. Until
        // executeBindings runs, hasPendingBindings reports true.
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
            // Any set bit means a rebind is still owed, and executeBindings is the only place here
            // that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll keeps the 64-bit write from being
        // seen half-done by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
