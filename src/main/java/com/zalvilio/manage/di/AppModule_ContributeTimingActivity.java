/*
 * Hooks TimingActivity into dagger-android injection by declaring its subcomponent and mapping the
 * activity class to that subcomponent's builder, so the dispatching injector can find it.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.user_config.TimingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 定时签到
 */
@Module(subcomponents = AppModule_ContributeTimingActivity.TimingActivitySubcomponent.class)
public abstract class AppModule_ContributeTimingActivity {
  private AppModule_ContributeTimingActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface TimingActivitySubcomponent extends AndroidInjector<TimingActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TimingActivity> {}
  }
  @Binds
  @IntoMap
  @ClassKey(TimingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimingActivitySubcomponent.Builder builder);
}
