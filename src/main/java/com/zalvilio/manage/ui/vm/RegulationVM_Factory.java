/*
 * Supplies RegulationVM instances to Dagger, backed by a single WatchRepo provider set in the
 * constructor.
 */
package com.zalvilio.manage.ui.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegulationVM_Factory implements Factory<RegulationVM> {
  private final Provider<WatchRepo> repoProvider;

  public RegulationVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RegulationVM get() {
    return provideInstance(repoProvider);
  }

  public static RegulationVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new RegulationVM(repoProvider.get());
  }

  public static RegulationVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new RegulationVM_Factory(repoProvider);
  }

  /**
   * Alternative to the provider path for code that already has a WatchRepo to pass in.
   */
  public static RegulationVM newRegulationVM(WatchRepo repo) {
    return new RegulationVM(repo);
  }
}
