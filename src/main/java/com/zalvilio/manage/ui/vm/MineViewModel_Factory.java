/*
 * Creates MineViewModel instances for Dagger from a WatchRepo provider and a ChatManager provider
 * stored by the constructor.
 */
package com.zalvilio.manage.ui.vm;

import com.zalvilio.manage.repo.http.WatchRepo;
import com.selravia.push.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<WatchRepo> repoProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public MineViewModel_Factory(Provider<WatchRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.repoProvider = repoProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Each call asks both providers for values and returns a new MineViewModel. Whether those values
   * are shared depends on the providers.
   */
  @Override
  public MineViewModel get() {
    return provideInstance(repoProvider, chatManagerProvider);
  }

  public static MineViewModel provideInstance(Provider<WatchRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new MineViewModel(repoProvider.get(), chatManagerProvider.get());
  }

  /**
   * Keeps the providers without calling them, so building the factory creates no dependency.
   */
  public static MineViewModel_Factory create(Provider<WatchRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new MineViewModel_Factory(repoProvider, chatManagerProvider);
  }

  public static MineViewModel newMineViewModel(WatchRepo repo, ChatManager chatManager) {
    return new MineViewModel(repo, chatManager);
  }
}
