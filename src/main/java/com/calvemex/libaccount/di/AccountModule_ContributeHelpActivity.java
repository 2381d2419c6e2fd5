/*
 * Registers HelpActivity with dagger.android by mapping its class to the builder of a subcomponent
 * that injects one activity at a time.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.HelpActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeHelpActivity.HelpActivitySubcomponent.class)
public abstract class AccountModule_ContributeHelpActivity {
  private AccountModule_ContributeHelpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HelpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface HelpActivitySubcomponent
      extends AndroidInjector<HelpActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpActivity> {}

  }
}
