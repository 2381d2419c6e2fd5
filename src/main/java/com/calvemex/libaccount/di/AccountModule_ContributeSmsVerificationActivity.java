/*
 * Registers the injector for SmsVerificationActivity: the builder of its nested subcomponent is
 * bound as the AndroidInjector.Factory stored under the activity's class, which dagger.android
 * looks up to build one subcomponent per activity.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.SmsVerificationActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeSmsVerificationActivity.SmsVerificationActivitySubcomponent.class)
public abstract class AccountModule_ContributeSmsVerificationActivity {
  private AccountModule_ContributeSmsVerificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SmsVerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmsVerificationActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface SmsVerificationActivitySubcomponent
      extends AndroidInjector<SmsVerificationActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SmsVerificationActivity> {}

  }
}
