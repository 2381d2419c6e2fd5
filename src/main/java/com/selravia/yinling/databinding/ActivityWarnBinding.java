/*
 * Gives typed access to the empty-state container, toolbar and list of the activity_warn layout.
 * The inflate overloads without a component fetch DataBindingUtil's default and pass it on, so
 * every inflate path ends in inflateInternal with this layout id. The bind overloads follow the
 * same pattern for a view that was already inflated.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityWarnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final RecyclerView warnRv;

  /**
   * Views arrive already looked up, so this only stores them. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, XmToolbar toolbar, RecyclerView warnRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
    this.warnRv = warnRv;
  }

  @NonNull
  public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarnBinding>inflateInternal(inflater, R.layout.activity_warn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<ActivityWarnBinding>inflateInternal(inflater, R.layout.activity_warn, null, false, component);
  }

  public static ActivityWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_warn layout for this cast to hold.
    return (ActivityWarnBinding)bind(component, view, R.layout.activity_warn);
  }
}
