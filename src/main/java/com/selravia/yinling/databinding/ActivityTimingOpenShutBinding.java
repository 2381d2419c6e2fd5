/*
 * Gives typed access to the views of the activity_timing_open_shut layout. These are a board
 * label, an empty-state image, a title block, and two item containers, itemOpen and itemShutdown.
 * Those are accompanied by time labels, time texts and two Switch widgets, plus the toolbar. The
 * static inflate and bind methods pass R.layout.activity_timing_open_shut to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it explicitly.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityTimingOpenShutBinding extends ViewDataBinding {
  @NonNull
  public final TextView board;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout itemOpen;

  @NonNull
  public final ConstraintLayout itemShutdown;

  @NonNull
  public final Switch switchOpenTime;

  @NonNull
  public final Switch switchShutTime;

  @NonNull
  public final TextView textOpenTime;

  @NonNull
  public final TextView textShutTime;

  @NonNull
  public final TextView timeQuantum;

  @NonNull
  public final TextView timeQuantum2;

  @NonNull
  public final ConstraintLayout titleBlock;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Assignment is purely positional, so a subclass must keep this argument order. There are six
   * TextViews, three ConstraintLayouts and two Switches of identical types, so swapping
   * switchOpenTime and switchShutTime would compile yet bind each field to the other view.
   */
  protected ActivityTimingOpenShutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView board, ImageView imgEmpty, ConstraintLayout itemOpen,
      ConstraintLayout itemShutdown, Switch switchOpenTime, Switch switchShutTime,
      TextView textOpenTime, TextView textShutTime, TextView timeQuantum, TextView timeQuantum2,
      ConstraintLayout titleBlock, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.board = board;
    this.imgEmpty = imgEmpty;
    this.itemOpen = itemOpen;
    this.itemShutdown = itemShutdown;
    this.switchOpenTime = switchOpenTime;
    this.switchShutTime = switchShutTime;
    this.textOpenTime = textOpenTime;
    this.textShutTime = textShutTime;
    this.timeQuantum = timeQuantum;
    this.timeQuantum2 = timeQuantum2;
    this.titleBlock = titleBlock;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTimingOpenShutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless registered with DataBindingUtil.setDefaultComponent;
    // with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimingOpenShutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_timing_open_shut and returns the binding tied to
    // it.
    return ViewDataBinding.<ActivityTimingOpenShutBinding>inflateInternal(inflater, R.layout.activity_timing_open_shut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimingOpenShutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without parent layout
    // parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimingOpenShutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityTimingOpenShutBinding>inflateInternal(inflater, R.layout.activity_timing_open_shut, null, false, component);
  }

  public static ActivityTimingOpenShutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimingOpenShutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, which is why the cast to this type
    // holds.
    return (ActivityTimingOpenShutBinding)bind(component, view, R.layout.activity_timing_open_shut);
  }
}
