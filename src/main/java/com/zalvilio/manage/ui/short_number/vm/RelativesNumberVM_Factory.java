/*
 * Builds RelativesNumberVM objects for Dagger; the only dependency is a WatchRepo reached through
 * a Provider.
 */
package com.zalvilio.manage.ui.short_number.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelativesNumberVM_Factory implements Factory<RelativesNumberVM> {
  private final Provider<WatchRepo> repoProvider;

  public RelativesNumberVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RelativesNumberVM get() {
    return provideInstance(repoProvider);
  }

  public static RelativesNumberVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new RelativesNumberVM(repoProvider.get());
  }

  /**
   * Wraps the provider in a factory without calling it, so the repo is first requested when get
   * runs.
   */
  public static RelativesNumberVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new RelativesNumberVM_Factory(repoProvider);
  }

  public static RelativesNumberVM newRelativesNumberVM(WatchRepo repo) {
    return new RelativesNumberVM(repo);
  }
}
