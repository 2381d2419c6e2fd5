/*
 * Retrofit endpoints on one download path: a streamed file fetch by url and an update check by apk
 * version and name.
 */
package com.selravia.push.http.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ChatDownloadService {

    @Streaming
    @GET("/app-api/app/file/upload/downloadFiles/")
    fun downloadFile(
        @Query("url")
        url: String?
    ): Call<ResponseBody?>?

    @GET("/app-api/app/file/upload/downloadFiles/")
    fun checkUpdate(
        @Query("apkVer")
        apkVer: Int,
        @Query("apkName")
        apkName: String?
    ): Call<ResponseBody?>?
}
