/*
 * Dagger members injector that assigns db and netrepo directly to a ChatManager's fields.
 * injectMembers pulls one value from each provider, and the static inject methods are also called
 * by ChatManager_Factory.
 */
package com.selravia.push;

import com.calvemex.libcommon.db.MessageDB;
import com.selravia.push.http.ChatMessageRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatManager_MembersInjector implements MembersInjector<ChatManager> {
  private final Provider<MessageDB> dbProvider;

  private final Provider<ChatMessageRepo> netrepoProvider;

  public ChatManager_MembersInjector(Provider<MessageDB> dbProvider,
      Provider<ChatMessageRepo> netrepoProvider) {
    this.dbProvider = dbProvider;
    this.netrepoProvider = netrepoProvider;
  }

  public static MembersInjector<ChatManager> create(Provider<MessageDB> dbProvider,
      Provider<ChatMessageRepo> netrepoProvider) {
    return new ChatManager_MembersInjector(dbProvider, netrepoProvider);
  }

  @Override
  public void injectMembers(ChatManager instance) {
    injectDb(instance, dbProvider.get());
    injectNetrepo(instance, netrepoProvider.get());
  }

  public static void injectDb(ChatManager instance, MessageDB db) {
    // A direct field write requires db to be visible from package com.selravia.push, so it cannot
    // be private.
    instance.db = db;
  }

  public static void injectNetrepo(ChatManager instance, ChatMessageRepo netrepo) {
    instance.netrepo = netrepo;
  }
}
