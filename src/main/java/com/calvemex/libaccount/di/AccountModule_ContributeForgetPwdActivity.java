/*
 * Gives ForgetPwdActivity its injector: the subcomponent builder is placed in the class-keyed
 * factory map, and each subcomponent created from it also installs ForgetPwdFragmentModule.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.ForgetPwdActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeForgetPwdActivity.ForgetPwdActivitySubcomponent.class)
public abstract class AccountModule_ContributeForgetPwdActivity {
  private AccountModule_ContributeForgetPwdActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ForgetPwdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgetPwdActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ForgetPwdFragmentModule.class
  )
  @ActivityScoped
  public interface ForgetPwdActivitySubcomponent
      extends AndroidInjector<ForgetPwdActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgetPwdActivity> {}

  }
}
