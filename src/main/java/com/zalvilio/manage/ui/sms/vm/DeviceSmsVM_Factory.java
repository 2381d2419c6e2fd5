/*
 * Dagger factory for DeviceSmsVM. The constructor keeps a WatchRepo provider, and get hands it to
 * provideInstance to create the view model.
 */
package com.zalvilio.manage.ui.sms.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSmsVM_Factory implements Factory<DeviceSmsVM> {
  private final Provider<WatchRepo> repoProvider;

  public DeviceSmsVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeviceSmsVM get() {
    return provideInstance(repoProvider);
  }

  public static DeviceSmsVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new DeviceSmsVM(repoProvider.get());
  }

  public static DeviceSmsVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new DeviceSmsVM_Factory(repoProvider);
  }

  /**
   * Direct constructor path for callers that already hold a WatchRepo.
   */
  public static DeviceSmsVM newDeviceSmsVM(WatchRepo repo) {
    return new DeviceSmsVM(repo);
  }
}
