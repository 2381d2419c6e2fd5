/*
 * Supplies WarningMessageVM to Dagger from a WatchRepo provider. get() and the static
 * provideInstance build a new view model on every call, and newWarningMessageVM does the same from
 * a repo passed in directly.
 */
package com.zalvilio.manage.ui.warning.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningMessageVM_Factory implements Factory<WarningMessageVM> {
  private final Provider<WatchRepo> repoProvider;

  public WarningMessageVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WarningMessageVM get() {
    return provideInstance(repoProvider);
  }

  public static WarningMessageVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new WarningMessageVM(repoProvider.get());
  }

  public static WarningMessageVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new WarningMessageVM_Factory(repoProvider);
  }

  public static WarningMessageVM newWarningMessageVM(WatchRepo repo) {
    return new WarningMessageVM(repo);
  }
}
