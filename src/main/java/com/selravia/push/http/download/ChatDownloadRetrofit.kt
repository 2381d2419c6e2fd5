/*
 * Builds one OkHttp client and Retrofit instance for chat file downloads and exposes the generated
 * ChatDownloadService as apiService. Every request passes through an interceptor that adds an app
 * id, a timestamp in seconds, the platform, the package name and a bearer token. These header
 * values are read when each request is sent, so a token stored in MMKVManage after construction is
 * still used.
 */
package com.selravia.push.http.download

import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.dl.module.HttpClientModule
import com.calvemex.libcommon.utils.MMKVManage
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

class ChatDownloadRetrofit {
    var apiService: ChatDownloadService
    private val mRetrofit: Retrofit
    private val mClient: OkHttpClient
    private var interceptor: Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
                .newBuilder()
                .addHeader("app-id-v2", "APP_ID_PLACEHOLDER")
                .addHeader("Timestamp", (System.currentTimeMillis() / 1000).toString() + "")
                .addHeader("ClientPlatform", "Android")
                .addHeader("PackageName", BaseApplication.instance.packageName)
                .addHeader("Authorization", "Bearer " + MMKVManage.token)
                .build()
            return chain.proceed(request)
        }
    }

    init {
        // Connect and read each time out after 20 seconds. The backend override interceptor is
        // added only when backendOverride() returns non-null, and it comes after the header
        // interceptor.
        mClient = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(interceptor)
            .apply { HttpClientModule.backendOverride()?.let { addInterceptor(HttpClientModule.redirectTo(it)) } }
            .build()
        //构建Retrofit
        mRetrofit =
            Retrofit.Builder().baseUrl("https://chat-files.example").client(mClient).build()
        // Created last because it needs the Retrofit instance built just above.
        apiService = mRetrofit.create(ChatDownloadService::class.java)
    }

}
