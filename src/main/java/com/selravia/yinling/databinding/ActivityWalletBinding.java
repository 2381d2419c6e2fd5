/*
 * Holds typed, final references to the twelve views of activity_wallet that have ids: two
 * ConstraintLayouts, two ImageViews, a LinearLayout, four TextViews, a TabLayout, a toolbar and a
 * ViewPager2. Static inflate overloads create the layout through ViewDataBinding.inflateInternal
 * with the activity_wallet id. The bind overloads wrap a root that is already inflated and cast
 * the result to this type. The overloads without a component argument pass DataBindingUtil's
 * default component. A subclass locates the views and supplies them through the protected
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvemex.libbase.widget.XmToolbar;
import com.google.android.material.tabs.TabLayout;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_wallet.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgTop;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView iconScore;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreRight;

  /**
   * Held separately from viewPager. This class does not link the tabs to the pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * The ViewPager2 instance only. Its adapter and current page are not set in this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical field order. Views of the same type, such as the four
   * TextViews, can be swapped without a compile error, so the subclass must keep this order.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgTop,
      ConstraintLayout header,
      ImageView iconScore,
      ImageView iconUser,
      LinearLayout layoutContent,
      TextView score,
      TextView scoreRight,
      TabLayout tabLayout,
      XmToolbar toolbar,
      TextView userId,
      TextView userName,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.header = header;
    this.iconScore = iconScore;
    this.iconUser = iconUser;
    this.layoutContent = layoutContent;
    this.score = score;
    this.scoreRight = scoreRight;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userId = userId;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wallet and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which can be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_wallet, or the cast to this type will not hold.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
