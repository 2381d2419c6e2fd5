/*
 * Lets dagger.android inject AccountNameActivity by adding this module's subcomponent builder, as
 * an AndroidInjector.Factory, to a map keyed by the activity class; the factory builds a fresh
 * subcomponent for each activity it injects.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.AccountNameActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeAccountNameActivity.AccountNameActivitySubcomponent.class)
public abstract class AccountModule_ContributeAccountNameActivity {
  private AccountModule_ContributeAccountNameActivity() {}

  /**
   * No body is needed: AndroidInjector.Builder already implements Factory, so the builder itself
   * becomes the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountNameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountNameActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface AccountNameActivitySubcomponent
      extends AndroidInjector<AccountNameActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountNameActivity> {}

  }
}
