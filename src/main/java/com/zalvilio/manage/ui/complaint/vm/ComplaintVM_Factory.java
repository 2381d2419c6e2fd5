/*
 * Supplies ComplaintVM objects through Dagger's Factory interface from a WatchRepo Provider. get()
 * forwards to provideInstance, which fetches a repo and constructs a new ComplaintVM on every
 * call.
 */
package com.zalvilio.manage.ui.complaint.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintVM_Factory implements Factory<ComplaintVM> {
  private final Provider<WatchRepo> repoProvider;

  public ComplaintVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ComplaintVM get() {
    return provideInstance(repoProvider);
  }

  public static ComplaintVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new ComplaintVM(repoProvider.get());
  }

  public static ComplaintVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new ComplaintVM_Factory(repoProvider);
  }

  /**
   * Constructs from a repo the caller already has, bypassing the provider.
   */
  public static ComplaintVM newComplaintVM(WatchRepo repo) {
    return new ComplaintVM(repo);
  }
}
