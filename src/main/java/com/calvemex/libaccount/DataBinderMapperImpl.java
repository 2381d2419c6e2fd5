/*
 * Maps layout resource ids to the binding classes that wrap this module's inflated views, as a
 * mapper for the Android data binding library. A layout id is first turned into a local index from
 * 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * string expected for that layout before the matching binding class is built. getLayoutId runs the
 * reverse path, from such a tag string back to the layout id, through InnerLayoutIdLookup. All
 * tables are static, filled once when their class is initialized and only read afterwards.
 */
package com.calvemex.libaccount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.databinding.AboutActivityBindingImpl;
import com.calvemex.libaccount.databinding.ActivityAccountInfoBindingImpl;
import com.calvemex.libaccount.databinding.ActivityAccountNameBindingImpl;
import com.calvemex.libaccount.databinding.ActivityBindApplyBindingImpl;
import com.calvemex.libaccount.databinding.ActivityChangePasswordBindingImpl;
import com.calvemex.libaccount.databinding.ActivityChangePhoneNumBindingImpl;
import com.calvemex.libaccount.databinding.ActivityFeedbackBindingImpl;
import com.calvemex.libaccount.databinding.ActivityForgotPasswordBindingImpl;
import com.calvemex.libaccount.databinding.ActivityHelpBindingImpl;
import com.calvemex.libaccount.databinding.ActivityMessageBindingImpl;
import com.calvemex.libaccount.databinding.ActivityNoticeBindingImpl;
import com.calvemex.libaccount.databinding.ActivityScoreBindingImpl;
import com.calvemex.libaccount.databinding.ActivitySignInBindingImpl;
import com.calvemex.libaccount.databinding.ActivitySignUpBindingImpl;
import com.calvemex.libaccount.databinding.ActivitySmsVerificationBindingImpl;
import com.calvemex.libaccount.databinding.ActivityUserDirectionsBindingImpl;
import com.calvemex.libaccount.databinding.ItemMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 17 with none set to 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTNAME = 3;

  private static final int LAYOUT_ACTIVITYBINDAPPLY = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUM = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYHELP = 9;

  private static final int LAYOUT_ACTIVITYMESSAGE = 10;

  private static final int LAYOUT_ACTIVITYNOTICE = 11;

  private static final int LAYOUT_ACTIVITYSCORE = 12;

  private static final int LAYOUT_ACTIVITYSIGNIN = 13;

  private static final int LAYOUT_ACTIVITYSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYSMSVERIFICATION = 15;

  private static final int LAYOUT_ACTIVITYUSERDIRECTIONS = 16;

  private static final int LAYOUT_ITEMMESSAGE = 17;

  /**
   * Translates an R.layout id into one of the LAYOUT_* indices, so the switch in getDataBinder can
   * use small constants instead of resource ids; it is sized for the 17 entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout must be registered here and also given a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup, or it cannot be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_name, LAYOUT_ACTIVITYACCOUNTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_apply, LAYOUT_ACTIVITYBINDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_num, LAYOUT_ACTIVITYCHANGEPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_verification, LAYOUT_ACTIVITYSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_directions, LAYOUT_ACTIVITYUSERDIRECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not in this module's
   * table. A known layout whose view has no tag raises RuntimeException, and one whose tag differs
   * from the expected string raises IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0, which fails the check below and falls through to return null;
    // for example R.layout.activity_help yields 9 and goes on to the tag test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other modules never trigger the
      // missing-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0", and
      // builds that layout's binding from the same component and view it was given.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          // For LAYOUT_ABOUTACTIVITY the tag must equal "layout/about_activity_0"; equals is
          // called on the constant, so any tag type is compared without a cast.
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(bindingComponent, view);
          }
          // A tag of the wrong value for a known layout is an error, not a null result, and its
          // message reports the tag that was received.
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if ("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTNAME: {
          if ("layout/activity_account_name_0".equals(tag)) {
            return new ActivityAccountNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDAPPLY: {
          if ("layout/activity_bind_apply_0".equals(tag)) {
            return new ActivityBindApplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONENUM: {
          if ("layout/activity_change_phone_num_0".equals(tag)) {
            return new ActivityChangePhoneNumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORE: {
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSVERIFICATION: {
          if ("layout/activity_sms_verification_0".equals(tag)) {
            return new ActivitySmsVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDIRECTIONS: {
          if ("layout/activity_user_directions_0".equals(tag)) {
            return new ActivityUserDirectionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_directions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the local index is 0; no binding is produced for a layout this module does not
    // own.
    return null;
  }

  /**
   * Handles the case of several root views. It returns null for a null or empty array and for an
   * unknown layout, and for a known layout throws if the first view has no tag; otherwise it also
   * returns null, as none of the cases above are repeated here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Converts a root-view tag such as "layout/activity_sign_in_0" back into its R.layout id,
   * returning 0 for a null tag or one that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get would return null for a missing key, so the result stays boxed until checked;
    // unboxing it directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable-property id, or null for any id not stored in InnerBrLookup,
   * since SparseArray.get returns null when a key is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are stored, giving "_all" and "titleName"; an id such as 3 returns null
    // here even though BR defines it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding one mapper each from the base adapters library and from three
   * other modules of the program; a new list and new mapper objects are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvemex.libbase.DataBinderMapperImpl());
    result.add(new com.calvemex.libcommon.DataBinderMapperImpl());
    result.add(new com.calvemex.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so it is filled the first time
   * convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "titleName");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId; its 17 keys are the same strings that
   * getDataBinder accepts, each paired with the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
   * the matching LAYOUT_* index.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/about_activity_0", com.calvemex.libaccount.R.layout.about_activity);
      sKeys.put("layout/activity_account_info_0", com.calvemex.libaccount.R.layout.activity_account_info);
      sKeys.put("layout/activity_account_name_0", com.calvemex.libaccount.R.layout.activity_account_name);
      sKeys.put("layout/activity_bind_apply_0", com.calvemex.libaccount.R.layout.activity_bind_apply);
      sKeys.put("layout/activity_change_password_0", com.calvemex.libaccount.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_num_0", com.calvemex.libaccount.R.layout.activity_change_phone_num);
      sKeys.put("layout/activity_feedback_0", com.calvemex.libaccount.R.layout.activity_feedback);
      sKeys.put("layout/activity_forgot_password_0", com.calvemex.libaccount.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_help_0", com.calvemex.libaccount.R.layout.activity_help);
      sKeys.put("layout/activity_message_0", com.calvemex.libaccount.R.layout.activity_message);
      sKeys.put("layout/activity_notice_0", com.calvemex.libaccount.R.layout.activity_notice);
      sKeys.put("layout/activity_score_0", com.calvemex.libaccount.R.layout.activity_score);
      sKeys.put("layout/activity_sign_in_0", com.calvemex.libaccount.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", com.calvemex.libaccount.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sms_verification_0", com.calvemex.libaccount.R.layout.activity_sms_verification);
      sKeys.put("layout/activity_user_directions_0", com.calvemex.libaccount.R.layout.activity_user_directions);
      sKeys.put("layout/item_message_0", com.calvemex.libaccount.R.layout.item_message);
    }
  }
}
