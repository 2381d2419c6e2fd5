/*
 * Fills the fields of ActivityBindApplyBinding from an inflated activity_bind_apply tree.
 * mapBindings places the root in slot 0 and each of the twelve listed ids in its mapped slot,
 * thirteen slots in all. The private constructor then casts and reorders these slots for the
 * parent. Because no variables are bound, invalidateAll, hasPendingBindings and executeBindings
 * only manage one dirty bit.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

public class ActivityBindApplyBindingImpl extends ActivityBindApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.item_bind_info, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_watch, 4);
    sViewsWithIds.put(R.id.tv_apply_nick, 5);
    sViewsWithIds.put(R.id.tv_apply_phone, 6);
    sViewsWithIds.put(R.id.cl_no_deal, 7);
    sViewsWithIds.put(R.id.tv_left, 8);
    sViewsWithIds.put(R.id.tv_right, 9);
    sViewsWithIds.put(R.id.tv_delete, 10);
    sViewsWithIds.put(R.id.tv_had_refused, 11);
    // Twelve ids use slots 1 to 12 after the root in slot 0, which is why mapBindings receives 13.
    sViewsWithIds.put(R.id.tv_had_agreed, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityBindApplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityBindApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, clNoDeal is the first argument but reads slot 7, and tvHadAgreed reads slot 12.
    // Each cast fails with ClassCastException if the view type in the layout changes.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (XmToolbar) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (Button) bindings[10]
        , (Button) bindings[12]
        , (Button) bindings[11]
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (TextView) bindings[4]
        );
    // The root is expected to be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that let mapBindings recognise the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses.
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
    // Returns true for any id and ignores the value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated; clearing the flag makes hasPendingBindings return false.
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
