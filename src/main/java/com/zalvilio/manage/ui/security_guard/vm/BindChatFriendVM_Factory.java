/*
 * Constructs BindChatFriendVM from two dependencies, a WatchRepo and a DBHelp, each held as a
 * provider. get and provideInstance resolve both on every call, while newBindChatFriendVM accepts
 * objects the caller has already built.
 */
package com.zalvilio.manage.ui.security_guard.vm;

import com.zalvilio.manage.dbHelp.DBHelp;
import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindChatFriendVM_Factory implements Factory<BindChatFriendVM> {
  private final Provider<WatchRepo> repoProvider;

  private final Provider<DBHelp> dbHelpProvider;

  public BindChatFriendVM_Factory(Provider<WatchRepo> repoProvider,
      Provider<DBHelp> dbHelpProvider) {
    this.repoProvider = repoProvider;
    this.dbHelpProvider = dbHelpProvider;
  }

  @Override
  public BindChatFriendVM get() {
    return provideInstance(repoProvider, dbHelpProvider);
  }

  public static BindChatFriendVM provideInstance(Provider<WatchRepo> repoProvider,
      Provider<DBHelp> dbHelpProvider) {
    // The arguments follow the constructor's order, repo first and then the database helper. Each
    // provider's get runs once per new view model, WatchRepo before DBHelp.
    return new BindChatFriendVM(repoProvider.get(), dbHelpProvider.get());
  }

  public static BindChatFriendVM_Factory create(Provider<WatchRepo> repoProvider,
      Provider<DBHelp> dbHelpProvider) {
    return new BindChatFriendVM_Factory(repoProvider, dbHelpProvider);
  }

  public static BindChatFriendVM newBindChatFriendVM(WatchRepo repo, DBHelp dbHelp) {
    return new BindChatFriendVM(repo, dbHelp);
  }
}
