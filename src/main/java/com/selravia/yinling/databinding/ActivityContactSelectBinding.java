/*
 * Holds non-null typed references to the views of activity_contact_select, among them an
 * IndexableLayout list, an empty-state LinearLayout and two clickable views. inflate creates the
 * layout and its binding in one step, and bind wraps a root view of that layout that already
 * exists. The overloads without a component add DataBindingUtil's default component and delegate
 * to the overloads that take one. The protected constructor sets each field once from views the
 * concrete subclass casts out of its slot array.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Binding for R.layout.activity_contact_select.
 */
public abstract class ActivityContactSelectBinding extends ViewDataBinding {
  /**
   * Taken from slot 4 of the bindings array.
   */
  @NonNull
  public final Button btnAddContact;

  /**
   * A LinearLayout from slot 3, the container for the empty state.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * An IndexableLayout from the indexablerv library, not a RecyclerView, taken from slot 2.
   */
  @NonNull
  public final IndexableLayout recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * A TextView from slot 5.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * The parameter order is alphabetical by field name; ActivityContactSelectBindingImpl passes its
   * slots in this order.
   */
  protected ActivityContactSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddContact,
      LinearLayout layoutEmpty,
      IndexableLayout recyclerView,
      XmToolbar toolbar,
      TextView tvSave) {
    // _localFieldCount is how many observable fields ViewDataBinding watches; the subclass gives
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddContact = btnAddContact;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_contact_select and returns its binding as this type.
    return ViewDataBinding.<ActivityContactSelectBinding>inflateInternal(inflater, R.layout.activity_contact_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, the same as the three-argument overload with a null
    // root.
    return ViewDataBinding.<ActivityContactSelectBinding>inflateInternal(inflater, R.layout.activity_contact_select, null, false, component);
  }

  public static ActivityContactSelectBinding bind(@NonNull View view) {
    // view must be the root of activity_contact_select, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityContactSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_contact_select, or the cast to this type will not hold.
    return (ActivityContactSelectBinding)bind(component, view, R.layout.activity_contact_select);
  }
}
