/*
 * Builds the concrete change-phone-number binding by walking the inflated tree once, then keeps a
 * single dirty flag that never drives a view update. The constructor fills a slot array through
 * mapBindings, passes the slots to the parent fields, tags the root and calls invalidateAll, which
 * sets the flag and schedules a rebind. executeBindings later only clears the flag, so
 * hasPendingBindings is true just between an invalidation and the next executed rebind.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
public class ActivityChangePhoneNumBindingImpl extends ActivityChangePhoneNumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is an index into the array mapBindings returns; slot 0 is the root, so six ids
    // plus the root give the size 7 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blank, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.phone, 3);
    sViewsWithIds.put(R.id.code, 4);
    sViewsWithIds.put(R.id.send, 5);
    sViewsWithIds.put(R.id.complete, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityChangePhoneNumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChangePhoneNumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, so each cast names its
    // slot: code is bindings[4], toolbar bindings[2]. A view whose class differs from its cast
    // throws ClassCastException here. The 0 means no local fields are observed.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (EditText) bindings[4]
        , (Button) bindings[6]
        , (EditText) bindings[3]
        , (TextView) bindings[5]
        , (XmToolbar) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout tag mapBindings read from the root view, then setRootTag records this
    // binding on root so a later lookup of that view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts as all 64 bits set, but the constructor's call replaces that with 0x1
        // before any rebind; any non-zero value counts as pending.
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
    // Returns true for every id and stores nothing, as the layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions there is nothing to write to the views; clearing the flag is the whole
      // rebind and makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is ever registered and each change notification is
    // reported as unhandled.
    switch (localFieldId) {
        default:
          return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
