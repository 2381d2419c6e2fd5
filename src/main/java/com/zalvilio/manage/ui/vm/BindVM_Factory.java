/*
 * Dagger factory that creates BindVM from a WatchRepo provider.
 */
package com.zalvilio.manage.ui.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindVM_Factory implements Factory<BindVM> {
  private final Provider<WatchRepo> repoProvider;

  public BindVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Returns a fresh BindVM on each call, with the repo requested from the provider at that time.
   */
  @Override
  public BindVM get() {
    return provideInstance(repoProvider);
  }

  public static BindVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new BindVM(repoProvider.get());
  }

  public static BindVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new BindVM_Factory(repoProvider);
  }

  public static BindVM newBindVM(WatchRepo repo) {
    return new BindVM(repo);
  }
}
