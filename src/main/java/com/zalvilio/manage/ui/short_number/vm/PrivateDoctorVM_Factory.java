/*
 * Dagger factory producing PrivateDoctorVM instances, each wired with a WatchRepo taken from the
 * stored provider.
 */
package com.zalvilio.manage.ui.short_number.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateDoctorVM_Factory implements Factory<PrivateDoctorVM> {
  private final Provider<WatchRepo> repoProvider;

  public PrivateDoctorVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PrivateDoctorVM get() {
    return provideInstance(repoProvider);
  }

  /**
   * Static form of get. It reads the repo from the provider passed in and returns a new view
   * model, so callers without a factory instance can use it.
   */
  public static PrivateDoctorVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new PrivateDoctorVM(repoProvider.get());
  }

  public static PrivateDoctorVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new PrivateDoctorVM_Factory(repoProvider);
  }

  public static PrivateDoctorVM newPrivateDoctorVM(WatchRepo repo) {
    return new PrivateDoctorVM(repo);
  }
}
