/*
 * Concrete binding for activity_alarm_select that locates views once and has no bound expressions
 * to evaluate. A static table maps ten view IDs to slots 1 to 10. The constructor has mapBindings
 * fill an 11-slot array, with slot 0 being the root LinearLayout, and hands the slots to the
 * parent constructor in its parameter order. mDirtyFlags, guarded by synchronizing on this object,
 * is set by invalidateAll, checked by hasPendingBindings and cleared by executeBindings.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.zalvilio.manage.util.QNumberPicker;
import com.selravia.yinling.R;

public class ActivityAlarmSelectBindingImpl extends ActivityAlarmSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the constructor. For example,
        // hour_picker goes to slot 2, which the constructor casts to QNumberPicker and passes as
        // hourPicker.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.hour_picker, 2);
        sViewsWithIds.put(R.id.minute_picker, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.title_repeat, 5);
        sViewsWithIds.put(R.id.repeat_txt, 6);
        sViewsWithIds.put(R.id.toNext, 7);
        sViewsWithIds.put(R.id.btn_add, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.save, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlarmSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at index 0 plus the ten ID slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[4]
            , (com.zalvilio.manage.util.QNumberPicker) bindings[2]
            , (com.zalvilio.manage.util.QNumberPicker) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.calvemex.libbase.widget.XmToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass reaches
        // executeBindings, which clears the flag.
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
        // This layout has no bound expressions; only clear the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces that value with
     * 1. Any nonzero value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
