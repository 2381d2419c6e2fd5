/*
 * Dagger factory that creates SearchDeviceVM from a WatchRepo provider kept in a final field.
 */
package com.zalvilio.manage.ui.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDeviceVM_Factory implements Factory<SearchDeviceVM> {
  private final Provider<WatchRepo> repoProvider;

  public SearchDeviceVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchDeviceVM get() {
    return provideInstance(repoProvider);
  }

  public static SearchDeviceVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new SearchDeviceVM(repoProvider.get());
  }

  /**
   * Static way to obtain the factory. It stores the provider and leaves all view model creation to
   * get.
   */
  public static SearchDeviceVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new SearchDeviceVM_Factory(repoProvider);
  }

  public static SearchDeviceVM newSearchDeviceVM(WatchRepo repo) {
    return new SearchDeviceVM(repo);
  }
}
