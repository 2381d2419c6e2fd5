/*
 * Lets Dagger Android inject FenceSetFragment and FenceRecordFragment by generating an injector
 * subcomponent for each returned fragment type; the fragments draw their bindings from the
 * including component.
 */
package com.zalvilio.manage.di

import com.zalvilio.manage.ui.geo.fragment.FenceRecordFragment
import com.zalvilio.manage.ui.geo.fragment.FenceSetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GeofenceFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeFenceSetFragment(): FenceSetFragment

    @ContributesAndroidInjector
    abstract fun contributeFenceRecordFragment(): FenceRecordFragment
}
