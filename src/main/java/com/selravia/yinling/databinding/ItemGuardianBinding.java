/*
 * Holds the five views of the item_guardian layout, among them a RoundImageView avatar, and
 * provides static factories that inflate the layout or bind an existing view from it. The
 * overloads lacking a component argument pass DataBindingUtil's default component to the overloads
 * that take one. Those use ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_guardian. The final fields are set once by a subclass through the protected
 * constructor.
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

import com.zalvilio.manage.util.RoundImageView;
import com.selravia.yinling.R;

public abstract class ItemGuardianBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminTag;

  /**
   * Typed as the app's RoundImageView rather than a plain ImageView, so callers can use its own
   * methods directly.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView phone;

  /**
   * The subclass supplies the views already cast, in the order admin tag, avatar, next image,
   * nickname, phone.
   */
  protected ItemGuardianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminTag, RoundImageView avatar, ImageView imgNext, TextView nickname, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminTag = adminTag;
    this.avatar = avatar;
    this.imgNext = imgNext;
    this.nickname = nickname;
    this.phone = phone;
  }

  @NonNull
  public static ItemGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to the inflater unchanged; with attachToRoot false the parent
    // only supplies layout params.
    return ViewDataBinding.<ItemGuardianBinding>inflateInternal(inflater, R.layout.item_guardian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<ItemGuardianBinding>inflateInternal(inflater, R.layout.item_guardian, null, false, component);
  }

  public static ItemGuardianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuardianBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_guardian; the base bind result is cast to this type.
    return (ItemGuardianBinding)bind(component, view, R.layout.item_guardian);
  }
}
