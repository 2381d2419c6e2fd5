/*
 * Registers WatchQrCodeActivity with dagger-android, binding the builder of its per-activity
 * subcomponent into the map that the dispatching injector reads by class.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.WatchQrCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 查看二维码
 */
@Module(subcomponents = AppModule_ContributeWatchQrCodeActivity.WatchQrCodeActivitySubcomponent.class)
public abstract class AppModule_ContributeWatchQrCodeActivity {
  private AppModule_ContributeWatchQrCodeActivity() {}
  @ActivityScoped
  @Subcomponent
  public interface WatchQrCodeActivitySubcomponent extends AndroidInjector<WatchQrCodeActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<WatchQrCodeActivity> {}
  }
  @Binds
  @IntoMap
  @ClassKey(WatchQrCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WatchQrCodeActivitySubcomponent.Builder builder);
}
