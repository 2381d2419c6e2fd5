/*
 * Enables dagger-android injection for WarningMessageActivity by creating a dedicated
 * activity-scoped subcomponent and listing its builder in the map of injector factories.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.warning.WarningMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 预警消息
 */
@Module(subcomponents = AppModule_ContributeWarningMessageActivity.WarningMessageActivitySubcomponent.class)
public abstract class AppModule_ContributeWarningMessageActivity {
  private AppModule_ContributeWarningMessageActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface WarningMessageActivitySubcomponent extends AndroidInjector<WarningMessageActivity> {
    /**
     * The dispatching injector calls this builder's create with the activity. That seeds the
     * instance and builds a new subcomponent each time.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<WarningMessageActivity> {}
  }
  @Binds
  @IntoMap
  @ClassKey(WarningMessageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WarningMessageActivitySubcomponent.Builder builder);
}
