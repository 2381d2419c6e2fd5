/*
 * Builds SessionVM objects for Dagger from a ChatMessageRepo and a ChatManager. The two providers
 * are stored by the constructor or create. get hands them to provideInstance, which resolves both
 * and constructs the view model. newSessionVM is the direct path for callers that already have
 * both objects.
 */
package com.selravia.push.ui.vm;

import com.selravia.push.ChatManager;
import com.selravia.push.http.ChatMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionVM_Factory implements Factory<SessionVM> {
  private final Provider<ChatMessageRepo> repoProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public SessionVM_Factory(Provider<ChatMessageRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.repoProvider = repoProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public SessionVM get() {
    return provideInstance(repoProvider, chatManagerProvider);
  }

  public static SessionVM provideInstance(Provider<ChatMessageRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider) {
    // The repo is resolved before the chat manager, matching the constructor. Because new runs
    // every time, separate get() calls never share a SessionVM.
    return new SessionVM(repoProvider.get(), chatManagerProvider.get());
  }

  public static SessionVM_Factory create(Provider<ChatMessageRepo> repoProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new SessionVM_Factory(repoProvider, chatManagerProvider);
  }

  public static SessionVM newSessionVM(ChatMessageRepo repo, ChatManager chatManager) {
    return new SessionVM(repo, chatManager);
  }
}
