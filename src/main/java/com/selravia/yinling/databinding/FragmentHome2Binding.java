/*
 * Exposes the twenty-seven id'd views of fragment_home_2 as public final fields, filled once by
 * the protected constructor that a subclass calls with views it has already found. The static
 * inflate and bind overloads come in pairs. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their partner, which hands the layout id to
 * ViewDataBinding. Callers get the subclass instance back typed as this class.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvilio.manage.util.BatteryView;
import com.selravia.yinling.R;

/**
 * Typed holder for the views of R.layout.fragment_home_2, one field per view id, in
 * alphabetical order.
 */
public abstract class FragmentHome2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addBind;

  /**
   * Typed as the custom BatteryView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final BatteryView batteryVV;

  @NonNull
  public final ImageView bindBattery;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout emptyBind;

  @NonNull
  public final TextView guard;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivFence;

  @NonNull
  public final ImageView ivInterceptHarass;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout llGuardian;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPhoneRecord;

  @NonNull
  public final TextView tvAlarmCount;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineState;

  protected FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBind, BatteryView batteryVV, ImageView bindBattery, Button bindBtn,
      ConstraintLayout clAlarm, ConstraintLayout clBattery, ConstraintLayout clChat,
      ConstraintLayout clPhone, ConstraintLayout emptyBind, TextView guard, ImageView ivAlarm,
      ImageView ivClean, ImageView ivContact, ImageView ivDevice, ImageView ivFence,
      ImageView ivInterceptHarass, ImageView ivUser, LinearLayout layoutHome,
      LinearLayout llGuardian, LinearLayout llMore, LinearLayout llMsg, LinearLayout llPhoneRecord,
      TextView tvAlarmCount, TextView tvBattery, TextView tvChange, TextView tvName,
      TextView tvOnlineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBind = addBind;
    this.batteryVV = batteryVV;
    this.bindBattery = bindBattery;
    this.bindBtn = bindBtn;
    this.clAlarm = clAlarm;
    this.clBattery = clBattery;
    this.clChat = clChat;
    this.clPhone = clPhone;
    this.emptyBind = emptyBind;
    this.guard = guard;
    this.ivAlarm = ivAlarm;
    this.ivClean = ivClean;
    this.ivContact = ivContact;
    this.ivDevice = ivDevice;
    this.ivFence = ivFence;
    this.ivInterceptHarass = ivInterceptHarass;
    this.ivUser = ivUser;
    this.layoutHome = layoutHome;
    this.llGuardian = llGuardian;
    this.llMore = llMore;
    this.llMsg = llMsg;
    this.llPhoneRecord = llPhoneRecord;
    this.tvAlarmCount = tvAlarmCount;
    this.tvBattery = tvBattery;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvOnlineState = tvOnlineState;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it; the type
    // argument makes the result a FragmentHome2Binding without a cast here.
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home_2, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHome2Binding>inflateInternal(inflater, R.layout.fragment_home_2, null, false, component);
  }

  public static FragmentHome2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_home_2, which is what makes this cast line up with
    // the layout.
    return (FragmentHome2Binding)bind(component, view, R.layout.fragment_home_2);
  }
}
