/*
 * Supplies SOSControlVM objects through Dagger's Factory interface from a WatchRepo Provider.
 * get() calls the static provideInstance, which fetches a repo from the provider each time and
 * returns a new SOSControlVM.
 */
package com.zalvilio.manage.ui.contacts.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SOSControlVM_Factory implements Factory<SOSControlVM> {
  private final Provider<WatchRepo> repoProvider;

  public SOSControlVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SOSControlVM get() {
    return provideInstance(repoProvider);
  }

  public static SOSControlVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new SOSControlVM(repoProvider.get());
  }

  public static SOSControlVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new SOSControlVM_Factory(repoProvider);
  }

  /**
   * Constructs directly from an existing WatchRepo, with no provider lookup.
   */
  public static SOSControlVM newSOSControlVM(WatchRepo repo) {
    return new SOSControlVM(repo);
  }
}
