/*
 * Holds typed references to the eighteen views of the activity_account_info layout and provides
 * the factories that produce or attach such a binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_account_info. The bind overloads wrap an
 * existing root through ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and those that take one are marked deprecated. The views
 * are supplied once, through the protected constructor, and are final from then on.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountChangePhone;

  @NonNull
  public final LinearLayout accountChangePsw;

  @NonNull
  public final LinearLayout accountIcon;

  @NonNull
  public final LinearLayout accountId;

  @NonNull
  public final LinearLayout accountNick;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final ImageView iconMore;

  /**
   * Refers to the view whose id in the layout is R.id.id.
   */
  @NonNull
  public final TextView id_2;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView nickMore;

  @NonNull
  public final ImageView phoneMore;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final LinearLayout photoNick;

  @NonNull
  public final ImageView portraitView;

  @NonNull
  public final ImageView pswMore;

  @NonNull
  public final TextView signout;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * The parameter order here is what callers must follow, and it does not match the order of the
   * views in the layout. The subclass maps between the two.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountChangePhone, LinearLayout accountChangePsw, LinearLayout accountIcon,
      LinearLayout accountId, LinearLayout accountNick, LinearLayout changeLayout,
      ImageView iconMore, TextView id2, Button logout, TextView nick, ImageView nickMore,
      ImageView phoneMore, TextView phoneNum, LinearLayout photoNick, ImageView portraitView,
      ImageView pswMore, TextView signout, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountChangePhone = accountChangePhone;
    this.accountChangePsw = accountChangePsw;
    this.accountIcon = accountIcon;
    this.accountId = accountId;
    this.accountNick = accountNick;
    this.changeLayout = changeLayout;
    this.iconMore = iconMore;
    // The parameter id2 is stored in the field id_2.
    this.id_2 = id2;
    this.logout = logout;
    this.nick = nick;
    this.nickMore = nickMore;
    this.phoneMore = phoneMore;
    this.phoneNum = phoneNum;
    this.photoNick = photoNick;
    this.portraitView = portraitView;
    this.pswMore = pswMore;
    this.signout = signout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and when attachToRoot is true it also becomes the parent of
    // the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given, so it may be null.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, which ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_account_info layout, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is the base type and has to be cast to this class.
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
