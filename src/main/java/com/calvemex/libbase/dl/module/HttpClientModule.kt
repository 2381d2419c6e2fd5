package com.calvemex.libbase.dl.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shared HTTP client, Gson and a Retrofit.Builder preset with both; the modules of the app
 * (CommonHttpModule and the others) build their Retrofit from these.
 *
 * One setting points every request at another backend: when the system property
 * [BACKEND_URL_PROPERTY] holds a base URL (scheme, host and optional port, e.g. a local stand-in
 * of the backend), each request keeps its path and query but goes to that host. Unset, the hosts
 * the code names are used as they are.
 */
@Module
class HttpClientModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        backendOverride()?.let { builder.addInterceptor(redirectTo(it)) }
        return builder.build()
    }

    @Provides
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient, gson: Gson): Retrofit.Builder =
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    companion object {
        /** System property naming the base URL that replaces the backend hosts. */
        const val BACKEND_URL_PROPERTY = "yinling.backend.url"

        private const val TIMEOUT_SECONDS = 30L

        /** The base URL set through [BACKEND_URL_PROPERTY], or null when none (or no valid one) is set. */
        @JvmStatic
        fun backendOverride(): HttpUrl? =
            System.getProperty(BACKEND_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.trim()?.toHttpUrlOrNull()

        /** [url] on the host of [BACKEND_URL_PROPERTY] when it is set (for clients outside OkHttp). */
        @JvmStatic
        fun redirectUrl(url: String): String = backendOverride()?.let { base ->
            url.toHttpUrlOrNull()?.newBuilder()?.scheme(base.scheme)?.host(base.host)?.port(base.port)?.build()?.toString()
        } ?: url

        /** Sends each request to [base]'s scheme, host and port, keeping path and query. */
        @JvmStatic
        fun redirectTo(base: HttpUrl): Interceptor = Interceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder()
                .scheme(base.scheme)
                .host(base.host)
                .port(base.port)
                .build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
