package com.calvemex.libcommon.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * A {@link BaseCommonActivity} injected by dagger-android: {@link #onInject()} runs
 * AndroidInjection.inject(this) before onCreate, so @Inject fields are set by the time the layout
 * is built. Its fragments are injected from the activity's subcomponent through the two fragment
 * injectors.
 */
public abstract class BaseInjectActivity<B extends ViewDataBinding> extends BaseCommonActivity<B>
        implements HasFragmentInjector, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Inject
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onInject();
        super.onCreate(savedInstanceState);
    }

    /**
     * Injects this activity. Subclasses that override it call super first and may then use the
     * injected fields.
     */
    protected void onInject() {
        AndroidInjection.inject(this);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<android.app.Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }
}
