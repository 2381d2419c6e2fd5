/*
 * Dagger factory for MigrationVM, which has three dependencies: WatchRepo, BindUserUtils and
 * ChatManager, each held as a Provider. get passes all three providers to provideInstance, which
 * reads them and constructs the view model.
 */
package com.zalvilio.manage.ui.vm;

import com.calvemex.libcommon.db.BindUserUtils;
import com.zalvilio.manage.repo.http.WatchRepo;
import com.selravia.push.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationVM_Factory implements Factory<MigrationVM> {
  private final Provider<WatchRepo> repoProvider;

  private final Provider<BindUserUtils> bindUserUtilsProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public MigrationVM_Factory(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider, Provider<ChatManager> chatManagerProvider) {
    this.repoProvider = repoProvider;
    this.bindUserUtilsProvider = bindUserUtilsProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public MigrationVM get() {
    return provideInstance(repoProvider, bindUserUtilsProvider, chatManagerProvider);
  }

  /**
   * Providers are read left to right (repo, BindUserUtils, ChatManager), and their results fill
   * the constructor's parameters in that order. Each call makes a new MigrationVM.
   */
  public static MigrationVM provideInstance(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider, Provider<ChatManager> chatManagerProvider) {
    return new MigrationVM(repoProvider.get(), bindUserUtilsProvider.get(), chatManagerProvider.get());
  }

  public static MigrationVM_Factory create(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider, Provider<ChatManager> chatManagerProvider) {
    return new MigrationVM_Factory(repoProvider, bindUserUtilsProvider, chatManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already has.
   */
  public static MigrationVM newMigrationVM(WatchRepo repo, BindUserUtils bindUserUtils,
      ChatManager chatManager) {
    return new MigrationVM(repo, bindUserUtils, chatManager);
  }
}
