/*
 * Produces FriendDetailVM objects for Dagger from a WatchRepo, a ChatManager, BindUserUtils and
 * DBHelp. Providers for all four are saved when the factory is built through its constructor or
 * create. get routes through provideInstance, which resolves each provider once per call and
 * invokes the constructor. newFriendDetailVM takes already-resolved values instead.
 */
package com.selravia.push.ui.vm;

import com.calvemex.libcommon.db.BindUserUtils;
import com.zalvilio.manage.dbHelp.DBHelp;
import com.zalvilio.manage.repo.http.WatchRepo;
import com.selravia.push.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendDetailVM_Factory implements Factory<FriendDetailVM> {
  private final Provider<WatchRepo> repoProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<BindUserUtils> bindUserUtilsProvider;

  private final Provider<DBHelp> dbHelpProvider;

  public FriendDetailVM_Factory(Provider<WatchRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider, Provider<BindUserUtils> bindUserUtilsProvider,
      Provider<DBHelp> dbHelpProvider) {
    this.repoProvider = repoProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.bindUserUtilsProvider = bindUserUtilsProvider;
    this.dbHelpProvider = dbHelpProvider;
  }

  @Override
  public FriendDetailVM get() {
    // Delegating to the static method keeps provider resolution in one spot for both instance and
    // static callers.
    return provideInstance(repoProvider, chatManagerProvider, bindUserUtilsProvider, dbHelpProvider);
  }

  public static FriendDetailVM provideInstance(Provider<WatchRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider, Provider<BindUserUtils> bindUserUtilsProvider,
      Provider<DBHelp> dbHelpProvider) {
    // The values are fetched in the constructor's declared order: watch repo, chat manager,
    // bind-user utilities, database helper. Every invocation resolves all four providers again and
    // allocates a new FriendDetailVM.
    return new FriendDetailVM(repoProvider.get(), chatManagerProvider.get(), bindUserUtilsProvider.get(), dbHelpProvider.get());
  }

  public static FriendDetailVM_Factory create(Provider<WatchRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider, Provider<BindUserUtils> bindUserUtilsProvider,
      Provider<DBHelp> dbHelpProvider) {
    // Only stores the providers; nothing is resolved until get is called. A provider with a costly
    // or failing binding therefore fails at get time, not here.
    return new FriendDetailVM_Factory(repoProvider, chatManagerProvider, bindUserUtilsProvider, dbHelpProvider);
  }

  public static FriendDetailVM newFriendDetailVM(WatchRepo repo, ChatManager chatManager,
      BindUserUtils bindUserUtils, DBHelp dbHelp) {
    return new FriendDetailVM(repo, chatManager, bindUserUtils, dbHelp);
  }
}
