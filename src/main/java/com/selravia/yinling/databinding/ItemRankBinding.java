/*
 * Exposes an icon and three text views of the item_rank layout as final fields and provides static
 * factories to create an instance by inflating the layout or by binding a view already inflated
 * from it. Overloads with no component get DataBindingUtil's default component and defer to the
 * overloads taking one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_rank.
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

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankId;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankStep;

  /**
   * The subclass passes the icon, then the id, name and step text views, already cast.
   */
  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankIcon, TextView rankId, TextView rankName, TextView rankStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankIcon = rankIcon;
    this.rankId = rankId;
    this.rankName = rankName;
    this.rankStep = rankStep;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag reach the inflater unchanged; attachToRoot false still lets root
    // supply layout params.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root's XML layout params are not applied until the caller adds the
    // view to a parent.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, null, false, component);
  }

  public static ItemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_rank fits here; the result of the base bind is cast to this
    // type.
    return (ItemRankBinding)bind(component, view, R.layout.item_rank);
  }
}
