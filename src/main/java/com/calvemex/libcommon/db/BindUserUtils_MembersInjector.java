/*
 * Sets the db field of an existing BindUserUtils. injectMembers asks the provider for a MessageDB
 * each time, and the static injectDb lets the factory assign a database it already holds.
 */
package com.calvemex.libcommon.db;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindUserUtils_MembersInjector implements MembersInjector<BindUserUtils> {
  private final Provider<MessageDB> dbProvider;

  public BindUserUtils_MembersInjector(Provider<MessageDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<BindUserUtils> create(Provider<MessageDB> dbProvider) {
    return new BindUserUtils_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(BindUserUtils instance) {
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(BindUserUtils instance, MessageDB db) {
    instance.db = db;
  }
}
