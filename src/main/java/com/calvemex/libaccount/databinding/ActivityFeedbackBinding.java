/*
 * Exposes the views of the feedback layout as typed public fields, among them two clickable rows
 * with their icons, a text box and a submit button. Static factories either inflate the layout or
 * attach to a view already inflated from it, each ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_feedback. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, so each
 * path has a single library call.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * Holds the views of R.layout.activity_feedback, the feedback screen: one final field per view with an id.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button complete;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final EditText feedcontent;

  @NonNull
  public final LinearLayout suggest;

  @NonNull
  public final ImageView suggestIcon;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Only assigns the views supplied by the subclass; _localFieldCount, the number of observed
   * fields, goes straight to ViewDataBinding.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button complete, LinearLayout feedback, ImageView feedbackIcon, EditText feedcontent, LinearLayout suggest, ImageView suggestIcon, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.feedback = feedback;
    this.feedbackIcon = feedbackIcon;
    this.feedcontent = feedcontent;
    this.suggest = suggest;
    this.suggestIcon = suggestIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload and the component-taking one on the same
    // code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root lends layout parameters but the new tree
    // is not added; with true it is added to root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout_ attributes are dropped and the returned tree is
    // unattached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from activity_feedback; the base bind returns
    // ViewDataBinding, hence the cast.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
