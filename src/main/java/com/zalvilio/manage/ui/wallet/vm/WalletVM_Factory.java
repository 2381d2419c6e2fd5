/*
 * Creates WalletVM instances for Dagger from a single WatchRepo provider. get() delegates to
 * provideInstance, which reads the provider once per call; newWalletVM builds one from a repo
 * already in hand.
 */
package com.zalvilio.manage.ui.wallet.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletVM_Factory implements Factory<WalletVM> {
  private final Provider<WatchRepo> repoProvider;

  public WalletVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WalletVM get() {
    return provideInstance(repoProvider);
  }

  public static WalletVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new WalletVM(repoProvider.get());
  }

  public static WalletVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new WalletVM_Factory(repoProvider);
  }

  public static WalletVM newWalletVM(WatchRepo repo) {
    return new WalletVM(repo);
  }
}
