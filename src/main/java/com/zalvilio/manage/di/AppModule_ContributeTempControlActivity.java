/*
 * Wires TempControlActivity into dagger-android. The module installs a subcomponent for it and
 * puts that subcomponent's builder into the class-keyed map of injector factories.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.health.TempControlActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 体温仪操作页面
 */
@Module(subcomponents = AppModule_ContributeTempControlActivity.TempControlActivitySubcomponent.class)
public abstract class AppModule_ContributeTempControlActivity {
  private AppModule_ContributeTempControlActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface TempControlActivitySubcomponent extends AndroidInjector<TempControlActivity> {
    /**
     * AndroidInjector.Builder also acts as an AndroidInjector.Factory. Its create call seeds the
     * activity instance and then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TempControlActivity> {}
  }
  @Binds
  @IntoMap
  @ClassKey(TempControlActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TempControlActivitySubcomponent.Builder builder);
}
