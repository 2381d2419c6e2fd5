/*
 * Yields a new BinderFriendDetailVM on each get call and resolves its single WatchRepo dependency
 * through the stored provider. The static helpers build either the factory or the view model
 * without needing a factory instance.
 */
package com.zalvilio.manage.ui.security_guard.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BinderFriendDetailVM_Factory implements Factory<BinderFriendDetailVM> {
  private final Provider<WatchRepo> repoProvider;

  public BinderFriendDetailVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BinderFriendDetailVM get() {
    return provideInstance(repoProvider);
  }

  public static BinderFriendDetailVM provideInstance(Provider<WatchRepo> repoProvider) {
    // The provider is looked up here and not in the constructor, so the repo is resolved only when
    // a view model is created.
    return new BinderFriendDetailVM(repoProvider.get());
  }

  public static BinderFriendDetailVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new BinderFriendDetailVM_Factory(repoProvider);
  }

  public static BinderFriendDetailVM newBinderFriendDetailVM(WatchRepo repo) {
    return new BinderFriendDetailVM(repo);
  }
}
