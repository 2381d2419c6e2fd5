/*
 * Supplies a Retrofit on each get call by passing a RetrofitFactory, drawn from its provider at
 * that moment, to the module's provideRetrofit. No instance is cached here, so each call repeats
 * the provider lookup and the module call.
 */
package com.calvemex.libcommon.di;

import com.calvemex.libcommon.http.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonHttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final CommonHttpModule module;

  private final Provider<RetrofitFactory> factoryProvider;

  public CommonHttpModule_ProvideRetrofitFactory(CommonHttpModule module,
      Provider<RetrofitFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, factoryProvider);
  }

  public static Retrofit provideInstance(CommonHttpModule module,
      Provider<RetrofitFactory> factoryProvider) {
    // The RetrofitFactory is fetched lazily, only when a Retrofit is actually requested, not when
    // this factory is constructed.
    return proxyProvideRetrofit(module, factoryProvider.get());
  }

  public static CommonHttpModule_ProvideRetrofitFactory create(CommonHttpModule module,
      Provider<RetrofitFactory> factoryProvider) {
    return new CommonHttpModule_ProvideRetrofitFactory(module, factoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(CommonHttpModule instance,
      RetrofitFactory factory) {
    // A null result from provideRetrofit raises a NullPointerException with this message instead
    // of being returned to the caller.
    return Preconditions.checkNotNull(instance.provideRetrofit(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
