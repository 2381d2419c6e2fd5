/*
 * Concrete binding for activity_regulation. Its constructor has ViewDataBinding.mapBindings
 * collect the root and sixteen id-tagged views into a seventeen-slot array, then passes the slots
 * to the parent constructor as typed views. With no variables or observed fields, the remaining
 * methods only track one dirty flag that marks an initial binding pass as pending. executeBindings
 * clears that flag without touching any view.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class ActivityRegulationBindingImpl extends ActivityRegulationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its array slot; for example app_list maps to 14, and bindings[14] is cast
   * to RecyclerView to become appList.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.board, 2);
    sViewsWithIds.put(R.id.board_txt, 3);
    sViewsWithIds.put(R.id.ll_top, 4);
    sViewsWithIds.put(R.id.ll_wxz, 5);
    sViewsWithIds.put(R.id.tv_wxz, 6);
    sViewsWithIds.put(R.id.view_wxz, 7);
    sViewsWithIds.put(R.id.ll_jzsy, 8);
    sViewsWithIds.put(R.id.tv_jzsy, 9);
    sViewsWithIds.put(R.id.view_jzsy, 10);
    sViewsWithIds.put(R.id.ll_xsky, 11);
    sViewsWithIds.put(R.id.tv_xsky, 12);
    sViewsWithIds.put(R.id.view_xsky, 13);
    sViewsWithIds.put(R.id.app_list, 14);
    sViewsWithIds.put(R.id.layout_empty, 15);
    sViewsWithIds.put(R.id.tv_empty, 16);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRegulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 17 is one slot for the root at index 0 plus indexes 1 to 16 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityRegulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (com.calvemex.libbase.widget.XmToolbar) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the inflation tag from the root, then lets setRootTag record this binding on it so
    // DataBindingUtil.getBinding on the root returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // Accepts any variableId and stores nothing, since this binding holds no variable fields.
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
