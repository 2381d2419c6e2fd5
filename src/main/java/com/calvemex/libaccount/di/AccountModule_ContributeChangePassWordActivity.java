/*
 * Provides the injector for ChangePassWordActivity: the builder of the nested @ActivityScoped
 * subcomponent is added to the class-keyed factory map, and each lookup by that class yields a
 * subcomponent bound to one activity instance.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.ChangePassWordActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeChangePassWordActivity.ChangePassWordActivitySubcomponent.class)
public abstract class AccountModule_ContributeChangePassWordActivity {
  private AccountModule_ContributeChangePassWordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePassWordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePassWordActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface ChangePassWordActivitySubcomponent
      extends AndroidInjector<ChangePassWordActivity> {

    /**
     * The inherited create(instance) seeds the activity before build(), so the activity itself can
     * be injected within this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePassWordActivity> {}

  }
}
