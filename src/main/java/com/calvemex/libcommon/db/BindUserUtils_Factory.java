/*
 * Builds BindUserUtils instances for Dagger. get() creates each instance with the no-argument
 * constructor, then sets its db field through BindUserUtils_MembersInjector, and asks the provider
 * for a MessageDB on every call.
 */
package com.calvemex.libcommon.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindUserUtils_Factory implements Factory<BindUserUtils> {
  private final Provider<MessageDB> dbProvider;

  public BindUserUtils_Factory(Provider<MessageDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BindUserUtils get() {
    return provideInstance(dbProvider);
  }

  public static BindUserUtils provideInstance(Provider<MessageDB> dbProvider) {
    BindUserUtils instance = new BindUserUtils();
    BindUserUtils_MembersInjector.injectDb(instance, dbProvider.get());
    return instance;
  }

  public static BindUserUtils_Factory create(Provider<MessageDB> dbProvider) {
    return new BindUserUtils_Factory(dbProvider);
  }

  /**
   * Skips injection, so db is left unset on the returned instance.
   */
  public static BindUserUtils newBindUserUtils() {
    return new BindUserUtils();
  }
}
