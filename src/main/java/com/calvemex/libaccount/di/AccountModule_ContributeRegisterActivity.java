/*
 * Maps RegisterActivity.class to the builder of its subcomponent, so dagger.android can inject a
 * RegisterActivity by looking up that key and building a new subcomponent for the instance.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.RegisterActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class AccountModule_ContributeRegisterActivity {
  private AccountModule_ContributeRegisterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface RegisterActivitySubcomponent
      extends AndroidInjector<RegisterActivity> {

    /**
     * Inherits create(instance), which seeds the activity before build(); nothing else has to be
     * set on the builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}

  }
}
