/*
 * Hooks BindApplyActivity into dagger.android: the map entry under its class points to a builder
 * that seeds the activity into a new subcomponent, which then injects it.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.BindApplyActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeBindApplyActivity.BindApplyActivitySubcomponent.class)
public abstract class AccountModule_ContributeBindApplyActivity {
  private AccountModule_ContributeBindApplyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BindApplyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BindApplyActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface BindApplyActivitySubcomponent
      extends AndroidInjector<BindApplyActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindApplyActivity> {}

  }
}
