/*
 * Base binding for the activity_chat_guide layout, exposing only its toolbar. Static factories
 * either inflate that layout or wrap a view already inflated from it. The non-deprecated overloads
 * pass the default component from DataBindingUtil, and every path names the same layout id.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityChatGuideBinding extends ViewDataBinding {
  @NonNull
  public final XmToolbar toolbar;

  /**
   * The toolbar reference is set once here. The other arguments go unchanged to ViewDataBinding.
   */
  protected ActivityChatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_chat_guide.
    return ViewDataBinding.<ActivityChatGuideBinding>inflateInternal(inflater, R.layout.activity_chat_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGuideBinding>inflateInternal(inflater, R.layout.activity_chat_guide, null, false, component);
  }

  /**
   * Wraps an already inflated activity_chat_guide view with the default component.
   */
  public static ActivityChatGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (ActivityChatGuideBinding)bind(component, view, R.layout.activity_chat_guide);
  }
}
