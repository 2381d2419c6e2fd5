/*
 * Builds InterceptVM instances for Dagger. get resolves a WatchRepo from the stored provider and
 * passes it to the constructor, while newInterceptVM takes a repo directly.
 */
package com.zalvilio.manage.ui.intercept.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterceptVM_Factory implements Factory<InterceptVM> {
  private final Provider<WatchRepo> repoProvider;

  public InterceptVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InterceptVM get() {
    // Every call builds a fresh InterceptVM and reads the repo provider again; nothing is cached
    // here.
    return provideInstance(repoProvider);
  }

  public static InterceptVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new InterceptVM(repoProvider.get());
  }

  public static InterceptVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new InterceptVM_Factory(repoProvider);
  }

  public static InterceptVM newInterceptVM(WatchRepo repo) {
    return new InterceptVM(repo);
  }
}
