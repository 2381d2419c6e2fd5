/*
 * Drives the splash screen's background work: it asks the account repository for an app update,
 * sends behavior data points, and fetches an ad configuration over a plain HTTP GET, which it
 * saves through BindUserUtils. Update results reach the screen only through the LiveData fields.
 * updateApp carries a found update. updateError and the request-start handling on checkProgress
 * are raised only when the caller passes show as true. The ad status saved by getAdStatus is read
 * back synchronously by getLocalAdStatus.
 */
package com.zalvilio.manage.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.calvemex.libaccount.http.AccountRepo
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.base.net.AdConfigDTO
import com.calvemex.libbase.base.net.AdHttpResult
import com.calvemex.libbase.dl.module.HttpClientModule
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.entity.UpdateApp
import com.calvemex.libcommon.http.CommonObserver
import com.calvemex.libcommon.http.ResultProgressObserver
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashVM @Inject constructor(
    val repo: AccountRepo,
    val bindUserUtils: BindUserUtils
) :
    ViewModel() {
    val progress = MutableLiveData<Boolean>()
    val adStateResult = MutableLiveData<Boolean>()
    val checkProgress = MutableLiveData<Boolean>()
    val updateError = MutableLiveData<Boolean>()
    /**
     * Set only when the update check succeeds with a non-null body, whatever the value of show.
     */
    val updateApp = MutableLiveData<UpdateApp>()
    /**
     * The version code is converted with toInt and sent with the package name. With show false the
     * check is silent: a failure leaves updateError untouched, but a found update still reaches
     * updateApp.
     */
    public fun checkAppUpdata(show: Boolean) {
        val code =
            com.calvemex.libbase.utils.system.SystemUtils.getVCode(BaseApplication.instance).toInt()
        val packageName = BaseApplication.instance.packageName
        repo.checkupdate(code, packageName, object : ResultProgressObserver<UpdateApp>(
            checkProgress
        ){
            // When the check is silent, the base observer's start handling is skipped, so nothing
            // starts on checkProgress.
            override fun onRequestStart() {
                if (show) {
                    super.onRequestStart()
                }
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                if (show) {
                    updateError.value = true
                }
            }

            override fun onInnerCodeError(code: Int, message: String, result: UpdateApp?) {
                if (show) {
                    updateError.value = true
                }
            }

            // A success with a null body counts as an error for a visible check.
            override fun onSuccess(result: UpdateApp?) {
                if (null != result) {
                    updateApp.value = result
                } else {
                    if (show) {
                        updateError.value = true
                    }
                }
            }

        })
    }

    fun getAdState() {

    }

    fun uploadDataPoint(deviceUserId: String?, behaviorType: Int) {
        repo.uploadDataPoint(
            deviceUserId,
            behaviorType,
            3,
            object : CommonObserver<String?>() {
                // The response is ignored; any callbacks not overridden here keep CommonObserver's
                // behavior.
                override fun onSuccess(t: String?) {

                }

            }
        )
    }

    fun uploadBeforeLoginDataPoint(behaviorType: Int) {
        repo.uploadBeforeDataPoint(
            behaviorType,
            3,
            object : CommonObserver<String?>() {
                override fun onSuccess(t: String?) {
                }

            }
        )
    }

    fun getAdStatus(appId: String, hsman: String, hstype: String) {
        // The request runs on Dispatchers.IO and posts nothing to LiveData; its only output is the
        // stored ad status and a log line.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val gson = com.google.gson.Gson()
                val adUrl =
                    java.net.URL(HttpClientModule.redirectUrl("https://ads.example/api/app/ad/v2?appid=$appId&country=default&hsman=$hsman&hstype=$hstype"))
                val httpConn = adUrl.openConnection() as java.net.HttpURLConnection
                // Both limits are 3000 ms, so connecting and each read can each wait about 3 s
                // before an exception ends the attempt.
                httpConn.connectTimeout = 3000
                httpConn.readTimeout = 3000
                httpConn.requestMethod = "GET"
                httpConn.doInput = true
                httpConn.doOutput = false

                try {
                    httpConn.connect()

                    // Any status other than 200 is skipped silently, so nothing is stored and the
                    // previously saved ad status stays.
                    if (httpConn.responseCode == HttpURLConnection.HTTP_OK) {
                        val reader = BufferedReader(InputStreamReader(httpConn.inputStream))
                        val sBuffer = StringBuffer()
                        try {
                            var tempLine = reader.readLine()

                            // readLine drops line breaks, so a body split over several lines is
                            // joined into one string before Gson parses it.
                            while (tempLine != null) {
                                sBuffer.append(tempLine)
                                tempLine = reader.readLine()
                            }
                        } finally {
                            reader.close()
                        }
                        val adResponseData = sBuffer.toString()
                        val adInfo = gson.fromJson<AdHttpResult>(
                            adResponseData,
                            object : TypeToken<AdHttpResult>() {}.type
                        )
                        bindUserUtils.updateAdStatus(adInfo.data)
                        Log.d("adResponseData:", adInfo.toString())
                    }
                } finally {
                    // Because disconnect runs in finally, the connection is released after
                    // success, after a non-200 reply and after an exception.
                    httpConn.disconnect()
                }
            } catch (e: Exception) {
                e.message?.let {
                    Log.d("adException", it)
                }
            }
        }
    }

    /**
     * Returns whatever ad configuration was last saved, for example by getAdStatus, without any
     * network call.
     */
    fun getLocalAdStatus(): List<AdConfigDTO> {
        return bindUserUtils.getAdStatus()
    }
}
