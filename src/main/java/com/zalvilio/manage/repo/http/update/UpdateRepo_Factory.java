/*
 * Dagger factory for UpdateRepo, which is constructed with no arguments and then has its
 * accountNet field filled from the AccountNet provider by UpdateRepo_MembersInjector.
 */
package com.zalvilio.manage.repo.http.update;

import com.calvemex.libaccount.http.AccountNet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRepo_Factory implements Factory<UpdateRepo> {
  private final Provider<AccountNet> accountNetProvider;

  public UpdateRepo_Factory(Provider<AccountNet> accountNetProvider) {
    this.accountNetProvider = accountNetProvider;
  }

  @Override
  public UpdateRepo get() {
    return provideInstance(accountNetProvider);
  }

  public static UpdateRepo provideInstance(Provider<AccountNet> accountNetProvider) {
    UpdateRepo instance = new UpdateRepo();
    UpdateRepo_MembersInjector.injectAccountNet(instance, accountNetProvider.get());
    return instance;
  }

  public static UpdateRepo_Factory create(Provider<AccountNet> accountNetProvider) {
    return new UpdateRepo_Factory(accountNetProvider);
  }

  /**
   * Returns an UpdateRepo whose accountNet has not been injected; provideInstance is the path that
   * sets it.
   */
  public static UpdateRepo newUpdateRepo() {
    return new UpdateRepo();
  }
}
