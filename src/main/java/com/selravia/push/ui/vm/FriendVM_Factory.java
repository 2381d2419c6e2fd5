/*
 * Assembles FriendVM instances for Dagger from two repositories, ChatMessageRepo and WatchRepo,
 * plus a ChatManager and DBHelp. The four providers are held from construction. get calls
 * provideInstance, which resolves them and runs the constructor. newFriendVM offers the same
 * construction from plain values.
 */
package com.selravia.push.ui.vm;

import com.zalvilio.manage.dbHelp.DBHelp;
import com.zalvilio.manage.repo.http.WatchRepo;
import com.selravia.push.ChatManager;
import com.selravia.push.http.ChatMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendVM_Factory implements Factory<FriendVM> {
  /**
   * Holds the chat message repository. The watch repository has a separate provider because
   * FriendVM takes both.
   */
  private final Provider<ChatMessageRepo> repoProvider;

  private final Provider<WatchRepo> watchRepoProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<DBHelp> dbHelpProvider;

  public FriendVM_Factory(Provider<ChatMessageRepo> repoProvider,
      Provider<WatchRepo> watchRepoProvider, Provider<ChatManager> chatManagerProvider,
      Provider<DBHelp> dbHelpProvider) {
    this.repoProvider = repoProvider;
    this.watchRepoProvider = watchRepoProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.dbHelpProvider = dbHelpProvider;
  }

  @Override
  public FriendVM get() {
    // Field order here must match provideInstance's parameters. The two repository providers have
    // different types, so a swap is caught at compile time.
    return provideInstance(repoProvider, watchRepoProvider, chatManagerProvider, dbHelpProvider);
  }

  public static FriendVM provideInstance(Provider<ChatMessageRepo> repoProvider,
      Provider<WatchRepo> watchRepoProvider, Provider<ChatManager> chatManagerProvider,
      Provider<DBHelp> dbHelpProvider) {
    // Each call resolves the message repo, then the watch repo, chat manager and database helper,
    // and passes them in that order. The result is a new FriendVM every time.
    return new FriendVM(repoProvider.get(), watchRepoProvider.get(), chatManagerProvider.get(), dbHelpProvider.get());
  }

  public static FriendVM_Factory create(Provider<ChatMessageRepo> repoProvider,
      Provider<WatchRepo> watchRepoProvider, Provider<ChatManager> chatManagerProvider,
      Provider<DBHelp> dbHelpProvider) {
    return new FriendVM_Factory(repoProvider, watchRepoProvider, chatManagerProvider, dbHelpProvider);
  }

  public static FriendVM newFriendVM(ChatMessageRepo repo, WatchRepo watchRepo,
      ChatManager chatManager, DBHelp dbHelp) {
    return new FriendVM(repo, watchRepo, chatManager, dbHelp);
  }
}
