/*
 * Builds ChatFragmentVM objects for Dagger from a WatchRepo and a ChatManager. The two providers
 * are kept at construction, and get defers to the static provideInstance, which resolves each
 * provider and calls the view model's constructor. newChatFragmentVM skips the providers for
 * callers that already hold both dependencies.
 */
package com.selravia.push.ui.vm;

import com.zalvilio.manage.repo.http.WatchRepo;
import com.selravia.push.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatFragmentVM_Factory implements Factory<ChatFragmentVM> {
  private final Provider<WatchRepo> repoProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public ChatFragmentVM_Factory(Provider<WatchRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.repoProvider = repoProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public ChatFragmentVM get() {
    return provideInstance(repoProvider, chatManagerProvider);
  }

  public static ChatFragmentVM provideInstance(Provider<WatchRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider) {
    // Arguments follow the constructor's order, repo then chat manager. Since new is called each
    // time, every get() yields a distinct ChatFragmentVM even if the dependencies are shared.
    return new ChatFragmentVM(repoProvider.get(), chatManagerProvider.get());
  }

  public static ChatFragmentVM_Factory create(Provider<WatchRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new ChatFragmentVM_Factory(repoProvider, chatManagerProvider);
  }

  public static ChatFragmentVM newChatFragmentVM(WatchRepo repo, ChatManager chatManager) {
    return new ChatFragmentVM(repo, chatManager);
  }
}
