/*
 * Connects the views of ActivityAlipayBinding's layout to its typed fields and tracks whether a
 * binding pass is pending. The constructor has mapBindings fill an eight-slot array from the id
 * table, casts each slot into the superclass, then marks itself dirty. With no variables or
 * observed fields, mDirtyFlags is the only state: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.calvemex.widget.ShadowButton;
import com.selravia.yinling.R;

public class ActivityAlipayBindingImpl extends ActivityAlipayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so ids start at 1; the highest slot, 7, is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.net_error, 2);
        sViewsWithIds.put(R.id.img_net_error, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.btn_reload, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAlipayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAlipayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the table above: slot 6 is btn_reload, passed on as the
        // ShadowButton.
        super(bindingComponent, root, 0
            , (ShadowButton) bindings[6]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (XmToolbar) bindings[1]
            , (TextView) bindings[4]
            , (WebView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the layout marker tag left on the root view; setRootTag then lets this binding be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can become dirty.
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
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
