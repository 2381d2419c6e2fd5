/*
 * Creates FeedBackVM instances for injection. get delegates to provideInstance, which fetches an
 * AccountRepo from the stored provider each time and constructs a new view model. create wraps a
 * provider, and newFeedBackVM takes a repo directly.
 */
package com.calvemex.libaccount.viewmodel;

import com.calvemex.libaccount.http.AccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackVM_Factory implements Factory<FeedBackVM> {
  private final Provider<AccountRepo> repoProvider;

  public FeedBackVM_Factory(Provider<AccountRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FeedBackVM get() {
    return provideInstance(repoProvider);
  }

  public static FeedBackVM provideInstance(Provider<AccountRepo> repoProvider) {
    return new FeedBackVM(repoProvider.get());
  }

  public static FeedBackVM_Factory create(Provider<AccountRepo> repoProvider) {
    return new FeedBackVM_Factory(repoProvider);
  }

  public static FeedBackVM newFeedBackVM(AccountRepo repo) {
    return new FeedBackVM(repo);
  }
}
