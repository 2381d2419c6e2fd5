/*
 * Implements the week report binding by mapping the inflated tree into the base class's typed
 * views. mapBindings collects the root and each view id from sViewsWithIds into numbered slots.
 * The private constructor then casts every slot and passes it up. No variables or observed fields
 * exist, so the dirty flag set by invalidateAll is only cleared when executeBindings runs.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.adlibrary.view.CloseView;
import com.calvemex.widget.ShadowButton;
import com.selravia.yinling.R;

public class ActivityWeekReportBindingImpl extends ActivityWeekReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 10, and slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.net_error, 2);
        sViewsWithIds.put(R.id.img_net_error, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.btn_reload, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.ad_back, 8);
        sViewsWithIds.put(R.id.close_view, 9);
        sViewsWithIds.put(R.id.moon_ad_layout, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWeekReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root slot plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityWeekReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order. For example, ad_back maps to 8,
        // so bindings[8] is passed first as a plain View, and close_view at slot 9 is passed third
        // as a CloseView.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (ShadowButton) bindings[6]
                , (CloseView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (com.calvemex.adlibrary.view.MoonAdLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.calvemex.libbase.widget.XmToolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.webkit.WebView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Replacing the root's tag with this binding through setRootTag lets later bind calls on
        // the same root reuse this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
