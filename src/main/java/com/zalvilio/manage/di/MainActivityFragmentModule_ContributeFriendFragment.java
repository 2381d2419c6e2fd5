/*
 * Hooks FriendFragment into dagger-android by declaring a subcomponent typed to it and mapping
 * FriendFragment.class to that subcomponent's builder.
 */
package com.zalvilio.manage.di;

import com.selravia.push.ui.fragment.FriendFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentModule_ContributeFriendFragment.FriendFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributeFriendFragment {
  /**
   * The private constructor blocks instantiation. Dagger only reads the module's subcomponent
   * declaration and its abstract binding.
   */
  private MainActivityFragmentModule_ContributeFriendFragment() {}
  @Subcomponent
  public interface FriendFragmentSubcomponent extends AndroidInjector<FriendFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<FriendFragment> {}
  }
  @Binds
  @IntoMap
  @ClassKey(FriendFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FriendFragmentSubcomponent.Builder builder);
}
