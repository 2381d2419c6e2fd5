/*
 * Builds the fragment_home_2 binding by collecting its twenty-seven id'd views and the root
 * LinearLayout into a 28-slot array with mapBindings. Each slot is then cast to its widget type
 * for the FragmentHome2Binding constructor. The root is the only view kept in this class; every
 * other view lives in the parent's fields. invalidateAll sets the dirty flag in the constructor
 * and executeBindings clears it.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

/**
 * Concrete binding for fragment_home_2. The layout has no variables or expressions, so binding
 * only maps its views by id.
 */
public class FragmentHome2BindingImpl extends FragmentHome2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots are numbered in the order given here, with guard first at 1 and bind_btn last at 27;
     * the numbers only need to match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guard, 1);
        sViewsWithIds.put(R.id.tv_change, 2);
        sViewsWithIds.put(R.id.add_bind, 3);
        sViewsWithIds.put(R.id.layout_home, 4);
        sViewsWithIds.put(R.id.iv_user, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_online_state, 7);
        sViewsWithIds.put(R.id.iv_device, 8);
        sViewsWithIds.put(R.id.cl_battery, 9);
        sViewsWithIds.put(R.id.bind_battery, 10);
        sViewsWithIds.put(R.id.batteryVV, 11);
        sViewsWithIds.put(R.id.tv_battery, 12);
        sViewsWithIds.put(R.id.cl_phone, 13);
        sViewsWithIds.put(R.id.cl_alarm, 14);
        sViewsWithIds.put(R.id.iv_alarm, 15);
        sViewsWithIds.put(R.id.tv_alarm_count, 16);
        sViewsWithIds.put(R.id.cl_chat, 17);
        sViewsWithIds.put(R.id.iv_intercept_harass, 18);
        sViewsWithIds.put(R.id.iv_clean, 19);
        sViewsWithIds.put(R.id.iv_fence, 20);
        sViewsWithIds.put(R.id.iv_contact, 21);
        sViewsWithIds.put(R.id.ll_msg, 22);
        sViewsWithIds.put(R.id.ll_phone_record, 23);
        sViewsWithIds.put(R.id.ll_guardian, 24);
        sViewsWithIds.put(R.id.ll_more, 25);
        sViewsWithIds.put(R.id.empty_bind, 26);
        sViewsWithIds.put(R.id.bind_btn, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slot 0 for the root plus slots 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot order. For example, add_bind is
        // slot 3 and comes first, and batteryVV is slot 11 and comes second. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.zalvilio.manage.util.BatteryView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the LinearLayout root, which mapBindings finds through its tag rather than an
        // id; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the root view lead back to this binding; invalidateAll then marks the first pass as
        // pending.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit; writing it replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that ends in executeBindings, so callers do not run
        // that pass directly.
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
            // Returns true for any id and value and stores nothing, since this class has no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
