/*
 * Builds SplashVM instances for Dagger from two providers, one for AccountRepo and one for
 * BindUserUtils. get() hands both stored providers to provideInstance, which unwraps them and
 * calls the constructor. create wraps providers in a new factory, while newSplashVM builds
 * directly from objects the caller already holds.
 */
package com.zalvilio.manage.ui.vm;

import com.calvemex.libaccount.http.AccountRepo;
import com.calvemex.libcommon.db.BindUserUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashVM_Factory implements Factory<SplashVM> {
  private final Provider<AccountRepo> repoProvider;

  private final Provider<BindUserUtils> bindUserUtilsProvider;

  public SplashVM_Factory(Provider<AccountRepo> repoProvider,
                          Provider<BindUserUtils> bindUserUtilsProvider) {
    this.repoProvider = repoProvider;
    this.bindUserUtilsProvider = bindUserUtilsProvider;
  }

  @Override
  public SplashVM get() {
    return provideInstance(repoProvider, bindUserUtilsProvider);
  }

  public static SplashVM provideInstance(Provider<AccountRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    // Both providers are queried on each call, so nothing is cached here and every get() yields a
    // new SplashVM.
    return new SplashVM(repoProvider.get(), bindUserUtilsProvider.get());
  }

  public static SplashVM_Factory create(Provider<AccountRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    return new SplashVM_Factory(repoProvider, bindUserUtilsProvider);
  }

  public static SplashVM newSplashVM(AccountRepo repo, BindUserUtils bindUserUtils) {
    return new SplashVM(repo, bindUserUtils);
  }
}
