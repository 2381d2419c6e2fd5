/*
 * Creates ChatVm instances for Dagger from four dependencies: a ChatMessageRepo, a ChatManager,
 * BindUserUtils and DBHelp. The constructor or create stores one provider for each. get passes all
 * four to provideInstance, which resolves them and builds the view model. newChatVm builds the
 * same object directly from ready values.
 */
package com.selravia.push.ui.vm;

import com.calvemex.libcommon.db.BindUserUtils;
import com.zalvilio.manage.dbHelp.DBHelp;
import com.selravia.push.ChatManager;
import com.selravia.push.http.ChatMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatVm_Factory implements Factory<ChatVm> {
  private final Provider<ChatMessageRepo> repoProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<BindUserUtils> bindUserUtilsProvider;

  private final Provider<DBHelp> dbHelpProvider;

  public ChatVm_Factory(Provider<ChatMessageRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider, Provider<BindUserUtils> bindUserUtilsProvider,
      Provider<DBHelp> dbHelpProvider) {
    this.repoProvider = repoProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.bindUserUtilsProvider = bindUserUtilsProvider;
    this.dbHelpProvider = dbHelpProvider;
  }

  @Override
  public ChatVm get() {
    // Passes the fields rather than resolving them here, so that one static path, provideInstance,
    // holds the single place where the providers are read.
    return provideInstance(repoProvider, chatManagerProvider, bindUserUtilsProvider, dbHelpProvider);
  }

  public static ChatVm provideInstance(Provider<ChatMessageRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider, Provider<BindUserUtils> bindUserUtilsProvider,
      Provider<DBHelp> dbHelpProvider) {
    // The four providers are resolved left to right in constructor order: repo, chat manager,
    // bind-user utilities, database helper. If the ChatVm constructor is reordered, this call and
    // the parameter lists of create and newChatVm must change with it. A fresh ChatVm is returned
    // on every call.
    return new ChatVm(repoProvider.get(), chatManagerProvider.get(), bindUserUtilsProvider.get(), dbHelpProvider.get());
  }

  public static ChatVm_Factory create(Provider<ChatMessageRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider, Provider<BindUserUtils> bindUserUtilsProvider,
      Provider<DBHelp> dbHelpProvider) {
    return new ChatVm_Factory(repoProvider, chatManagerProvider, bindUserUtilsProvider, dbHelpProvider);
  }

  /**
   * Needs no providers, so callers that already hold the four objects can build a ChatVm outside
   * the dependency graph.
   */
  public static ChatVm newChatVm(ChatMessageRepo repo, ChatManager chatManager,
      BindUserUtils bindUserUtils, DBHelp dbHelp) {
    return new ChatVm(repo, chatManager, bindUserUtils, dbHelp);
  }
}
