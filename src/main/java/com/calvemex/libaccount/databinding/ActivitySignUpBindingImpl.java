/*
 * Turns a sign-up view tree into a ready binding: mapBindings fills one slot per view with an id
 * plus the root, the private constructor hands those slots to the parent in its parameter order,
 * and the root is tagged with this binding. The dirty flag then records one pending pass, which
 * executeBindings clears with no view updates.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;

/**
 * No variables are declared, so binding only maps the views with ids to the fields.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The eleven ids take slots 1 to 11 after the root at slot 0, which gives the array length 12.
    sViewsWithIds.put(R.id.blank, 1);
    sViewsWithIds.put(R.id.phone, 2);
    sViewsWithIds.put(R.id.code, 3);
    sViewsWithIds.put(R.id.send, 4);
    sViewsWithIds.put(R.id.pass_word, 5);
    sViewsWithIds.put(R.id.pass_word_icon, 6);
    sViewsWithIds.put(R.id.agree_check_box, 7);
    sViewsWithIds.put(R.id.user_terms1, 8);
    sViewsWithIds.put(R.id.user_terms2, 9);
    sViewsWithIds.put(R.id.complete, 10);
    sViewsWithIds.put(R.id.txt_back_login, 11);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count here must equal the largest slot plus one, or a mapped view falls outside the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.phone maps to 2, so bindings[2] becomes the EditText passed seventh, as phone,
    // after passWordIcon from slot 6.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[7]
        , (LinearLayout) bindings[1]
        , (EditText) bindings[3]
        , (Button) bindings[10]
        , (EditText) bindings[5]
        , (ImageView) bindings[6]
        , (EditText) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // Slot 0 holds the RelativeLayout root itself, kept privately because it has no id field.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set before requestRebind so that a check of hasPendingBindings in between already
        // reports work.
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
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass here, since no expression is bound to a view.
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
