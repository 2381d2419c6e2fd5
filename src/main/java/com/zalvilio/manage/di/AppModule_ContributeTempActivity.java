/*
 * Registers TempActivity for dagger-android injection, so injecting a TempActivity builds a fresh
 * subcomponent whose builder is found in the injector map by the activity's class.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.health.TempActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 体温仪
 */
@Module(subcomponents = AppModule_ContributeTempActivity.TempActivitySubcomponent.class)
public abstract class AppModule_ContributeTempActivity {
  private AppModule_ContributeTempActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface TempActivitySubcomponent extends AndroidInjector<TempActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TempActivity> {}
  }
  @Binds
  @IntoMap
  @ClassKey(TempActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TempActivitySubcomponent.Builder builder);
}
