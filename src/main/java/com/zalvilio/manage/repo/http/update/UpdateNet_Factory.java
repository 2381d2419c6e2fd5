/*
 * Dagger factory that builds an UpdateNet from a Retrofit, the BaseApplication and a Gson, each
 * obtained from its own provider. get() delegates to provideInstance, which calls every provider
 * once, so each get() returns a new UpdateNet. create wraps the providers, and newUpdateNet
 * constructs one from values already in hand.
 */
package com.zalvilio.manage.repo.http.update;

import com.google.gson.Gson;
import com.calvemex.libbase.base.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UpdateNet_Factory implements Factory<UpdateNet> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<BaseApplication> contextProvider;

  private final Provider<Gson> gsonProvider;

  public UpdateNet_Factory(Provider<Retrofit> retrofitProvider,
      Provider<BaseApplication> contextProvider, Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateNet get() {
    return provideInstance(retrofitProvider, contextProvider, gsonProvider);
  }

  /**
   * Arguments are passed in constructor order: Retrofit, then the application, then Gson.
   */
  public static UpdateNet provideInstance(Provider<Retrofit> retrofitProvider,
      Provider<BaseApplication> contextProvider, Provider<Gson> gsonProvider) {
    return new UpdateNet(retrofitProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static UpdateNet_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<BaseApplication> contextProvider, Provider<Gson> gsonProvider) {
    return new UpdateNet_Factory(retrofitProvider, contextProvider, gsonProvider);
  }

  /**
   * Bypasses the providers for callers holding all three values.
   */
  public static UpdateNet newUpdateNet(Retrofit retrofit, BaseApplication context, Gson gson) {
    return new UpdateNet(retrofit, context, gson);
  }
}
