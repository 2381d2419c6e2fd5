/*
 * Supplies CleanVM objects through Dagger's Factory interface from a WatchRepo Provider. Each
 * get() call delegates to provideInstance, which fetches a repo and constructs a fresh CleanVM.
 */
package com.zalvilio.manage.ui.clean.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanVM_Factory implements Factory<CleanVM> {
  private final Provider<WatchRepo> repoProvider;

  public CleanVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CleanVM get() {
    return provideInstance(repoProvider);
  }

  public static CleanVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new CleanVM(repoProvider.get());
  }

  /**
   * Holds the provider for later use; newCleanVM instead takes a ready repo.
   */
  public static CleanVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new CleanVM_Factory(repoProvider);
  }

  public static CleanVM newCleanVM(WatchRepo repo) {
    return new CleanVM(repo);
  }
}
