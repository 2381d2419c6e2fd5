/*
 * Builds ScheduleVM objects for Dagger: get() pulls a WatchRepo from the stored provider on each
 * call and passes it to the constructor, so each call yields a new view model. create() wraps a
 * provider, while newScheduleVM() skips providers for callers that already hold a repository.
 */
package com.zalvilio.manage.ui.curriculum.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVM_Factory implements Factory<ScheduleVM> {
  private final Provider<WatchRepo> repoProvider;

  public ScheduleVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ScheduleVM get() {
    return provideInstance(repoProvider);
  }

  public static ScheduleVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new ScheduleVM(repoProvider.get());
  }

  public static ScheduleVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new ScheduleVM_Factory(repoProvider);
  }

  public static ScheduleVM newScheduleVM(WatchRepo repo) {
    return new ScheduleVM(repo);
  }
}
