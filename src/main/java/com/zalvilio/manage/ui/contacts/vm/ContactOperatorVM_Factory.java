/*
 * Supplies ContactOperatorVM objects through Dagger's Factory interface, using two providers, one
 * for WatchRepo and one for BindUserUtils. get() forwards both to provideInstance, which queries
 * each provider and builds a new view model on every call.
 */
package com.zalvilio.manage.ui.contacts.vm;

import com.calvemex.libcommon.db.BindUserUtils;
import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactOperatorVM_Factory implements Factory<ContactOperatorVM> {
  private final Provider<WatchRepo> repoProvider;

  private final Provider<BindUserUtils> bindUserUtilsProvider;

  public ContactOperatorVM_Factory(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    this.repoProvider = repoProvider;
    this.bindUserUtilsProvider = bindUserUtilsProvider;
  }

  @Override
  public ContactOperatorVM get() {
    return provideInstance(repoProvider, bindUserUtilsProvider);
  }

  /**
   * Queries the repo provider first and the BindUserUtils provider second, passing them in the
   * constructor's parameter order.
   */
  public static ContactOperatorVM provideInstance(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    return new ContactOperatorVM(repoProvider.get(), bindUserUtilsProvider.get());
  }

  /**
   * Keeps both providers for later get() calls; the argument order must match the constructor's.
   */
  public static ContactOperatorVM_Factory create(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    return new ContactOperatorVM_Factory(repoProvider, bindUserUtilsProvider);
  }

  /**
   * Builds from ready instances, so neither provider is consulted.
   */
  public static ContactOperatorVM newContactOperatorVM(WatchRepo repo,
      BindUserUtils bindUserUtils) {
    return new ContactOperatorVM(repo, bindUserUtils);
  }
}
