/*
 * Builds GuardianVM for Dagger from a WatchRepo provider and a BindUserUtils provider, both kept
 * in final fields set by the constructor.
 */
package com.zalvilio.manage.ui.vm;

import com.calvemex.libcommon.db.BindUserUtils;
import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardianVM_Factory implements Factory<GuardianVM> {
  private final Provider<WatchRepo> repoProvider;

  private final Provider<BindUserUtils> bindUserUtilsProvider;

  public GuardianVM_Factory(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    this.repoProvider = repoProvider;
    this.bindUserUtilsProvider = bindUserUtilsProvider;
  }

  /**
   * Delegates to provideInstance, so both providers are queried anew on every call and each call
   * yields a new GuardianVM.
   */
  @Override
  public GuardianVM get() {
    return provideInstance(repoProvider, bindUserUtilsProvider);
  }

  public static GuardianVM provideInstance(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    return new GuardianVM(repoProvider.get(), bindUserUtilsProvider.get());
  }

  public static GuardianVM_Factory create(Provider<WatchRepo> repoProvider,
      Provider<BindUserUtils> bindUserUtilsProvider) {
    return new GuardianVM_Factory(repoProvider, bindUserUtilsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static GuardianVM newGuardianVM(WatchRepo repo, BindUserUtils bindUserUtils) {
    return new GuardianVM(repo, bindUserUtils);
  }
}
