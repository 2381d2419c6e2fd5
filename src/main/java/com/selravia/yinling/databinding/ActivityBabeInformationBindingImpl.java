/*
 * Fills the typed fields of ActivityBabeInformationBinding from the inflated layout and tracks one
 * pending-binding flag. mapBindings collects fourteen views by id into an array, the private
 * constructor hands them to the superclass and clears the root's marker tag, and invalidateAll
 * schedules a first pass. The layout has no variables or observed fields, so executeBindings only
 * clears mDirtyFlags, which hasPendingBindings reports on.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.TransparentOptionItemView;
import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public class ActivityBabeInformationBindingImpl extends ActivityBabeInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bind_photo, 2);
        sViewsWithIds.put(R.id.bind_nick, 3);
        sViewsWithIds.put(R.id.bind_phone, 4);
        sViewsWithIds.put(R.id.bind_ship, 5);
        sViewsWithIds.put(R.id.bind_qr_code, 6);
        sViewsWithIds.put(R.id.bind_sex, 7);
        sViewsWithIds.put(R.id.bind_age, 8);
        sViewsWithIds.put(R.id.bind_height, 9);
        sViewsWithIds.put(R.id.bind_weight, 10);
        sViewsWithIds.put(R.id.bind_watch_imei, 11);
        sViewsWithIds.put(R.id.bind_watch_uid, 12);
        // The largest slot, 13 for unbind, is why mapBindings is given 14; a new id needs both a
        // slot here and a larger count.
        sViewsWithIds.put(R.id.unbind, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBabeInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBabeInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass's alphabetical parameters, not slot order: bindAge is slot
        // 8, bindHeight 9, bindNick 3.
        super(bindingComponent, root, 0
            , (TransparentOptionItemView) bindings[8]
            , (TransparentOptionItemView) bindings[9]
            , (TransparentOptionItemView) bindings[3]
            , (TransparentOptionItemView) bindings[4]
            , (TransparentOptionItemView) bindings[2]
            , (TransparentOptionItemView) bindings[6]
            , (TransparentOptionItemView) bindings[7]
            , (TransparentOptionItemView) bindings[5]
            , (TransparentOptionItemView) bindings[11]
            , (TransparentOptionItemView) bindings[12]
            , (TransparentOptionItemView) bindings[10]
            , (XmToolbar) bindings[1]
            , (Button) bindings[13]
            );
        // Slot 0 is the root view, which is a LinearLayout here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the pass is scheduled only after all fields are set.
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
            // No variables are declared, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
