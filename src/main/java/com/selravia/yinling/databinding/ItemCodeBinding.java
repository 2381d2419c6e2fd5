/*
 * Exposes the four views of the item_code layout, two images and two labels, as final fields.
 * Instances come either from inflating that layout or from wrapping a view that was already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.item_code, which builds the concrete subclass and passes it the views found in the
 * tree.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class ItemCodeBinding extends ViewDataBinding {
  /**
   * All four fields are final and assigned once by the protected constructor, so a holder can keep
   * this binding and reuse its views.
   */
  @NonNull
  public final ImageView codeAdd;

  @NonNull
  public final ImageView codeIcon;

  @NonNull
  public final TextView codeTime;

  @NonNull
  public final TextView codeTitle;

  /**
   * Subclasses pass the views in field order; the int is handed to ViewDataBinding as the count of
   * observed fields.
   */
  protected ItemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView codeAdd, ImageView codeIcon, TextView codeTime, TextView codeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeAdd = codeAdd;
    this.codeIcon = codeIcon;
    this.codeTime = codeTime;
    this.codeTitle = codeTitle;
  }

  @NonNull
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component is passed through untyped to inflateInternal together with
    // the layout id.
    return ViewDataBinding.<ItemCodeBinding>inflateInternal(inflater, R.layout.item_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the returned root stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<ItemCodeBinding>inflateInternal(inflater, R.layout.item_code, null, false, component);
  }

  public static ItemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_code tree; the cast relies on the lookup for that layout
    // id returning this type.
    return (ItemCodeBinding)bind(component, view, R.layout.item_code);
  }
}
