/*
 * Dagger factory that builds a ContactSelectVM from a WatchRepo supplied by a Provider.
 */
package com.zalvilio.manage.ui.short_number.vm;

import com.zalvilio.manage.repo.http.WatchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSelectVM_Factory implements Factory<ContactSelectVM> {
  private final Provider<WatchRepo> repoProvider;

  public ContactSelectVM_Factory(Provider<WatchRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Each call constructs a new ContactSelectVM and asks the provider for its WatchRepo at that
   * moment, not once when the factory was made.
   */
  @Override
  public ContactSelectVM get() {
    return provideInstance(repoProvider);
  }

  public static ContactSelectVM provideInstance(Provider<WatchRepo> repoProvider) {
    return new ContactSelectVM(repoProvider.get());
  }

  public static ContactSelectVM_Factory create(Provider<WatchRepo> repoProvider) {
    return new ContactSelectVM_Factory(repoProvider);
  }

  /**
   * Skips the provider and passes the given repo straight to the constructor.
   */
  public static ContactSelectVM newContactSelectVM(WatchRepo repo) {
    return new ContactSelectVM(repo);
  }
}
