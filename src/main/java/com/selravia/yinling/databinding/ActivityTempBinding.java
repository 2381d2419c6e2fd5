/*
 * Holds typed references to eighteen views of the activity_temp layout: text fields for values,
 * times and status, a test button, image views, layouts for the max, time, history and warning
 * areas, a toolbar, and three non-platform views. The static inflate and bind factories create or
 * wrap the layout. The non-deprecated ones add DataBindingUtil's default component and forward to
 * the deprecated ones, which pass R.layout.activity_temp to ViewDataBinding. The protected
 * constructor takes the views in the parameter order below, and ActivityTempBindingImpl feeds it
 * from its bindings array.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvemex.libbase.widget.XmToolbar;
import com.calvemex.widget.CircleProgressView;
import com.zalvilio.manage.util.CustomArcView;

public abstract class ActivityTempBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final LinearLayout maxLayout;
    @NonNull
    public final ImageView newTip;
    @NonNull
    public final ImageView tempBg;
    /**
     * CustomArcView, CircleProgressView and LottieAnimationView come from outside the platform;
     * the classes in activity_temp must match these types or the casts in ActivityTempBindingImpl
     * fail.
     */
    @NonNull
    public final CustomArcView tempCustomView;
    @NonNull
    public final TextView tempMax;
    @NonNull
    public final TextView tempMaxTime;
    @NonNull
    public final CircleProgressView tempProgress;
    @NonNull
    public final ImageView tempQuestion;
    @NonNull
    public final TextView tempStatus;
    @NonNull
    public final Button tempTest;
    @NonNull
    public final TextView tempTime;
    @NonNull
    public final TextView tempValue;
    @NonNull
    public final LottieAnimationView testLottieView;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final XmToolbar toolbar;
    @NonNull
    public final RelativeLayout warnLayout;
    @NonNull
    public final TextView warnTitle;

    /**
     * Parameters are in alphabetical order of field name, not layout order, so
     * ActivityTempBindingImpl passes bindings[14] first for historyLayout and bindings[16] last
     * for warnTitle.
     */
    protected ActivityTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout historyLayout
        , LinearLayout maxLayout
        , ImageView newTip
        , ImageView tempBg
        , CustomArcView tempCustomView
        , TextView tempMax
        , TextView tempMaxTime
        , CircleProgressView tempProgress
        , ImageView tempQuestion
        , TextView tempStatus
        , Button tempTest
        , TextView tempTime
        , TextView tempValue
        , LottieAnimationView testLottieView
        , LinearLayout timeLayout
        , XmToolbar toolbar
        , RelativeLayout warnLayout
        , TextView warnTitle
    ) {
        // The base receives the root and the local field count before the eighteen references are
        // stored in their final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.historyLayout = historyLayout;
        this.maxLayout = maxLayout;
        this.newTip = newTip;
        this.tempBg = tempBg;
        this.tempCustomView = tempCustomView;
        this.tempMax = tempMax;
        this.tempMaxTime = tempMaxTime;
        this.tempProgress = tempProgress;
        this.tempQuestion = tempQuestion;
        this.tempStatus = tempStatus;
        this.tempTest = tempTest;
        this.tempTime = tempTime;
        this.tempValue = tempValue;
        this.testLottieView = testLottieView;
        this.timeLayout = timeLayout;
        this.toolbar = toolbar;
        this.warnLayout = warnLayout;
        this.warnTitle = warnTitle;
    }

    @NonNull
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_temp under the given parent, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, com.selravia.yinling.R.layout.activity_temp, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and the caller must
        // place it.
        return ViewDataBinding.<ActivityTempBinding>inflateInternal(inflater, com.selravia.yinling.R.layout.activity_temp, null, false, component);
    }
    public static ActivityTempBinding bind(@NonNull View view) {
        // Supplies the default binding component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTempBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_temp layout; the result is cast to this type.
        return (ActivityTempBinding)bind(component, view, com.selravia.yinling.R.layout.activity_temp);
    }
}
