/*
 * Holds typed references to the four views of the activity_bind_relationshop layout (a button, an
 * edit text, a recycler view and a toolbar) and offers static factories that inflate that layout
 * or attach to a view already inflated from it. Each overload without a component argument fills
 * in DataBindingUtil's default component and forwards to its deprecated twin. The inflate twins
 * pass the layout id to ViewDataBinding.inflateInternal, and the bind twin passes it to the
 * superclass bind. The view fields are final and set once in the constructor, so whoever builds
 * the binding must supply every view up front.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityBindRelationshopBinding extends ViewDataBinding {
  @NonNull
  public final Button complete;

  @NonNull
  public final EditText customShip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  protected ActivityBindRelationshopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button complete, EditText customShip, RecyclerView recyclerView,
      XmToolbar toolbar) {
    // The superclass must receive the root view, the component and the count of observed local
    // fields first; the view fields are then copied in the order the caller passed them.
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.customShip = customShip;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindRelationshopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only the component differs from the four-argument overload; the caller's parent and attach
    // flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRelationshopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindRelationshopBinding>inflateInternal(inflater, R.layout.activity_bind_relationshop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindRelationshopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRelationshopBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated layout comes back detached, and its
    // root's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityBindRelationshopBinding>inflateInternal(inflater, R.layout.activity_bind_relationshop, null, false, component);
  }

  public static ActivityBindRelationshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRelationshopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup returns a binding for activity_bind_relationshop, so the view
    // should be the root of that layout.
    return (ActivityBindRelationshopBinding)bind(component, view, R.layout.activity_bind_relationshop);
  }
}
