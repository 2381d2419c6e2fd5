/*
 * Creates InterceptStrangerVM instances for Dagger by pulling a WatchRepo from the provider given
 * at construction.
 */
package com.zalvilio.manage.ui.user_config.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterceptStrangerVM_Factory implements Factory<InterceptStrangerVM> {
  private final Provider<WatchRepo> repoProvider;

  public InterceptStrangerVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Nothing is cached here: every get call builds a distinct InterceptStrangerVM, and the provider
   * decides whether the repo it yields is shared.
   */
  @Override
  public InterceptStrangerVM get() {
    return provideInstance(repoProvider);
  }

  public static InterceptStrangerVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new InterceptStrangerVM(repoProvider.get());
  }

  public static InterceptStrangerVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new InterceptStrangerVM_Factory(repoProvider);
  }

  public static InterceptStrangerVM newInterceptStrangerVM(WatchRepo repo) {
    return new InterceptStrangerVM(repo);
  }
}
