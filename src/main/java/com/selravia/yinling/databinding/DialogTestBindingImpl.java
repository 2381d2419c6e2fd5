/*
 * Concrete binding for dialog_test that locates each view once and hands the references to
 * DialogTestBinding. A static table maps view ids to slots in a sixteen-entry array, mapBindings
 * fills that array from the root, and the private constructor casts each slot into the parent's
 * parameters. No variables or observed fields exist, so executeBindings only clears mDirtyFlags.
 * invalidateAll and hasPendingBindings set and read that flag under the object's lock.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class DialogTestBindingImpl extends DialogTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array indexes for mapBindings. Slot 0 is kept for the root layout, which has
        // no entry here, so indexes 1 to 15 plus the root give the array size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tit_time, 2);
        sViewsWithIds.put(R.id.btn_morning, 3);
        sViewsWithIds.put(R.id.btn_afternoon, 4);
        sViewsWithIds.put(R.id.tit_number, 5);
        sViewsWithIds.put(R.id.lesson1, 6);
        sViewsWithIds.put(R.id.lesson2, 7);
        sViewsWithIds.put(R.id.lesson3, 8);
        sViewsWithIds.put(R.id.lesson4, 9);
        sViewsWithIds.put(R.id.lesson5, 10);
        sViewsWithIds.put(R.id.tit_lesson_name, 11);
        sViewsWithIds.put(R.id.edit, 12);
        sViewsWithIds.put(R.id.no_button, 13);
        sViewsWithIds.put(R.id.filling, 14);
        sViewsWithIds.put(R.id.yes_button, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above; for example, btnAfternoon takes
        // bindings[4] because R.id.btn_afternoon maps to 4. The local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has used the root's tag, the tag is cleared; setRootTag then stores
        // this binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 rather than to all bits, which marks the single flag this binding uses.
                // The all-ones initial value is replaced here during construction.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
