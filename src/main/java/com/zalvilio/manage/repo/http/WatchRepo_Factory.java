/*
 * Dagger factory for WatchRepo, which is built with its no-argument constructor and then given its
 * watchNet field through WatchRepo_MembersInjector.
 */
package com.zalvilio.manage.repo.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchRepo_Factory implements Factory<WatchRepo> {
  private final Provider<WatchNet> watchNetProvider;

  public WatchRepo_Factory(Provider<WatchNet> watchNetProvider) {
    this.watchNetProvider = watchNetProvider;
  }

  @Override
  public WatchRepo get() {
    return provideInstance(watchNetProvider);
  }

  public static WatchRepo provideInstance(Provider<WatchNet> watchNetProvider) {
    WatchRepo instance = new WatchRepo();
    // Field injection happens after construction, so the returned instance already has watchNet
    // set; newWatchRepo below returns one without it.
    WatchRepo_MembersInjector.injectWatchNet(instance, watchNetProvider.get());
    return instance;
  }

  public static WatchRepo_Factory create(Provider<WatchNet> watchNetProvider) {
    return new WatchRepo_Factory(watchNetProvider);
  }

  public static WatchRepo newWatchRepo() {
    return new WatchRepo();
  }
}
