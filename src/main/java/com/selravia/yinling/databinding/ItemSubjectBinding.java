/*
 * Gives typed access to the views of the item_subject layout and offers the static ways to get
 * such a binding. That layout holds two images, an index text and an editable name field. Inflate
 * overloads create fresh views from R.layout.item_subject through ViewDataBinding.inflateInternal.
 * Bind overloads wrap existing views. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class ItemSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSpread;

  @NonNull
  public final ImageView subjectDel;

  @NonNull
  public final TextView subjectIndex;

  /**
   * An EditText rather than a TextView, so the user can change its content. Reading the current
   * value means querying this view.
   */
  @NonNull
  public final EditText subjectName;

  /**
   * The four views arrive in the same order the fields are assigned. A subclass must keep that
   * order when it passes them.
   */
  protected ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSpread, ImageView subjectDel, TextView subjectIndex, EditText subjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpread = btnSpread;
    this.subjectDel = subjectDel;
    this.subjectIndex = subjectIndex;
    this.subjectName = subjectName;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated view to it right away.
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view, which the caller must place itself.
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, null, false, component);
  }

  public static ItemSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from item_subject, whose id is passed to the base bind.
    return (ItemSubjectBinding)bind(component, view, R.layout.item_subject);
  }
}
