/*
 * Builds a RetrofitFactory on each get call by pulling an OkHttpClient and a Gson from their
 * providers and passing both to the module's provideRetrofitFactory. The static provideInstance
 * and proxy methods let callers run the same steps without an instance, and create only wraps the
 * constructor. No result is stored, so repeated calls reach the providers and the module again.
 */
package com.calvemex.libcommon.di;

import com.google.gson.Gson;
import com.calvemex.libcommon.http.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonHttpModule_ProvideRetrofitFactoryFactory implements Factory<RetrofitFactory> {
  private final CommonHttpModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public CommonHttpModule_ProvideRetrofitFactoryFactory(CommonHttpModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitFactory get() {
    return provideInstance(module, httpClientProvider, gsonProvider);
  }

  public static RetrofitFactory provideInstance(CommonHttpModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    // Arguments are evaluated left to right, so the client is requested before the Gson, and an
    // exception from the client provider means the Gson provider is never called.
    return proxyProvideRetrofitFactory(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static CommonHttpModule_ProvideRetrofitFactoryFactory create(CommonHttpModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new CommonHttpModule_ProvideRetrofitFactoryFactory(module, httpClientProvider, gsonProvider);
  }

  public static RetrofitFactory proxyProvideRetrofitFactory(CommonHttpModule instance,
      OkHttpClient httpClient, Gson gson) {
    // Rejects a null factory from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRetrofitFactory(httpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
