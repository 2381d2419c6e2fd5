/*
 * Lets TestFrequencyActivity be injected through dagger-android by adding a builder for its own
 * subcomponent to the map keyed by activity class.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.health.TestFrequencyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 相隔时间
 */
@Module(subcomponents = AppModule_ContributeTempFrequencyActivity.TestFrequencyActivitySubcomponent.class)
public abstract class AppModule_ContributeTempFrequencyActivity {
  private AppModule_ContributeTempFrequencyActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface TestFrequencyActivitySubcomponent extends AndroidInjector<TestFrequencyActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TestFrequencyActivity> {}
  }
  /**
   * Keyed by TestFrequencyActivity.class, so only an instance of exactly that class finds this
   * factory. A second map binding with the same key would be a Dagger graph error.
   */
  @Binds
  @IntoMap
  @ClassKey(TestFrequencyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestFrequencyActivitySubcomponent.Builder builder);
}
