/*
 * Supplies AppLockQuantumVM instances to Dagger by resolving a WatchRepo through the held provider
 * and handing it to the view model's constructor.
 */
package com.zalvilio.manage.ui.disable.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLockQuantumVM_Factory implements Factory<AppLockQuantumVM> {
  private final Provider<WatchRepo> repoProvider;

  public AppLockQuantumVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AppLockQuantumVM get() {
    return provideInstance(repoProvider);
  }

  public static AppLockQuantumVM provideInstance(Provider<WatchRepo> repoProvider) {
    // The provider is queried on every call rather than once, so whether instances share one
    // repository depends on how that provider is scoped.
    return new AppLockQuantumVM(repoProvider.get());
  }

  public static AppLockQuantumVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new AppLockQuantumVM_Factory(repoProvider);
  }

  public static AppLockQuantumVM newAppLockQuantumVM(WatchRepo repo) {
    return new AppLockQuantumVM(repo);
  }
}
