/*
 * Builds the sign-in binding by mapping the inflated tree into a slot array and casting each slot
 * into the parent's alphabetical fields. After the fields are set, the root is tagged with this
 * binding, and invalidateAll marks one pending pass and requests it. executeBindings later clears
 * that mark without touching any view, because no expressions or variables exist.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;

/**
 * No variables are declared, so binding only maps the views with ids to the fields.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this list: slot 0 is the RelativeLayout root, so the fourteen ids take 1 to 14,
    // and 15 is passed to mapBindings. Adding an id means adding a slot, raising that count and
    // adding a constructor argument.
    sViewsWithIds.put(R.id.blank, 1);
    sViewsWithIds.put(R.id.user_name, 2);
    sViewsWithIds.put(R.id.view_switcher, 3);
    sViewsWithIds.put(R.id.pass_word, 4);
    sViewsWithIds.put(R.id.pass_word_icon, 5);
    sViewsWithIds.put(R.id.code, 6);
    sViewsWithIds.put(R.id.send, 7);
    sViewsWithIds.put(R.id.switch_login_way, 8);
    sViewsWithIds.put(R.id.forgot_pass_word, 9);
    sViewsWithIds.put(R.id.agree_check_box, 10);
    sViewsWithIds.put(R.id.user_terms1, 11);
    sViewsWithIds.put(R.id.user_terms2, 12);
    sViewsWithIds.put(R.id.sign_in, 13);
    sViewsWithIds.put(R.id.sign_up_option, 14);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs once per binding. It walks the whole tree and returns an array whose
    // unmapped slots stay null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.agree_check_box maps to 10, so bindings[10] is cast to CheckBox and passed
    // first, as agreeCheckBox. bindings[1], the blank view, comes second.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[10]
        , (LinearLayout) bindings[1]
        , (EditText) bindings[6]
        , (TextView) bindings[9]
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[7]
        , (Button) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[8]
        , (EditText) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (ViewSwitcher) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Drops the layout marker tag on the root, which mapBindings used to find slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the fields and root tag are in place before a rebind is scheduled.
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
    // No variables are declared, so the id is not checked and the value is discarded.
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
    // The local field count is zero, so no observable is registered; this always returns false and
    // triggers no rebind.
    switch (localFieldId) {
        default:
          return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
