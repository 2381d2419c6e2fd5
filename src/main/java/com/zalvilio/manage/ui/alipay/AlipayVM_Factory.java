/*
 * Supplies AlipayVM objects through Dagger's Factory interface, using a WatchRepo Provider. Both
 * get() and provideInstance ask the provider for a repo and build a new AlipayVM on every call.
 */
package com.zalvilio.manage.ui.alipay;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipayVM_Factory implements Factory<AlipayVM> {
  private final Provider<WatchRepo> repoProvider;

  public AlipayVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AlipayVM get() {
    return provideInstance(repoProvider);
  }

  public static AlipayVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new AlipayVM(repoProvider.get());
  }

  /**
   * Wraps the provider for later use; newAlipayVM skips providers and takes a repo directly.
   */
  public static AlipayVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new AlipayVM_Factory(repoProvider);
  }

  public static AlipayVM newAlipayVM(WatchRepo repo) {
    return new AlipayVM(repo);
  }
}
