/*
 * Dagger factory that turns a WatchRepo provider into new TimingVM instances.
 */
package com.zalvilio.manage.ui.user_config.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimingVM_Factory implements Factory<TimingVM> {
  private final Provider<WatchRepo> repoProvider;

  public TimingVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TimingVM get() {
    return provideInstance(repoProvider);
  }

  /**
   * Shared by get and by outside callers; the provider is queried once for each view model built.
   */
  public static TimingVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new TimingVM(repoProvider.get());
  }

  public static TimingVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new TimingVM_Factory(repoProvider);
  }

  public static TimingVM newTimingVM(WatchRepo repo) {
    return new TimingVM(repo);
  }
}
