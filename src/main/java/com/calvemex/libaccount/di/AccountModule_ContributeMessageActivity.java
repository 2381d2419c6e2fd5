/*
 * Contributes MessageActivity's injector factory to the class-keyed map that dagger.android reads
 * when an activity asks to be injected; the bound builder creates a separate subcomponent for each
 * activity.
 */
package com.calvemex.libaccount.di;

import com.calvemex.libaccount.ui.MessageActivity;
import com.calvemex.libbase.dl.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountModule_ContributeMessageActivity.MessageActivitySubcomponent.class)
public abstract class AccountModule_ContributeMessageActivity {
  /**
   * The constructor is private because the module declares only abstract bindings.
   */
  private AccountModule_ContributeMessageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MessageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface MessageActivitySubcomponent
      extends AndroidInjector<MessageActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageActivity> {}

  }
}
