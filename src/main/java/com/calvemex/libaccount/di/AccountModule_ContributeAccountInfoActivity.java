/*
 * Makes AccountInfoActivity injectable: its subcomponent's builder is bound into the class-keyed
 * map of injector factories, so dagger.android looks it up by the activity's class and creates one
 * subcomponent per injected instance.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.AccountInfoActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeAccountInfoActivity.AccountInfoActivitySubcomponent.class)
public abstract class AccountModule_ContributeAccountInfoActivity {
  private AccountModule_ContributeAccountInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface AccountInfoActivitySubcomponent
      extends AndroidInjector<AccountInfoActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountInfoActivity> {}

  }
}
