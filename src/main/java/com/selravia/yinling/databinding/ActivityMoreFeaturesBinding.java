/*
 * Gives typed access to the two views of the activity_more_features layout, a RecyclerView named
 * menuRecycler and an XmToolbar. It provides static factories that inflate that layout or bind an
 * existing tree from it. Overloads without a component fetch DataBindingUtil's default one and
 * delegate to the deprecated component-taking overload.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityMoreFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Both views are stored in final fields, so a binding cannot be repointed after a subclass
   * constructs it.
   */
  protected ActivityMoreFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecycler, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecycler = menuRecycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_more_features; attachToRoot decides whether the tree joins root or only
    // takes root's layout parameters.
    return ViewDataBinding.<ActivityMoreFeaturesBinding>inflateInternal(inflater, R.layout.activity_more_features, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreFeaturesBinding>inflateInternal(inflater, R.layout.activity_more_features, null, false, component);
  }

  public static ActivityMoreFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_more_features for the cast to hold.
    return (ActivityMoreFeaturesBinding)bind(component, view, R.layout.activity_more_features);
  }
}
