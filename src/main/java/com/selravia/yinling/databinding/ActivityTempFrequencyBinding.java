/*
 * Holds typed references to the views of the activity_temp_frequency layout, so callers reach the
 * board label, the frequencyImg container, the sure button, the RecyclerView and the toolbar
 * without looking them up by id. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityTempFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView board;

  @NonNull
  public final ConstraintLayout frequencyImg;

  @NonNull
  public final Button sure;

  @NonNull
  public final RecyclerView tempRecycler;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * A subclass calls this after finding each view in the inflated tree; the superclass records the
   * component, the root and the count of observed fields before the view references are stored.
   */
  protected ActivityTempFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView board, ConstraintLayout frequencyImg, Button sure, RecyclerView tempRecycler,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.board = board;
    this.frequencyImg = frequencyImg;
    this.sure = sure;
    this.tempRecycler = tempRecycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTempFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent; with attachToRoot false, root only supplies layout
    // parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance tied to it, cast to
    // this type through the type argument.
    return ViewDataBinding.<ActivityTempFrequencyBinding>inflateInternal(inflater, R.layout.activity_temp_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTempFrequencyBinding>inflateInternal(inflater, R.layout.activity_temp_frequency, null, false, component);
  }

  public static ActivityTempFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempFrequencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id selects the
    // binding class, which makes the cast hold.
    return (ActivityTempFrequencyBinding)bind(component, view, R.layout.activity_temp_frequency);
  }
}
