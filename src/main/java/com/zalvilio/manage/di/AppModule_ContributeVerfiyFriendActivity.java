/*
 * Registers VerfiyFriendActivity for dagger-android injection, pairing a dedicated subcomponent
 * with a map entry from the activity class to its builder.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.security_guard.VerfiyFriendActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 加人同意
 */
@Module(subcomponents = AppModule_ContributeVerfiyFriendActivity.VerfiyFriendActivitySubcomponent.class)
public abstract class AppModule_ContributeVerfiyFriendActivity {
  private AppModule_ContributeVerfiyFriendActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface VerfiyFriendActivitySubcomponent extends AndroidInjector<VerfiyFriendActivity> {
    /**
     * The builder receives the activity instance before build, so bindings inside this
     * subcomponent can depend on that VerfiyFriendActivity object.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<VerfiyFriendActivity> {}
  }
  @Binds
  @IntoMap
  @ClassKey(VerfiyFriendActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerfiyFriendActivitySubcomponent.Builder builder);
}
