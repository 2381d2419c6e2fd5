/*
 * Supplies CallCleanVM objects through Dagger's Factory interface. get() goes through the static
 * provideInstance, which pulls a WatchRepo from the stored provider on each call, so every call
 * returns a new view model.
 */
package com.zalvilio.manage.ui.clean.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallCleanVM_Factory implements Factory<CallCleanVM> {
  private final Provider<WatchRepo> repoProvider;

  public CallCleanVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CallCleanVM get() {
    return provideInstance(repoProvider);
  }

  public static CallCleanVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new CallCleanVM(repoProvider.get());
  }

  public static CallCleanVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new CallCleanVM_Factory(repoProvider);
  }

  /**
   * Builds directly from an already obtained repo, with no provider involved.
   */
  public static CallCleanVM newCallCleanVM(WatchRepo repo) {
    return new CallCleanVM(repo);
  }
}
