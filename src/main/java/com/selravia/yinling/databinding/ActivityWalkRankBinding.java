/*
 * Exposes the rank screen's views as final fields. They include three groups, first, second and
 * third, each with an ImageView logo and TextViews for nick and step, plus a RecyclerView and a
 * toolbar. rankSelf is itself a binding for an included row layout, not a plain view. Static
 * inflate overloads create activity_walk_rank through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing root. The overloads without a component argument use
 * DataBindingUtil's default component. The subclass fills the fields through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_walk_rank.
 */
public abstract class ActivityWalkRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankFirstLogo;

  @NonNull
  public final TextView rankFirstNick;

  @NonNull
  public final TextView rankFirstStep;

  /**
   * A RecyclerView. This class sets no adapter, so rows appear only once a caller attaches one.
   */
  @NonNull
  public final RecyclerView rankLayout;

  @NonNull
  public final ImageView rankSecondLogo;

  @NonNull
  public final TextView rankSecondNick;

  @NonNull
  public final TextView rankSecondStep;

  /**
   * A nested binding, not a view. Its own views are reached through it, and its root sits inside
   * this layout's tree.
   */
  @NonNull
  public final ItemRankBinding rankSelf;

  @NonNull
  public final ImageView rankThirdLogo;

  @NonNull
  public final TextView rankThirdNick;

  @NonNull
  public final TextView rankThirdStep;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Parameters run in alphabetical field order, and the subclass must pass its slots in that
   * order. The ImageViews and TextViews of the three groups share types, so swapped arguments
   * compile and put the wrong view in a field.
   */
  protected ActivityWalkRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankFirstLogo,
      TextView rankFirstNick,
      TextView rankFirstStep,
      RecyclerView rankLayout,
      ImageView rankSecondLogo,
      TextView rankSecondNick,
      TextView rankSecondStep,
      ItemRankBinding rankSelf,
      ImageView rankThirdLogo,
      TextView rankThirdNick,
      TextView rankThirdStep,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankFirstLogo = rankFirstLogo;
    this.rankFirstNick = rankFirstNick;
    this.rankFirstStep = rankFirstStep;
    this.rankLayout = rankLayout;
    this.rankSecondLogo = rankSecondLogo;
    this.rankSecondNick = rankSecondNick;
    this.rankSecondStep = rankSecondStep;
    this.rankSelf = rankSelf;
    this.rankThirdLogo = rankThirdLogo;
    this.rankThirdNick = rankThirdNick;
    this.rankThirdStep = rankThirdStep;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWalkRankBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityWalkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating activity_walk_rank also inflates the included row that rankSelf binds.
    return ViewDataBinding.<ActivityWalkRankBinding>inflateInternal(inflater, R.layout.activity_walk_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which can be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWalkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached.
    return ViewDataBinding.<ActivityWalkRankBinding>inflateInternal(inflater, R.layout.activity_walk_rank, null, false, component);
  }

  public static ActivityWalkRankBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWalkRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_walk_rank, or the cast to this type will not hold.
    return (ActivityWalkRankBinding)bind(component, view, R.layout.activity_walk_rank);
  }
}
