package com.calvemex.adlibrary.di

import com.calvemex.adlibrary.http.AdApi
import com.calvemex.adlibrary.http.NetManager
import com.calvemex.adlibrary.utils.SplashAdUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The ad side of the app graph: one NetManager on the app's HTTP client (HttpClientModule's
 * Retrofit.Builder) for the ad server, and a SplashAdUtil per splash screen.
 */
@Module
class AdAppModule {

    @Provides
    @Singleton
    fun provideNetManager(builder: Retrofit.Builder): NetManager =
        NetManager(builder.baseUrl(NetManager.BASE_URL).build().create(AdApi::class.java))

    @Provides
    fun provideSplashAdUtil(netManager: NetManager): SplashAdUtil = SplashAdUtil(netManager)
}
