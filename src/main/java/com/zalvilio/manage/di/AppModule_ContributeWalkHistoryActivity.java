/*
 * Adds WalkHistoryActivity to dagger-android's class-keyed factory map, so injecting it creates a
 * new subcomponent from the builder declared here.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.health.WalkHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 运动历史记录二级页
 */
@Module(subcomponents = AppModule_ContributeWalkHistoryActivity.WalkHistoryActivitySubcomponent.class)
public abstract class AppModule_ContributeWalkHistoryActivity {
  private AppModule_ContributeWalkHistoryActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface WalkHistoryActivitySubcomponent extends AndroidInjector<WalkHistoryActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<WalkHistoryActivity> {}
  }
  /**
   * Without this binding the class is absent from the map. dagger-android then fails at injection
   * time, because no factory is bound for WalkHistoryActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(WalkHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalkHistoryActivitySubcomponent.Builder builder);
}
