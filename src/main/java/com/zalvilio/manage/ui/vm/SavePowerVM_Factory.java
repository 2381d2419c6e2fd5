/*
 * Dagger factory that makes SavePowerVM objects, each given the WatchRepo returned by the stored
 * provider.
 */
package com.zalvilio.manage.ui.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePowerVM_Factory implements Factory<SavePowerVM> {
  private final Provider<WatchRepo> repoProvider;

  public SavePowerVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * No instance is kept between calls; every get builds a new SavePowerVM.
   */
  @Override
  public SavePowerVM get() {
    return provideInstance(repoProvider);
  }

  public static SavePowerVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new SavePowerVM(repoProvider.get());
  }

  public static SavePowerVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new SavePowerVM_Factory(repoProvider);
  }

  public static SavePowerVM newSavePowerVM(WatchRepo repo) {
    return new SavePowerVM(repo);
  }
}
