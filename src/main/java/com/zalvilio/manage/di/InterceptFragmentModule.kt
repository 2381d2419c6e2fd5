/*
 * Lets Dagger Android inject InterceptRecordFragment and HarassRecordFragment, generating one
 * injector subcomponent per returned fragment type. Neither method lists extra modules, so both
 * fragments use only the parent component's bindings.
 */
package com.zalvilio.manage.di

import com.zalvilio.manage.ui.intercept.fragment.HarassRecordFragment
import com.zalvilio.manage.ui.intercept.fragment.InterceptRecordFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InterceptFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeInterceptRecordFragment(): InterceptRecordFragment

    @ContributesAndroidInjector
    abstract fun contributeHarassRecordFragment(): HarassRecordFragment
}
