/*
 * Dagger factory that builds a WatchNet from a Retrofit, the BaseApplication and a Gson, each
 * taken from its own provider. get() delegates to provideInstance, which asks each provider once
 * per call, so every get() yields a new WatchNet. create wraps the three providers, and
 * newWatchNet builds one directly from values already in hand.
 */
package com.zalvilio.manage.repo.http;

import com.google.gson.Gson;
import com.calvemex.libbase.base.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WatchNet_Factory implements Factory<WatchNet> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<BaseApplication> contextProvider;

  private final Provider<Gson> gsonProvider;

  public WatchNet_Factory(Provider<Retrofit> retrofitProvider,
      Provider<BaseApplication> contextProvider, Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WatchNet get() {
    return provideInstance(retrofitProvider, contextProvider, gsonProvider);
  }

  public static WatchNet provideInstance(Provider<Retrofit> retrofitProvider,
      Provider<BaseApplication> contextProvider, Provider<Gson> gsonProvider) {
    return new WatchNet(retrofitProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static WatchNet_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<BaseApplication> contextProvider, Provider<Gson> gsonProvider) {
    return new WatchNet_Factory(retrofitProvider, contextProvider, gsonProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static WatchNet newWatchNet(Retrofit retrofit, BaseApplication context, Gson gson) {
    return new WatchNet(retrofit, context, gson);
  }
}
