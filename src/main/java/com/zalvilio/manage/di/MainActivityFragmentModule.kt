/*
 * Registers seven fragments for Dagger Android injection: the home, mine and location fragments,
 * plus the session, friend and chat fragments. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent for its return type, and the method name is ignored. A fragment
 * receives its fields only when it asks to be injected.
 */
package com.zalvilio.manage.di

import com.zalvilio.manage.ui.fragment.HomeFragment2
import com.zalvilio.manage.ui.fragment.LocationChildFragment
import com.zalvilio.manage.ui.fragment.LocationFragment
import com.zalvilio.manage.ui.fragment.MineFragment
import com.selravia.push.ui.fragment.ChatFragment
import com.selravia.push.ui.fragment.FriendFragment
import com.selravia.push.ui.fragment.SessionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityFragmentModule {

    /**
     * 主页
     */
    @ContributesAndroidInjector
    abstract fun contributeHomeFragment2(): HomeFragment2

    /**
     * 切换到我的
     */
    @ContributesAndroidInjector
    abstract fun contributeSwitchMineFragment(): MineFragment

    @ContributesAndroidInjector
    abstract fun contributeLocationFragment(): LocationFragment

    @ContributesAndroidInjector
    abstract fun contributeLocationChildFragment(): LocationChildFragment

    /**
     * These three fragments come from the com.selravia.push package yet are registered here, so
     * their injectors are created under whichever component includes this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeSessionFragment(): SessionFragment

    @ContributesAndroidInjector
    abstract fun contributeFriendFragment(): FriendFragment

    @ContributesAndroidInjector
    abstract fun contributeChatFragment(): ChatFragment
}
