/*
 * Dagger factory for CommonWebVM, which needs a BindUserUtils and a ChatManager rather than a
 * repository. Both come through providers kept in final fields and are read only when an instance
 * is built.
 */
package com.zalvilio.manage.ui.vm;

import com.calvemex.libcommon.db.BindUserUtils;
import com.selravia.push.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonWebVM_Factory implements Factory<CommonWebVM> {
  private final Provider<BindUserUtils> bindUserUtilsProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public CommonWebVM_Factory(Provider<BindUserUtils> bindUserUtilsProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.bindUserUtilsProvider = bindUserUtilsProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public CommonWebVM get() {
    return provideInstance(bindUserUtilsProvider, chatManagerProvider);
  }

  /**
   * Reads BindUserUtils and then ChatManager from their providers and passes them in that order to
   * a new CommonWebVM.
   */
  public static CommonWebVM provideInstance(Provider<BindUserUtils> bindUserUtilsProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new CommonWebVM(bindUserUtilsProvider.get(), chatManagerProvider.get());
  }

  /**
   * Only stores the two providers; neither is queried here.
   */
  public static CommonWebVM_Factory create(Provider<BindUserUtils> bindUserUtilsProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new CommonWebVM_Factory(bindUserUtilsProvider, chatManagerProvider);
  }

  public static CommonWebVM newCommonWebVM(BindUserUtils bindUserUtils, ChatManager chatManager) {
    return new CommonWebVM(bindUserUtils, chatManager);
  }
}
