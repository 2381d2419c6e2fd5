/*
 * Declares how WalkTargetActivity is injected with dagger-android: a subcomponent for the
 * activity, plus a class-keyed map binding that exposes its builder as a factory.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.health.WalkTargetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置每日步数目标
 */
@Module(subcomponents = AppModule_ContributeWalkTargetActivity.WalkTargetActivitySubcomponent.class)
public abstract class AppModule_ContributeWalkTargetActivity {
  /**
   * No instance of this module is ever made. Dagger uses only its annotations and the abstract
   * binding method.
   */
  private AppModule_ContributeWalkTargetActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface WalkTargetActivitySubcomponent extends AndroidInjector<WalkTargetActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<WalkTargetActivity> {}
  }
  @Binds
  @IntoMap
  @ClassKey(WalkTargetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalkTargetActivitySubcomponent.Builder builder);
}
