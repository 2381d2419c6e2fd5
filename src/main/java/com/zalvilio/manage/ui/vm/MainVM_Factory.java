/*
 * Dagger factory producing MainVM, whose single dependency is an AccountRepo from the account
 * library.
 */
package com.zalvilio.manage.ui.vm;

import com.calvemex.libaccount.http.AccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainVM_Factory implements Factory<MainVM> {
  private final Provider<AccountRepo> repoProvider;

  public MainVM_Factory(Provider<AccountRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MainVM get() {
    return provideInstance(repoProvider);
  }

  /**
   * Requests the AccountRepo from the provider and wraps it in a new MainVM.
   */
  public static MainVM provideInstance(Provider<AccountRepo> repoProvider) {
    return new MainVM(repoProvider.get());
  }

  public static MainVM_Factory create(Provider<AccountRepo> repoProvider) {
    return new MainVM_Factory(repoProvider);
  }

  public static MainVM newMainVM(AccountRepo repo) {
    return new MainVM(repo);
  }
}
