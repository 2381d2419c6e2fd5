/*
 * Creates RemoteShutdownVM objects with their WatchRepo. The instance method get delegates to the
 * static provideInstance, which reads the provider once per call, and create wraps a provider in a
 * new factory.
 */
package com.zalvilio.manage.ui.remote_commands.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteShutdownVM_Factory implements Factory<RemoteShutdownVM> {
  private final Provider<WatchRepo> repoProvider;

  public RemoteShutdownVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RemoteShutdownVM get() {
    return provideInstance(repoProvider);
  }

  public static RemoteShutdownVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new RemoteShutdownVM(repoProvider.get());
  }

  public static RemoteShutdownVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new RemoteShutdownVM_Factory(repoProvider);
  }

  /**
   * Skips the provider entirely, so the caller must supply the repo.
   */
  public static RemoteShutdownVM newRemoteShutdownVM(WatchRepo repo) {
    return new RemoteShutdownVM(repo);
  }
}
