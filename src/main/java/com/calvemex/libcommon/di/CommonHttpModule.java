/*
 * Declares two singleton bindings: a RetrofitFactory built from the injected OkHttpClient and
 * Gson, and a Retrofit obtained from that factory.
 */
package com.calvemex.libcommon.di;

import com.google.gson.Gson;
import com.calvemex.libcommon.http.RetrofitFactory;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class CommonHttpModule {

    @Provides @Singleton
    public RetrofitFactory provideRetrofitFactory(OkHttpClient okHttpClient, Gson gson) {
        return new RetrofitFactory(okHttpClient, gson);
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(RetrofitFactory factory) {
        // Resolving Retrofit therefore first resolves the factory binding above.
        return factory.getRetrofit();
    }

}
