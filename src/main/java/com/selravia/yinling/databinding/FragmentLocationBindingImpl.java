/*
 * Fills the fragment_location binding by scanning the inflated tree once. mapBindings puts the
 * root in slot 0 and each view whose id appears in sViewsWithIds into that id's slot, and the
 * private constructor casts each slot into the matching parent field. The layout has no variables
 * or observables, so rebinding tracks a single dirty bit: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class FragmentLocationBindingImpl extends FragmentLocationBinding  {

    /**
     * null because no other binding layouts are included, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id; slot 0 is kept for the root. For example,
        // R.id.iv_minus maps to 13, so that ImageView lands in bindings[13] and the constructor
        // passes it on as ivMinus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 1);
        sViewsWithIds.put(R.id.card_viewpager, 2);
        sViewsWithIds.put(R.id.tools, 3);
        sViewsWithIds.put(R.id.location_map, 4);
        sViewsWithIds.put(R.id.location_navigation, 5);
        sViewsWithIds.put(R.id.location_my, 6);
        sViewsWithIds.put(R.id.location_fence, 7);
        sViewsWithIds.put(R.id.location_quency, 8);
        sViewsWithIds.put(R.id.location_watch, 9);
        sViewsWithIds.put(R.id.location_track, 10);
        sViewsWithIds.put(R.id.zoom_bar, 11);
        sViewsWithIds.put(R.id.iv_plus, 12);
        sViewsWithIds.put(R.id.iv_minus, 13);
        sViewsWithIds.put(R.id.location_error, 14);
        sViewsWithIds.put(R.id.location_error_icon, 15);
    }

    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: one slot for each mapped view (1 to 15) plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.fragmentLocation.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // The field initializer already set every dirty bit after super returned; this narrows the
        // flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write from racing the clear in executeBindings.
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
         // Returns true for every id but stores nothing, since the layout declares no variables.
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
