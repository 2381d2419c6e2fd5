/*
 * Sends the update check to the configured update address through a Retrofit client built once per
 * instance. As a singleton, every injection point shares that one client, and the caller gets the
 * Observable back unsubscribed.
 */
package com.zalvilio.manage.repo.http.update

import com.google.gson.Gson
import com.calvemex.libaccount.http.AccountApi
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libcommon.entity.UpdateApp
import com.calvemex.libcommon.http.ApiConfig

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
class UpdateNet @Inject constructor(
    retrofit: Retrofit,
    val context: BaseApplication,
    val gson: Gson
) {
    /**
     * The client is built from AccountApi by the injected Retrofit instance when this object is
     * constructed.
     */
    private val api: AccountApi = retrofit.create(AccountApi::class.java)

    fun checkupdate(
        versioncode: Int,
        packagename: String
    ): Observable<HttpResult<UpdateApp>> {
        // ApiConfig.updateUrl supplies the address, and the returned Observable does nothing until
        // subscribed.
        return api.checkupdate(ApiConfig.updateUrl, versioncode, packagename)
    }
}
