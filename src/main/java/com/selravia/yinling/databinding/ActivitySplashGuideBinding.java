/*
 * Holds final references to five views of the activity_splash_guide layout and offers static
 * factories that either inflate that layout or wrap an existing view of it. The three-argument and
 * one-argument inflate methods and the one-argument bind fill in the default binding component and
 * forward to their deprecated counterparts. Those counterparts pass the layout id to the data
 * binding library, and a subclass supplies the views through the protected constructor.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySplashGuideBinding extends ViewDataBinding {

    @NonNull
    public final Button exper;
    @NonNull
    public final TextView guideStr1;
    @NonNull
    public final TextView guideStr2;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    protected ActivitySplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button exper
        , TextView guideStr1
        , TextView guideStr2
        , MagicIndicator magicIndicator
        , ViewPager viewPager
    ) {
        // _localFieldCount tells the base how many observable fields a subclass tracks; the view
        // arguments are then stored unchanged in the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.exper = exper;
        this.guideStr1 = guideStr1;
        this.guideStr2 = guideStr2;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with a null root, the root
        // element's layout_ attributes have no parent to resolve against.
        return ViewDataBinding.inflateInternal(inflater, com.selravia.yinling.R.layout.activity_splash_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<ActivitySplashGuideBinding>inflateInternal(inflater, com.selravia.yinling.R.layout.activity_splash_guide, null, false, component);
    }
    public static ActivitySplashGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_splash_guide layout; the library's
        // result is cast to this type.
        return (ActivitySplashGuideBinding)bind(component, view, com.selravia.yinling.R.layout.activity_splash_guide);
    }
}
