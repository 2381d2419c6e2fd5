/*
 * Gives typed access to the nine views of the activity_search_session layout, among them the
 * etSearch EditText, the ivSearch and ivCancle images, the recyclerView list, the emptyView and
 * search blocks, the searchResult label and the XmToolbar. Static inflate methods create a new
 * tree from R.layout.activity_search_session, and bind wraps an existing one. The overloads
 * without a component add DataBindingUtil's default component and defer to deprecated forms that
 * call ViewDataBinding. The constructor stores each view once, in a final field.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivitySearchSessionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Three ImageView parameters sit side by side (imageView2, ivCancle, ivSearch), so argument
   * order is the only thing that routes each image to its field. Callers must keep that order.
   */
  protected ActivitySearchSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyView, EditText etSearch, ImageView imageView2,
      ImageView ivCancle, ImageView ivSearch, RecyclerView recyclerView, ConstraintLayout search,
      TextView searchResult, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.imageView2 = imageView2;
    this.ivCancle = ivCancle;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchResult = searchResult;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a new tree. With attachToRoot false, the tree is not added to root,
    // which then only provides layout parameters.
    return ViewDataBinding.<ActivitySearchSessionBinding>inflateInternal(inflater, R.layout.activity_search_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller decides where the returned root goes.
    return ViewDataBinding.<ActivitySearchSessionBinding>inflateInternal(inflater, R.layout.activity_search_session, null, false, component);
  }

  public static ActivitySearchSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the activity_search_session layout id, so the view must come from that layout.
    return (ActivitySearchSessionBinding)bind(component, view, R.layout.activity_search_session);
  }
}
