/*
 * Builds a one-part multipart form from a local file and posts it through a Retrofit interface
 * made from the injected Retrofit. The call runs through ioScheduler with a
 * ResultProgressObserver, which sets progress to true on subscribe and to false when the reply or
 * failure arrives. On the success code, the first URL of the returned list goes to uploadResult,
 * while error codes and failures get the observer's default handling.
 */
package com.calvemex.libcommon.repo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvemex.libbase.base.net.HttpResult
import com.calvemex.libbase.utils.extension.ioScheduler
import com.calvemex.libcommon.http.ResultProgressObserver
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Uploads a picture (an avatar) through the backend's uploadFiles; [uploadResult] receives the
 * stored file's URL, [progress] drives the loading dialog.
 */
class UploadIconVM @Inject constructor(retrofit: Retrofit) : ViewModel() {

    val progress = MutableLiveData<Boolean>()
    val uploadResult = MutableLiveData<String?>()

    private val api: UploadApi = retrofit.create(UploadApi::class.java)

    /** Uploads the picture at [path] for [userId] as a file of class [fileClass]. */
    fun uploadIcon(userId: String, path: String, fileClass: String = "avatar") {
        val file = File(path)
        // The file's bytes are read only when OkHttp writes the body, so an unreadable path shows
        // up as a failed call rather than here.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("files", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            .build()
        ioScheduler(api.uploadFiles(userId, fileClass, APP_NAME, body))
            .subscribe(object : ResultProgressObserver<List<String>>(progress) {
                override fun onSuccess(result: List<String>?) {
                    // An empty or null list posts null, so observers must handle a null URL.
                    uploadResult.value = result?.firstOrNull()
                }
            })
    }

    interface UploadApi {
        @POST("/app-api/app/file/upload/uploadFiles")
        fun uploadFiles(
            @Query("userId") userId: String,
            @Query("fileClass") fileClass: String,
            @Query("appName") appName: String,
            @Body body: MultipartBody
        ): Observable<HttpResult<List<String>>>
    }

    companion object {
        private const val APP_NAME = "mubao"
    }
}
