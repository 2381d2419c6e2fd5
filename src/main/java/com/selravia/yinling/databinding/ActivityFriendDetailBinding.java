/*
 * Gives typed access to the views of activity_friend_detail, from the toolbar down to the row of
 * action labels. It also provides the static ways to get such a binding. The inflate overloads
 * create a new tree through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that
 * already exists. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate. The fields are set once by the subclass constructor and are final afterwards.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_friend_detail.
 */
public abstract class ActivityFriendDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like the other view fields, and never changed afterwards.
   */
  @NonNull
  public final TextView friendId;

  @NonNull
  public final ImageView friendType;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView remark;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDeleteFriend;

  @NonNull
  public final TextView tvDeleteSession;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * Parameters follow the alphabetical order of the field names. Nine of them are TextViews, so
   * passing two of those in swapped positions compiles and silently crosses the fields, for
   * example tvRemark with remark.
   */
  protected ActivityFriendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friendId,
      ImageView friendType,
      ImageView header,
      TextView nick,
      TextView remark,
      XmToolbar toolbar,
      TextView tvAdd,
      TextView tvComplaint,
      TextView tvDeleteFriend,
      TextView tvDeleteSession,
      TextView tvRemark,
      TextView tvSendMsg) {
    // Initializes the base binding first. _localFieldCount is 0 when the subclass watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.friendId = friendId;
    this.friendType = friendType;
    this.header = header;
    this.nick = nick;
    this.remark = remark;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvComplaint = tvComplaint;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvDeleteSession = tvDeleteSession;
    this.tvRemark = tvRemark;
    this.tvSendMsg = tvSendMsg;
  }

  /**
   * Fills in the default component. attachToRoot decides whether the new tree is added to root or
   * only sized with root's layout parameters.
   */
  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_friend_detail and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivityFriendDetailBinding>inflateInternal(inflater, R.layout.activity_friend_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the new tree detached from any container.
    return ViewDataBinding.<ActivityFriendDetailBinding>inflateInternal(inflater, R.layout.activity_friend_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_friend_detail instead of inflating again.
   */
  public static ActivityFriendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFriendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_friend_detail, or the cast to this type will not hold.
    return (ActivityFriendDetailBinding)bind(component, view, R.layout.activity_friend_detail);
  }
}
