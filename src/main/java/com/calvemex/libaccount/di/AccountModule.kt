/*
 * Registers the account screens with Dagger Android so each activity can be given its
 * dependencies. Each abstract method makes Dagger generate a subcomponent for that activity.
 * ViewModelModule is included so the view-model bindings can be reached from those subcomponents.
 * Every method is ActivityScoped, so any binding with that scope is created once per activity
 * instance and dropped with it.
 */
package com.calvemex.libaccount.di

import com.calvemex.libaccount.ui.AccountInfoActivity
import com.calvemex.libaccount.ui.AccountNameActivity
import com.calvemex.libaccount.ui.BindApplyActivity
import com.calvemex.libaccount.ui.ChangePassWordActivity
import com.calvemex.libaccount.ui.ChangePhoneActivity
import com.calvemex.libaccount.ui.FeedBackActivity
import com.calvemex.libaccount.ui.ForgetPwdActivity
import com.calvemex.libaccount.ui.HelpActivity
import com.calvemex.libaccount.ui.LoginActivity
import com.calvemex.libaccount.ui.MessageActivity
import com.calvemex.libaccount.ui.RegisterActivity
import com.calvemex.libaccount.ui.ScoreActivity
import com.calvemex.libaccount.ui.SmsVerificationActivity
import com.calvemex.libbase.dl.scope.ActivityScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ViewModelModule::class])
abstract class AccountModule {
    /**
     * The generated injector runs only when the activity requests it, for example through
     * AndroidInjection.inject, and injected fields stay unset until then.
     */
    @ContributesAndroidInjector
    @ActivityScoped
    abstract fun contributeLoginActivityInjector(): LoginActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun contributeRegisterActivity(): RegisterActivity

    /**
     * Only this subcomponent installs an extra module, ForgetPwdFragmentModule, which declares no
     * bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ForgetPwdFragmentModule::class])
    abstract fun contributeForgetPwdActivity(): ForgetPwdActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun contributeSmsVerificationActivity(): SmsVerificationActivity

    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun contributeChangePassWordActivity(): ChangePassWordActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeChangePhoneActivity(): ChangePhoneActivity


    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeAccountInfoActivity(): AccountInfoActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeAccountNameActivity(): AccountNameActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeMessageActivity(): MessageActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeBindApplyActivity(): BindApplyActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeScoreActivity(): ScoreActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeHelpActivity():HelpActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeFeedBackActivity():FeedBackActivity
}
