/*
 * Declares the typed binding for the free-text complaint form, which has a content EditText, a
 * counter TextView, an image RecyclerView, a submit Button and a toolbar. The subclass sets each
 * final field once, through the protected constructor. The static methods either inflate
 * R.layout.activity_complaint_other or bind an existing root of it. Each shorter overload passes
 * DataBindingUtil's default component to a longer one.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_complaint_other.
 */
public abstract class ActivityComplaintOtherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvCount;

  /**
   * The view arguments arrive in alphabetical order by field name. The subclass has to cast and
   * pass them in that order, or two same-typed views would be swapped.
   */
  protected ActivityComplaintOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etContent,
      RecyclerView rvImages,
      XmToolbar toolbar,
      TextView tvCount) {
    // The base class is constructed first, with the observable field count, and the views are
    // assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityComplaintOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the complaint form layout and casts the result to this type.
    return ViewDataBinding.<ActivityComplaintOtherBinding>inflateInternal(inflater, R.layout.activity_complaint_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and the result is not attached.
   */
  @NonNull
  public static ActivityComplaintOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller is
    // responsible for adding it to a view tree.
    return ViewDataBinding.<ActivityComplaintOtherBinding>inflateInternal(inflater, R.layout.activity_complaint_other, null, false, component);
  }

  /**
   * Binds an existing root of this layout using the default component.
   */
  public static ActivityComplaintOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityComplaintOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_complaint_other, or the cast to this type will not hold.
    return (ActivityComplaintOtherBinding)bind(component, view, R.layout.activity_complaint_other);
  }
}
