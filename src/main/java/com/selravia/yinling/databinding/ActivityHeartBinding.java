/*
 * Exposes the twelve views with ids in activity_heart through public final fields. They include a
 * CustomArcView, five TextViews, two ImageViews, a Button, a LinearLayout, a RelativeLayout and an
 * XmToolbar. Instances come from the inflate overloads, which pass activity_heart's layout id to
 * ViewDataBinding.inflateInternal, or from bind on a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default. ActivityHeartBindingImpl locates the views
 * and passes them to the protected constructor.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;
import com.zalvilio.manage.util.CustomArcView;

/**
 * Binding for R.layout.activity_heart.
 */
public abstract class ActivityHeartBinding extends ViewDataBinding {
  /**
   * CustomArcView comes from com.zalvilio.manage.util. The heart_custom_view element in the layout
   * must be that class, or the subclass's cast fails when the binding is built.
   */
  @NonNull
  public final CustomArcView heartCustomView;

  @NonNull
  public final TextView heartMax;

  @NonNull
  public final TextView heartMaxTime;

  @NonNull
  public final ImageView heartQuestion;

  @NonNull
  public final TextView heartStatus;

  @NonNull
  public final Button heartTest;

  @NonNull
  public final TextView heartTime;

  @NonNull
  public final TextView heartValue;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView newTip;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final RelativeLayout warnLayout;

  /**
   * Takes the twelve views in field-name order; it does not follow the order they appear in the
   * layout. The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomArcView heartCustomView,
      TextView heartMax,
      TextView heartMaxTime,
      ImageView heartQuestion,
      TextView heartStatus,
      Button heartTest,
      TextView heartTime,
      TextView heartValue,
      LinearLayout historyLayout,
      ImageView newTip,
      XmToolbar toolbar,
      RelativeLayout warnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartCustomView = heartCustomView;
    this.heartMax = heartMax;
    this.heartMaxTime = heartMaxTime;
    this.heartQuestion = heartQuestion;
    this.heartStatus = heartStatus;
    this.heartTest = heartTest;
    this.heartTime = heartTime;
    this.heartValue = heartValue;
    this.historyLayout = historyLayout;
    this.newTip = newTip;
    this.toolbar = toolbar;
    this.warnLayout = warnLayout;
  }

  @NonNull
  public static ActivityHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree becomes a child of root. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityHeartBinding>inflateInternal(inflater, R.layout.activity_heart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached and lacks
    // container layout parameters.
    return ViewDataBinding.<ActivityHeartBinding>inflateInternal(inflater, R.layout.activity_heart, null, false, component);
  }

  public static ActivityHeartBinding bind(@NonNull View view) {
    // The view passed in must already be inflated from activity_heart. This overload only adds the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_heart, or the cast to this type will not hold.
    return (ActivityHeartBinding)bind(component, view, R.layout.activity_heart);
  }
}
