/*
 * Retrofit declaration of an update check that returns an RxJava Observable of HttpResult wrapping
 * UpdateApp.
 */
package com.zalvilio.manage.repo.http.update

import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libcommon.entity.UpdateApp

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface UpdateApi {
    @GET
    fun checkupdate(@Url url: String, @Query("apkVer") versioncode: Int, @Query("apkName") packagename: String): Observable<HttpResult<UpdateApp>>
}
