/*
 * Base binding for the activity_choose_relationship layout. It holds final references to ten
 * views, among them two text inputs, a list and a complete button. Static factories either inflate
 * the layout or wrap a view already inflated from it, and each one resolves to the same layout id.
 * The subclass constructor passes the views in after mapping them.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityChooseRelationshipBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0, the layout's root ConstraintLayout, so it doubles
   * as the root view.
   */
  @NonNull
  public final ConstraintLayout blank;

  @NonNull
  public final Button complete;

  /**
   * One of the two text inputs on the screen. The layout file, not this class, decides how each is
   * shown.
   */
  @NonNull
  public final EditText etCustomShip;

  @NonNull
  public final EditText etGuardianId;

  @NonNull
  public final LinearLayout llGuardianId;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Each reference is assigned once. The component, root and local field count go unchanged to
   * ViewDataBinding.
   */
  protected ActivityChooseRelationshipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout blank, Button complete, EditText etCustomShip,
      EditText etGuardianId, LinearLayout llGuardianId, LinearLayout llRelationship,
      RecyclerView recyclerView, XmToolbar toolbar, TextView tvTip1, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.complete = complete;
    this.etCustomShip = etCustomShip;
    this.etGuardianId = etGuardianId;
    this.llGuardianId = llGuardianId;
    this.llRelationship = llRelationship;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ActivityChooseRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.activity_choose_relationship.
    return ViewDataBinding.<ActivityChooseRelationshipBinding>inflateInternal(inflater, R.layout.activity_choose_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRelationshipBinding>inflateInternal(inflater, R.layout.activity_choose_relationship, null, false, component);
  }

  public static ActivityChooseRelationshipBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on the view and casts it to this type.
    return (ActivityChooseRelationshipBinding)bind(component, view, R.layout.activity_choose_relationship);
  }
}
