package com.calvemex.adlibrary.http

import com.calvemex.adlibrary.entity.AdConfig
import com.calvemex.adlibrary.entity.AdImage
import com.calvemex.adlibrary.entity.Report
import com.calvemex.libbase.base.net.HttpResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's own ad server (NetManager.BASE_URL). Every reply is the usual envelope
 * {"code": 0, "msg": ..., "data": ...}; code 0 is success.
 */
interface AdApi {

    /** The ad positions with their display rules for this app, country and watch model. */
    @GET("api/app/ad/config")
    fun getConfig(
        @Query("appid") appId: String,
        @Query("country") country: String,
        @Query("hsman") hsman: String,
        @Query("hstype") hstype: String,
        @Query("vender") vender: String
    ): Call<HttpResult<List<AdConfig>>>

    /** The own images of one placement (AdConfig.androidId). */
    @GET("api/app/ad/images")
    fun getAdImages(
        @Query("appid") appId: String,
        @Query("placementId") placementId: String
    ): Call<HttpResult<List<AdImage>>>

    /** One event of an ad (request, fill, show, click ...). */
    @POST("api/app/ad/report")
    fun report(@Body report: Report): Call<HttpResult<Any>>
}
