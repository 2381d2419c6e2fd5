/*
 * Exposes the eight views of activity_group_detail, including a RecyclerView, a quit button and
 * two clickable-looking rows, as final fields. It provides the usual inflate and bind factories.
 * Overloads without a component insert DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_group_detail. Only the protected constructor writes the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_group_detail.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  /**
   * Like every view field here, set once by the constructor.
   */
  @NonNull
  public final Button btnQuit;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final LinearLayout llGroupAvatar;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Parameters follow the field names alphabetically. llGroupAvatar and llGroupName are both
   * LinearLayouts, as tvGroupName and tvMemberCount are both TextViews, so a swapped pair compiles
   * but crosses fields.
   */
  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuit,
      ImageView ivGroupAvatar,
      LinearLayout llGroupAvatar,
      LinearLayout llGroupName,
      RecyclerView rvMember,
      XmToolbar toolbar,
      TextView tvGroupName,
      TextView tvMemberCount) {
    // Initializes the base binding before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.ivGroupAvatar = ivGroupAvatar;
    this.llGroupAvatar = llGroupAvatar;
    this.llGroupName = llGroupName;
    this.rvMember = rvMember;
    this.toolbar = toolbar;
    this.tvGroupName = tvGroupName;
    this.tvMemberCount = tvMemberCount;
  }

  /**
   * Default component. attachToRoot true adds the tree to root; false only applies root's layout
   * parameters.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_group_detail and returns its binding as this type.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  /**
   * No parent, so the new root stays detached.
   */
  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the inflated tree outside any container.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  /**
   * Binds to an inflated activity_group_detail tree instead of inflating again.
   */
  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_group_detail, or the cast to this type will not hold.
    return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
