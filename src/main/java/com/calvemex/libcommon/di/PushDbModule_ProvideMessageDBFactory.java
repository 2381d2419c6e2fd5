/*
 * Creates a MessageDB on each get call by taking a Context from its provider and handing it to the
 * module's provideMessageDB. The static provideInstance and proxyProvideMessageDB methods perform
 * the same steps for callers that hold the module with a provider, or the Context itself.
 */
package com.calvemex.libcommon.di;

import android.content.Context;

import com.calvemex.libcommon.db.MessageDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushDbModule_ProvideMessageDBFactory implements Factory<MessageDB> {
  private final PushDbModule module;

  private final Provider<Context> applicationProvider;

  public PushDbModule_ProvideMessageDBFactory(PushDbModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageDB get() {
    return provideInstance(module, applicationProvider);
  }

  public static MessageDB provideInstance(PushDbModule module,
      Provider<Context> applicationProvider) {
    // The Context is obtained only at request time, not when this factory is constructed.
    return proxyProvideMessageDB(module, applicationProvider.get());
  }

  public static PushDbModule_ProvideMessageDBFactory create(PushDbModule module,
      Provider<Context> applicationProvider) {
    return new PushDbModule_ProvideMessageDBFactory(module, applicationProvider);
  }

  public static MessageDB proxyProvideMessageDB(PushDbModule instance, Context application) {
    // A null database returned by the module fails here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideMessageDB(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
