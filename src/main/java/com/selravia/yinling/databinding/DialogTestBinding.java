/*
 * Collects the fifteen views of the dialog_test layout into public final fields, so callers reach
 * them without findViewById. They are nine Buttons (btnMorning, btnAfternoon, lesson1 to lesson5,
 * yesButton and noButton), an EditText, four TextViews and a plain View named filling. Instances
 * come from inflate or bind, all pointing at R.layout.dialog_test. The constructor is protected,
 * so a subclass resolves the views and passes them in.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class DialogTestBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAfternoon;

  @NonNull
  public final Button btnMorning;

  @NonNull
  public final EditText edit;

  /**
   * Typed as View rather than as a widget class, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View filling;

  /**
   * The five lesson Buttons are separate fields, not an array, so code that handles them together
   * must name each one.
   */
  @NonNull
  public final Button lesson1;

  @NonNull
  public final Button lesson2;

  @NonNull
  public final Button lesson3;

  @NonNull
  public final Button lesson4;

  @NonNull
  public final Button lesson5;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView titLessonName;

  @NonNull
  public final TextView titNumber;

  @NonNull
  public final TextView titTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  /**
   * The fifteen views arrive in alphabetical order of their field names. A subclass must match
   * this order exactly, because several parameters share the Button or TextView type and the
   * compiler cannot catch a swap.
   */
  protected DialogTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAfternoon, Button btnMorning, EditText edit, View filling, Button lesson1,
      Button lesson2, Button lesson3, Button lesson4, Button lesson5, Button noButton,
      TextView titLessonName, TextView titNumber, TextView titTime, TextView title,
      Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAfternoon = btnAfternoon;
    this.btnMorning = btnMorning;
    this.edit = edit;
    this.filling = filling;
    this.lesson1 = lesson1;
    this.lesson2 = lesson2;
    this.lesson3 = lesson3;
    this.lesson4 = lesson4;
    this.lesson5 = lesson5;
    this.noButton = noButton;
    this.titLessonName = titLessonName;
    this.titNumber = titNumber;
    this.titTime = titTime;
    this.title = title;
    this.yesButton = yesButton;
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTestBinding>inflateInternal(inflater, R.layout.dialog_test, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a hierarchy that is not attached to anything; the caller decides where its root
    // goes.
    return ViewDataBinding.<DialogTestBinding>inflateInternal(inflater, R.layout.dialog_test, null, false, component);
  }

  public static DialogTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTestBinding)bind(component, view, R.layout.dialog_test);
  }
}
