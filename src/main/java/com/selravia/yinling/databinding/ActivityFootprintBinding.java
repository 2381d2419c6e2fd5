/*
 * Exposes the views of the activity_footprint layout as public final fields and offers static
 * methods that either inflate that layout or attach to a tree that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_footprint. The concrete subclass fills every field once, through the protected
 * constructor, so the fields are ready to read as soon as any of these methods returns.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.selravia.yinling.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_footprint.
 */
public abstract class ActivityFootprintBinding extends ViewDataBinding {
  /**
   * Like every field below, this is assigned once in the constructor and never reassigned. Callers
   * may keep the reference for as long as they keep the binding.
   */
  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final TextView footWatchAddress;

  @NonNull
  public final TextView footWatchAddressDetail;

  @NonNull
  public final ImageView footWatchIcon;

  @NonNull
  public final TextView footWatchName;

  @NonNull
  public final TextView footWatchTime;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView userHead;

  /**
   * Subclasses must pass the views in this order, which follows the field names alphabetically
   * rather than their place in the layout. Swapping two arguments of the same type, such as two of
   * the four TextViews, still compiles but puts each view into the other's field.
   */
  protected ActivityFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailLl,
      TextView footWatchAddress,
      TextView footWatchAddressDetail,
      ImageView footWatchIcon,
      TextView footWatchName,
      TextView footWatchTime,
      ImageView icBack,
      MagicIndicator magicIndicator,
      MapView map,
      ImageView play,
      ImageView userHead) {
    // The base class is set up before the fields are stored. _localFieldCount is the number of
    // observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLl = detailLl;
    this.footWatchAddress = footWatchAddress;
    this.footWatchAddressDetail = footWatchAddressDetail;
    this.footWatchIcon = footWatchIcon;
    this.footWatchName = footWatchName;
    this.footWatchTime = footWatchTime;
    this.icBack = icBack;
    this.magicIndicator = magicIndicator;
    this.map = map;
    this.play = play;
    this.userHead = userHead;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters for the new top view.
   */
  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_footprint and returns the binding created for it.
    // The type argument fixes the return type, so that layout must map to this class.
    return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, root, attachToRoot, component);
  }

  /**
   * With no parent, the new top view gets no layout parameters from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree unattached. The layout parameters of its top view are
    // then not resolved against any parent.
    return ViewDataBinding.<ActivityFootprintBinding>inflateInternal(inflater, R.layout.activity_footprint, null, false, component);
  }

  /**
   * Attaches to an existing tree instead of inflating a new one. Call it only on a view that
   * already holds this layout.
   */
  public static ActivityFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_footprint, or the cast to this type will not hold.
    return (ActivityFootprintBinding)bind(component, view, R.layout.activity_footprint);
  }
}
