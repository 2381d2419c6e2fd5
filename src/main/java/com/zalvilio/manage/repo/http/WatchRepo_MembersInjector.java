/*
 * Dagger members injector that assigns a WatchNet into WatchRepo's watchNet field; injectMembers
 * fetches a value from the provider on each call, while the static injectWatchNet is what
 * WatchRepo_Factory calls right after construction.
 */
package com.zalvilio.manage.repo.http;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchRepo_MembersInjector implements MembersInjector<WatchRepo> {
  private final Provider<WatchNet> watchNetProvider;

  public WatchRepo_MembersInjector(Provider<WatchNet> watchNetProvider) {
    this.watchNetProvider = watchNetProvider;
  }

  public static MembersInjector<WatchRepo> create(Provider<WatchNet> watchNetProvider) {
    return new WatchRepo_MembersInjector(watchNetProvider);
  }

  @Override
  public void injectMembers(WatchRepo instance) {
    injectWatchNet(instance, watchNetProvider.get());
  }

  public static void injectWatchNet(WatchRepo instance, WatchNet watchNet) {
    instance.watchNet = watchNet;
  }
}
