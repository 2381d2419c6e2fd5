/*
 * Connects WalkRankActivity to dagger-android injection through its own activity-scoped
 * subcomponent. The subcomponent's builder is placed in the factory map under the activity class.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.health.WalkRankActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 步数排行
 */
@Module(subcomponents = AppModule_ContributeWalkRankActivity.WalkRankActivitySubcomponent.class)
public abstract class AppModule_ContributeWalkRankActivity {
  private AppModule_ContributeWalkRankActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface WalkRankActivitySubcomponent extends AndroidInjector<WalkRankActivity> {
    /**
     * Extending AndroidInjector.Builder supplies both seeding of the WalkRankActivity instance and
     * a build method, which is all this subcomponent builder needs.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<WalkRankActivity> {}
  }
  @Binds
  @IntoMap
  @ClassKey(WalkRankActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalkRankActivitySubcomponent.Builder builder);
}
