/*
 * Maps the user directions tree into a four-slot array and hands the error panel, toolbar and
 * WebView to the parent in its alphabetical order. The root LinearLayout is kept privately, and
 * the root is tagged with this binding. The dirty flag records one pending pass, which
 * executeBindings clears without updating views.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * No variables are declared, so binding only maps the views with ids to the fields.
 */
public class ActivityUserDirectionsBindingImpl extends ActivityUserDirectionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The order here sets slot numbers, not field order: toolbar is 1, user_terms 2 and net_error
    // 3 after the root at 0.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.user_terms, 2);
    sViewsWithIds.put(R.id.net_error, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityUserDirectionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityUserDirectionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: net_error is slot 3 but the first parameter, so bindings[3] is cast to
    // ConstraintLayout and passed first. bindings[1] and bindings[2] follow as toolbar and
    // userTerms.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (XmToolbar) bindings[1]
        , (WebView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout marker tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the rebind request sees fully set fields.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so the id is ignored and true is returned.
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
    // With no observable fields registered, this returns false for every id.
    switch (localFieldId) {
        default:
          return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
