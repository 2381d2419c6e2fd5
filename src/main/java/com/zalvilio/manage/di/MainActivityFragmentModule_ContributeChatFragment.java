/*
 * Registers ChatFragment, imported from the com.selravia.push package, for dagger-android
 * injection by binding its subcomponent builder into the class-keyed factory map.
 */
package com.zalvilio.manage.di;

import com.selravia.push.ui.fragment.ChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentModule_ContributeChatFragment.ChatFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributeChatFragment {
  private MainActivityFragmentModule_ContributeChatFragment() {}
  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ChatFragment> {}
  }
  /**
   * Only this class key links ChatFragment to its subcomponent. Without the entry the dispatching
   * injector finds no factory, and injection throws.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Builder builder);
}
