/*
 * Connects the activity_temp layout's views to the typed fields of ActivityTempBinding. A static
 * table gives eighteen view ids slots 1 to 18, and the public constructor has mapBindings fill a
 * nineteen-slot array whose slot 0 is the root ConstraintLayout. The private constructor then
 * casts each slot and passes it to the base in that class's parameter order. Rebind state lives in
 * one dirty-flag word under this object's lock, and since no variables or expressions exist,
 * executeBindings only resets it.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravia.yinling.R;

public class ActivityTempBindingImpl extends ActivityTempBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are bindings array indices; 0 belongs to the root, so 18 entries need an
        // array of 19, the size passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.temp_bg, 2);
        sViewsWithIds.put(R.id.temp_question, 3);
        sViewsWithIds.put(R.id.temp_customView, 4);
        sViewsWithIds.put(R.id.temp_progress, 5);
        sViewsWithIds.put(R.id.temp_value, 6);
        sViewsWithIds.put(R.id.temp_time, 7);
        sViewsWithIds.put(R.id.temp_status, 8);
        sViewsWithIds.put(R.id.max_layout, 9);
        sViewsWithIds.put(R.id.temp_max, 10);
        sViewsWithIds.put(R.id.time_layout, 11);
        sViewsWithIds.put(R.id.temp_max_time, 12);
        sViewsWithIds.put(R.id.temp_test, 13);
        sViewsWithIds.put(R.id.history_layout, 14);
        sViewsWithIds.put(R.id.warn_layout, 15);
        sViewsWithIds.put(R.id.warn_title, 16);
        sViewsWithIds.put(R.id.new_tip, 17);
        sViewsWithIds.put(R.id.test_lottieView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and stores each view whose id appears in
        // sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: temp_value is slot 6 yet is the thirteenth
        // argument, tempValue, while the toolbar in slot 1 is the sixteenth. Reordering the base
        // parameters means reordering these casts to match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.zalvilio.manage.util.CustomArcView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.calvemex.widget.CircleProgressView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (com.calvemex.libbase.widget.XmToolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then stores this binding on the root, so a
        // later lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so one pass of executeBindings follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 1 replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The lock makes this read agree with invalidateAll and executeBindings running on
                // another thread.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them; this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observed change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, as there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}
