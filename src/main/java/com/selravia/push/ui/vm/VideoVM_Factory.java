/*
 * Creates VideoVM instances for Dagger from a ChatManager, BindUserUtils and a ChatMessageRepo.
 * Unlike the other view-model factories, the chat manager comes first and the repository last, and
 * that order runs through the fields, create, provideInstance and newVideoVM alike. get resolves
 * all three providers through provideInstance on each call.
 */
package com.selravia.push.ui.vm;

import com.calvemex.libcommon.db.BindUserUtils;
import com.selravia.push.ChatManager;
import com.selravia.push.http.ChatMessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoVM_Factory implements Factory<VideoVM> {
  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<BindUserUtils> bindUserUtilsProvider;

  private final Provider<ChatMessageRepo> repoProvider;

  public VideoVM_Factory(Provider<ChatManager> chatManagerProvider,
      Provider<BindUserUtils> bindUserUtilsProvider, Provider<ChatMessageRepo> repoProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.bindUserUtilsProvider = bindUserUtilsProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public VideoVM get() {
    // Argument order must stay chat manager, bind-user utilities, repo to match provideInstance's
    // signature. The three types differ, so a mismatch fails to compile rather than mixing values.
    return provideInstance(chatManagerProvider, bindUserUtilsProvider, repoProvider);
  }

  public static VideoVM provideInstance(Provider<ChatManager> chatManagerProvider,
      Provider<BindUserUtils> bindUserUtilsProvider, Provider<ChatMessageRepo> repoProvider) {
    // All three providers are resolved on every call, and a new VideoVM is allocated each time.
    return new VideoVM(chatManagerProvider.get(), bindUserUtilsProvider.get(), repoProvider.get());
  }

  public static VideoVM_Factory create(Provider<ChatManager> chatManagerProvider,
      Provider<BindUserUtils> bindUserUtilsProvider, Provider<ChatMessageRepo> repoProvider) {
    return new VideoVM_Factory(chatManagerProvider, bindUserUtilsProvider, repoProvider);
  }

  /**
   * Builds a VideoVM without going through any provider, using the same parameter order as the
   * constructor.
   */
  public static VideoVM newVideoVM(ChatManager chatManager, BindUserUtils bindUserUtils,
      ChatMessageRepo repo) {
    return new VideoVM(chatManager, bindUserUtils, repo);
  }
}
