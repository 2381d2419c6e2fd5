/*
 * Lets Dagger Android inject ObtainFragment and ConsumeFragment, generating one injector
 * subcomponent per returned fragment type. Each fragment must request injection itself to get its
 * fields.
 */
package com.zalvilio.manage.di

import com.zalvilio.manage.ui.wallet.fragment.ConsumeFragment
import com.zalvilio.manage.ui.wallet.fragment.ObtainFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WalletFragmentModule {

    /**
     * 获取
     */
    @ContributesAndroidInjector
    abstract fun contributeObtainFragment(): ObtainFragment

    /**
     * 消耗
     */
    @ContributesAndroidInjector
    abstract fun contributeConsumeFragment(): ConsumeFragment
}
