/*
 * Fills the points binding from an inflated tree and keeps the rebind state that ViewDataBinding
 * checks. The public constructor walks the tree once with mapBindings, and the private one casts
 * the resulting slots into the parent's fields. Then it marks the binding dirty and asks for a
 * rebind. executeBindings only clears that mark, since the layout binds no expressions.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * No variables are declared, so binding only maps the views with ids to the fields.
 */
public class ActivityScoreBindingImpl extends ActivityScoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the three ids
    // take 1 to 3 and mapBindings is given a length of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_record, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityScoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: bindings[2], the view
    // with id btn_record, comes first as btnRecord.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (XmToolbar) bindings[1]
        , (WebView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the layout marker that mapBindings read. setRootTag then stores
    // this binding on the root, so DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the single pending pass. Any nonzero value keeps hasPendingBindings true
        // until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is accepted and the value is ignored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
          return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
