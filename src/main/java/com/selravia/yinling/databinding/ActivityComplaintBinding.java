/*
 * Base binding for the activity_complaint layout. It holds the toolbar and the complaint options:
 * four LinearLayout rows, three of which have a TextView field of their own. Static factories
 * either inflate the layout or wrap a view already inflated from it. Every path names the same
 * layout id, and the non-deprecated overloads pass the default component from DataBindingUtil.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout complaintHarass;

  @NonNull
  public final TextView complaintHarassText;

  /**
   * Unlike the harass, steal and swindle rows, this row has no TextView field of its own.
   */
  @NonNull
  public final LinearLayout complaintOther;

  @NonNull
  public final LinearLayout complaintSteal;

  @NonNull
  public final TextView complaintStealText;

  @NonNull
  public final LinearLayout complaintSwindle;

  @NonNull
  public final TextView complaintSwindleText;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Each view reference is set once. The component, root and local field count go on to
   * ViewDataBinding.
   */
  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout complaintHarass, TextView complaintHarassText, LinearLayout complaintOther,
      LinearLayout complaintSteal, TextView complaintStealText, LinearLayout complaintSwindle,
      TextView complaintSwindleText, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintHarass = complaintHarass;
    this.complaintHarassText = complaintHarassText;
    this.complaintOther = complaintOther;
    this.complaintSteal = complaintSteal;
    this.complaintStealText = complaintStealText;
    this.complaintSwindle = complaintSwindle;
    this.complaintSwindleText = complaintSwindleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.activity_complaint.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  /**
   * Wraps an already inflated activity_complaint view using the default component.
   */
  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts the result to this type.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
