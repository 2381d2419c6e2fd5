/*
 * Declares typed, public view references for the activity_babe_information layout and static entry
 * points that produce a binding for it. The inflate overloads create the view tree and return a
 * binding; the bind overloads wrap a view that is already inflated. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one, and those
 * hand the layout id to ViewDataBinding.inflateInternal or bind. The view fields are filled once,
 * by the constructor, which the concrete subclass calls with views taken from the tree.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.TransparentOptionItemView;
import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityBabeInformationBinding extends ViewDataBinding {
  @NonNull
  public final TransparentOptionItemView bindAge;

  @NonNull
  public final TransparentOptionItemView bindHeight;

  @NonNull
  public final TransparentOptionItemView bindNick;

  @NonNull
  public final TransparentOptionItemView bindPhone;

  @NonNull
  public final TransparentOptionItemView bindPhoto;

  @NonNull
  public final TransparentOptionItemView bindQrCode;

  @NonNull
  public final TransparentOptionItemView bindSex;

  @NonNull
  public final TransparentOptionItemView bindShip;

  @NonNull
  public final TransparentOptionItemView bindWatchImei;

  @NonNull
  public final TransparentOptionItemView bindWatchUid;

  @NonNull
  public final TransparentOptionItemView bindWeight;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final Button unbind;

  /**
   * Parameters run in alphabetical field order rather than layout order, so the subclass picks
   * each array slot by name.
   */
  protected ActivityBabeInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransparentOptionItemView bindAge, TransparentOptionItemView bindHeight,
      TransparentOptionItemView bindNick, TransparentOptionItemView bindPhone,
      TransparentOptionItemView bindPhoto, TransparentOptionItemView bindQrCode,
      TransparentOptionItemView bindSex, TransparentOptionItemView bindShip,
      TransparentOptionItemView bindWatchImei, TransparentOptionItemView bindWatchUid,
      TransparentOptionItemView bindWeight, XmToolbar toolbar, Button unbind) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindAge = bindAge;
    this.bindHeight = bindHeight;
    this.bindNick = bindNick;
    this.bindPhone = bindPhone;
    this.bindPhoto = bindPhoto;
    this.bindQrCode = bindQrCode;
    this.bindSex = bindSex;
    this.bindShip = bindShip;
    this.bindWatchImei = bindWatchImei;
    this.bindWatchUid = bindWatchUid;
    this.bindWeight = bindWeight;
    this.toolbar = toolbar;
    this.unbind = unbind;
  }

  @NonNull
  public static ActivityBabeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the inflated tree; attachToRoot decides whether the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and casts the result to this
    // type.
    return ViewDataBinding.<ActivityBabeInformationBinding>inflateInternal(inflater, R.layout.activity_babe_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself, for example via
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBabeInformationBinding>inflateInternal(inflater, R.layout.activity_babe_information, null, false, component);
  }

  public static ActivityBabeInformationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabeInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class registered for this layout id, which is why the cast holds.
    return (ActivityBabeInformationBinding)bind(component, view, R.layout.activity_babe_information);
  }
}
