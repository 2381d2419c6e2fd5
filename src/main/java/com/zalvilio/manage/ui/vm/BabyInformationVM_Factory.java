/*
 * Dagger factory that builds BabyInformationVM from two providers, one for WatchRepo and one for
 * BindUserUtils. get forwards both to provideInstance, which creates a new view model on every
 * call.
 */
package com.zalvilio.manage.ui.vm;

import com.calvemex.libcommon.db.BindUserUtils;
import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BabyInformationVM_Factory implements Factory<BabyInformationVM> {
  private final Provider<WatchRepo> repoProvider;

  private final Provider<BindUserUtils> bindUserUtilsProvider;

  public BabyInformationVM_Factory(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    this.repoProvider = repoProvider;
    this.bindUserUtilsProvider = bindUserUtilsProvider;
  }

  @Override
  public BabyInformationVM get() {
    return provideInstance(repoProvider, bindUserUtilsProvider);
  }

  /**
   * Both providers are read in argument order, repo first and then BindUserUtils. The results go
   * to the constructor in that same order.
   */
  public static BabyInformationVM provideInstance(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    return new BabyInformationVM(repoProvider.get(), bindUserUtilsProvider.get());
  }

  public static BabyInformationVM_Factory create(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    return new BabyInformationVM_Factory(repoProvider, bindUserUtilsProvider);
  }

  /**
   * Takes ready dependencies instead of providers, in the same order as the constructor.
   */
  public static BabyInformationVM newBabyInformationVM(WatchRepo repo,
      BindUserUtils bindUserUtils) {
    return new BabyInformationVM(repo, bindUserUtils);
  }
}
