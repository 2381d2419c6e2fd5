/*
 * Supplies CallLogsVM objects through Dagger's Factory interface from a WatchRepo Provider. get()
 * delegates to provideInstance, which pulls a repo from the provider and builds a new CallLogsVM
 * on every call.
 */
package com.zalvilio.manage.ui.contacts.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallLogsVM_Factory implements Factory<CallLogsVM> {
  private final Provider<WatchRepo> repoProvider;

  public CallLogsVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CallLogsVM get() {
    return provideInstance(repoProvider);
  }

  public static CallLogsVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new CallLogsVM(repoProvider.get());
  }

  public static CallLogsVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new CallLogsVM_Factory(repoProvider);
  }

  /**
   * Skips the provider and builds straight from the given repo.
   */
  public static CallLogsVM newCallLogsVM(WatchRepo repo) {
    return new CallLogsVM(repo);
  }
}
