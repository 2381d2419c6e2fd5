/*
 * Adds ChangePhoneActivity to the class-keyed map of injector factories; dagger.android fetches
 * the entry by the activity's class and uses the bound builder to make a subcomponent that fills
 * the activity's injected members.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.ChangePhoneActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeChangePhoneActivity.ChangePhoneActivitySubcomponent.class)
public abstract class AccountModule_ContributeChangePhoneActivity {
  /**
   * Private because the module holds only abstract binding declarations and is never instantiated.
   */
  private AccountModule_ContributeChangePhoneActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePhoneActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface ChangePhoneActivitySubcomponent
      extends AndroidInjector<ChangePhoneActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePhoneActivity> {}

  }
}
