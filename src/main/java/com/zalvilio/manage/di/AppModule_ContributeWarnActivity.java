/*
 * Adds WarnActivity to dagger-android. Its subcomponent is declared on the module, and the
 * matching builder is bound into the factory map keyed by WarnActivity.class.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.health.WarnActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 预警
 */
@Module(subcomponents = AppModule_ContributeWarnActivity.WarnActivitySubcomponent.class)
public abstract class AppModule_ContributeWarnActivity {
  private AppModule_ContributeWarnActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface WarnActivitySubcomponent extends AndroidInjector<WarnActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<WarnActivity> {}
  }
  /**
   * The ClassKey must name the same type the subcomponent injects, because the dispatching
   * injector looks up the factory by the runtime class of the instance.
   */
  @Binds
  @IntoMap
  @ClassKey(WarnActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WarnActivitySubcomponent.Builder builder);
}
