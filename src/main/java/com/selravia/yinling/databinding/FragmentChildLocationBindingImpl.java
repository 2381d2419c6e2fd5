/*
 * Turns an inflated child location layout into a typed binding: mapBindings fills an 18-slot array
 * from the root and the seventeen ids listed in sViewsWithIds. The private constructor then casts
 * those slots into the superclass fields and keeps the root LinearLayout. After construction,
 * mDirtyFlags holds one bit under this object's lock, which executeBindings clears.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

/**
 * Concrete binding for fragment_child_location. The layout has no variables or expressions, so binding
 * only maps its views by id.
 */
public class FragmentChildLocationBindingImpl extends FragmentChildLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here are array indexes, not field order. Slot 0 is left for the root, so the
     * first id gets 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.has_location_container, 1);
        sViewsWithIds.put(R.id.user_head, 2);
        sViewsWithIds.put(R.id.location_watch_name, 3);
        sViewsWithIds.put(R.id.location_watch_state, 4);
        sViewsWithIds.put(R.id.cl_battery, 5);
        sViewsWithIds.put(R.id.location_bind_battery, 6);
        sViewsWithIds.put(R.id.location_watch_battery, 7);
        sViewsWithIds.put(R.id.tv_battery, 8);
        sViewsWithIds.put(R.id.foot_watch_icon, 9);
        sViewsWithIds.put(R.id.location_watch_time, 10);
        sViewsWithIds.put(R.id.location_update, 11);
        sViewsWithIds.put(R.id.location_watch_address, 12);
        sViewsWithIds.put(R.id.location_watch_address_detail, 13);
        sViewsWithIds.put(R.id.no_location_container, 14);
        sViewsWithIds.put(R.id.fake_user_head, 15);
        sViewsWithIds.put(R.id.fake_location_watch_name, 16);
        sViewsWithIds.put(R.id.fake_location_watch_state, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChildLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen ids above. It must be at least the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentChildLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's alphabetical parameter order, each read from the slot
        // its id was given. For example, clBattery comes first and reads bindings[5] because
        // cl_battery was put at 5, and userHead comes last from bindings[2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zalvilio.manage.util.BatteryView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how the superclass bind lookup finds an
        // existing binding later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so after construction hasPendingBindings is
                // true only until the first executeBindings.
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
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields were registered, so every change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
