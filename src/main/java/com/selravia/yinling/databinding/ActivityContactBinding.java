/*
 * Holds non-null typed references to the views of activity_contact and gives two static ways to
 * obtain them: inflating the layout, or binding a root view that was already inflated. The
 * overloads without a component fill in DataBindingUtil's default component and pass through to
 * the overloads that take one, which hand the work to ViewDataBinding. The concrete subclass
 * supplies every view through the protected constructor, so the fields are set once and never
 * change.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Binding for R.layout.activity_contact.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 of the bindings array built by ActivityContactBindingImpl.
   */
  @NonNull
  public final Button btnAddContact;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Typed as an IndexableLayout from the indexablerv library, not as a RecyclerView.
   */
  @NonNull
  public final IndexableLayout recyclerView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track;
   * ActivityContactBindingImpl passes 0.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddContact,
      ImageView imgEmpty,
      IndexableLayout recyclerView,
      TextView tip,
      XmToolbar toolbar,
      TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddContact = btnAddContact;
    this.imgEmpty = imgEmpty;
    this.recyclerView = recyclerView;
    this.tip = tip;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_contact and returns the binding typed through the type argument.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    // view must already be the inflated root of activity_contact; only the default component is
    // added here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_contact, or the cast to this type will not hold.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
