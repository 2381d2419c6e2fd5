/*
 * Supplies SmsCleanVM objects through Dagger's Factory interface. get() delegates to
 * provideInstance, which asks the stored WatchRepo provider for a repo each time and returns a new
 * SmsCleanVM.
 */
package com.zalvilio.manage.ui.clean.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsCleanVM_Factory implements Factory<SmsCleanVM> {
  private final Provider<WatchRepo> repoProvider;

  public SmsCleanVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SmsCleanVM get() {
    return provideInstance(repoProvider);
  }

  public static SmsCleanVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new SmsCleanVM(repoProvider.get());
  }

  public static SmsCleanVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new SmsCleanVM_Factory(repoProvider);
  }

  /**
   * Bypasses the provider when the caller already has a WatchRepo.
   */
  public static SmsCleanVM newSmsCleanVM(WatchRepo repo) {
    return new SmsCleanVM(repo);
  }
}
