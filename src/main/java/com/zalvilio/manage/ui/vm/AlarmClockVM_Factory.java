/*
 * Supplies AlarmClockVM instances to Dagger, each built from a WatchRepo drawn from the stored
 * provider.
 */
package com.zalvilio.manage.ui.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmClockVM_Factory implements Factory<AlarmClockVM> {
  private final Provider<WatchRepo> repoProvider;

  public AlarmClockVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AlarmClockVM get() {
    return provideInstance(repoProvider);
  }

  public static AlarmClockVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new AlarmClockVM(repoProvider.get());
  }

  /**
   * Static entry point that only stores the provider; nothing is built until get is called.
   */
  public static AlarmClockVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new AlarmClockVM_Factory(repoProvider);
  }

  public static AlarmClockVM newAlarmClockVM(WatchRepo repo) {
    return new AlarmClockVM(repo);
  }
}
