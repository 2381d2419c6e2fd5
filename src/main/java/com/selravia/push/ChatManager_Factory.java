/*
 * Dagger factory that builds a ChatManager with its no-argument constructor and then sets its db
 * and netrepo fields through ChatManager_MembersInjector, using values fetched from the two
 * providers. get() delegates to the static provideInstance. create wraps the providers, while
 * newChatManager returns an instance without injection.
 */
package com.selravia.push;

import com.calvemex.libcommon.db.MessageDB;
import com.selravia.push.http.ChatMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatManager_Factory implements Factory<ChatManager> {
  private final Provider<MessageDB> dbProvider;

  private final Provider<ChatMessageRepo> netrepoProvider;

  public ChatManager_Factory(Provider<MessageDB> dbProvider,
      Provider<ChatMessageRepo> netrepoProvider) {
    this.dbProvider = dbProvider;
    this.netrepoProvider = netrepoProvider;
  }

  @Override
  public ChatManager get() {
    return provideInstance(dbProvider, netrepoProvider);
  }

  public static ChatManager provideInstance(Provider<MessageDB> dbProvider,
      Provider<ChatMessageRepo> netrepoProvider) {
    // Fields are set after construction, so ChatManager's constructor cannot rely on db or
    // netrepo.
    ChatManager instance = new ChatManager();
    ChatManager_MembersInjector.injectDb(instance, dbProvider.get());
    ChatManager_MembersInjector.injectNetrepo(instance, netrepoProvider.get());
    return instance;
  }

  public static ChatManager_Factory create(Provider<MessageDB> dbProvider,
      Provider<ChatMessageRepo> netrepoProvider) {
    return new ChatManager_Factory(dbProvider, netrepoProvider);
  }

  public static ChatManager newChatManager() {
    return new ChatManager();
  }
}
