/*
 * Exposes eight views of the activity_temp_control layout as final fields: a toolbar, three option
 * rows, a switch inside a push row with its tip text, and a save button. Static inflate methods
 * create the layout and bind methods wrap an existing one. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to deprecated ones that pass
 * R.layout.activity_temp_control to ViewDataBinding. ActivityTempControlBindingImpl supplies the
 * views through the protected constructor.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.OptionItemView;
import com.calvemex.libbase.widget.XmToolbar;

public abstract class ActivityTempControlBinding extends ViewDataBinding {

    @NonNull
    public final TextView pushTip;
    @NonNull
    public final Button save;
    /**
     * OptionItemView and XmToolbar come from outside the platform, so the layout must declare
     * these exact classes for ActivityTempControlBindingImpl's casts to succeed.
     */
    @NonNull
    public final OptionItemView tempFrequency;
    @NonNull
    public final OptionItemView tempHighWarn;
    @NonNull
    public final OptionItemView tempLowWarn;
    @NonNull
    public final RelativeLayout tempPush;
    @NonNull
    public final Switch tempSwitch;
    @NonNull
    public final XmToolbar toolbar;

    /**
     * Parameters run in alphabetical order of field name; ActivityTempControlBindingImpl relies on
     * this order when it passes bindings[6] first for pushTip.
     */
    protected ActivityTempControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pushTip
        , Button save
        , OptionItemView tempFrequency
        , OptionItemView tempHighWarn
        , OptionItemView tempLowWarn
        , RelativeLayout tempPush
        , Switch tempSwitch
        , XmToolbar toolbar
    ) {
        // Base setup comes first; the eight references are then fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.pushTip = pushTip;
        this.save = save;
        this.tempFrequency = tempFrequency;
        this.tempHighWarn = tempHighWarn;
        this.tempLowWarn = tempLowWarn;
        this.tempPush = tempPush;
        this.tempSwitch = tempSwitch;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTempControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTempControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used only for layout parameters unless attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.selravia.yinling.R.layout.activity_temp_control, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTempControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTempControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return ViewDataBinding.<ActivityTempControlBinding>inflateInternal(inflater, com.selravia.yinling.R.layout.activity_temp_control, null, false, component);
    }
    public static ActivityTempControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTempControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_temp_control layout; the result is cast to this
        // type.
        return (ActivityTempControlBinding)bind(component, view, com.selravia.yinling.R.layout.activity_temp_control);
    }
}
