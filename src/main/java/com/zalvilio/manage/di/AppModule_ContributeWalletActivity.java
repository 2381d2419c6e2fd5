/*
 * Registers WalletActivity for dagger-android injection and adds WalletFragmentModule to the
 * subcomponent built for each WalletActivity.
 */
package com.zalvilio.manage.di;

import com.calvemex.libbase.dl.scope.ActivityScoped;
import com.zalvilio.manage.ui.wallet.WalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 钱包
 */
@Module(subcomponents = AppModule_ContributeWalletActivity.WalletActivitySubcomponent.class)
public abstract class AppModule_ContributeWalletActivity {
  private AppModule_ContributeWalletActivity() {}
  @ActivityScoped
  @Subcomponent(
      modules = WalletFragmentModule.class
  )
  public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<WalletActivity> {}
  }
  @Binds
  @IntoMap
  @ClassKey(WalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletActivitySubcomponent.Builder builder);
}
