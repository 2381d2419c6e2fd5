/*
 * Connects an inflated activity_account_name tree to ActivityAccountNameBinding. The constructor
 * collects the root and the four listed ids into five slots with mapBindings, then passes the
 * slots to the parent in its own order. Nothing is bound by expressions, so the rebind cycle only
 * toggles a dirty flag.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

public class ActivityAccountNameBindingImpl extends ActivityAccountNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blank, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.set_nickname, 3);
    // The root takes slot 0, so the four ids use slots 1 to 4, giving the 5 passed to mapBindings.
    sViewsWithIds.put(R.id.complete, 4);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityAccountNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAccountNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order differs from the slot order; for example, complete reads slot 4 and
    // setNickname reads slot 3.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (Button) bindings[4]
        , (EditText) bindings[3]
        , (XmToolbar) bindings[2]
        );
    // The root of this layout is cast to RelativeLayout, so a different root type would throw
    // here.
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root tag that was used during mapping.
    this.mboundView0.setTag(null);
    // Records this binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is in use.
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
    // Reports true for any id without storing the value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This only clears the flag, because no view depends on data.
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
