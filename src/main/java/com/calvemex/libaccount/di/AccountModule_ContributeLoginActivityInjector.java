/*
 * Makes LoginActivity injectable: dagger.android finds the factory stored under
 * LoginActivity.class, whose builder seeds the activity and builds a subcomponent to inject it.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.LoginActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class AccountModule_ContributeLoginActivityInjector {
  private AccountModule_ContributeLoginActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface LoginActivitySubcomponent
      extends AndroidInjector<LoginActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}

  }
}
