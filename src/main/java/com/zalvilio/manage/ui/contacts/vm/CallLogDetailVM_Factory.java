/*
 * Supplies CallLogDetailVM objects through Dagger's Factory interface. Each get() call goes
 * through the static provideInstance, which asks the stored WatchRepo provider for a repo and
 * returns a newly constructed CallLogDetailVM.
 */
package com.zalvilio.manage.ui.contacts.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallLogDetailVM_Factory implements Factory<CallLogDetailVM> {
  private final Provider<WatchRepo> repoProvider;

  public CallLogDetailVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CallLogDetailVM get() {
    return provideInstance(repoProvider);
  }

  public static CallLogDetailVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new CallLogDetailVM(repoProvider.get());
  }

  public static CallLogDetailVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new CallLogDetailVM_Factory(repoProvider);
  }

  /**
   * Takes a ready repo instead of a provider, for callers building the view model by hand.
   */
  public static CallLogDetailVM newCallLogDetailVM(WatchRepo repo) {
    return new CallLogDetailVM(repo);
  }
}
