/*
 * Holds non-null typed references to the four views with ids in activity_create_group: a confirm
 * button, a search field, a RecyclerView and a toolbar. Static inflate methods create that layout
 * together with its binding, and bind wraps a root view that is already inflated. The overloads
 * that omit a component use DataBindingUtil's default one and delegate. Each field is assigned
 * once in the protected constructor, with views the concrete subclass casts from its slot array.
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

/**
 * Binding for R.layout.activity_create_group.
 */
public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  /**
   * From slot 4, the highest slot of the bindings array.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * An EditText from slot 2.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * A plain androidx RecyclerView from slot 3.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Parameters are in alphabetical order of field name, which the subclass follows when passing
   * its slots.
   */
  protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      EditText etSearch,
      RecyclerView recyclerView,
      XmToolbar toolbar) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_group and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    // view must be the inflated root of activity_create_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_create_group, or the cast to this type will not hold.
    return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }
}
