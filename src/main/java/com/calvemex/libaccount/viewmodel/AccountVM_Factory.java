/*
 * Supplies AccountVM instances for injection by holding a provider of AccountRepo. On every get it
 * asks that provider for a repo and passes it to the constructor. create wraps a provider, and
 * newAccountVM builds a view model from a repo already in hand.
 */
package com.calvemex.libaccount.viewmodel;

import com.calvemex.libaccount.http.AccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountVM_Factory implements Factory<AccountVM> {
  private final Provider<AccountRepo> repoProvider;

  public AccountVM_Factory(Provider<AccountRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AccountVM get() {
    return provideInstance(repoProvider);
  }

  public static AccountVM provideInstance(Provider<AccountRepo> repoProvider) {
    return new AccountVM(repoProvider.get());
  }

  public static AccountVM_Factory create(Provider<AccountRepo> repoProvider) {
    return new AccountVM_Factory(repoProvider);
  }

  public static AccountVM newAccountVM(AccountRepo repo) {
    return new AccountVM(repo);
  }
}
