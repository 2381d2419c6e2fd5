/*
 * Builds BindApplyVM objects around an AccountRepo. The instance path stores a provider and asks
 * it for a repo on every get. The static newBindApplyVM skips the provider and takes a repo
 * directly, and create is the entry point that wraps a provider.
 */
package com.calvemex.libaccount.viewmodel;

import com.calvemex.libaccount.http.AccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindApplyVM_Factory implements Factory<BindApplyVM> {
  private final Provider<AccountRepo> repoProvider;

  public BindApplyVM_Factory(Provider<AccountRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BindApplyVM get() {
    // No caching happens here: each call yields a new BindApplyVM.
    return provideInstance(repoProvider);
  }

  public static BindApplyVM provideInstance(Provider<AccountRepo> repoProvider) {
    return new BindApplyVM(repoProvider.get());
  }

  public static BindApplyVM_Factory create(Provider<AccountRepo> repoProvider) {
    return new BindApplyVM_Factory(repoProvider);
  }

  public static BindApplyVM newBindApplyVM(AccountRepo repo) {
    return new BindApplyVM(repo);
  }
}
