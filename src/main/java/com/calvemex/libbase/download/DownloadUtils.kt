package com.calvemex.libbase.download

import com.calvemex.libbase.dl.module.HttpClientModule
import com.calvemex.libbase.utils.extension.mainThreadScheduler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file (the app update APK) with progress. The file is written to the given path;
 * the observer receives the File once it is complete (on the main thread) and then onComplete,
 * or onError when the download fails. The listener hears onStartDownload and onProgress.
 */
class DownloadUtils(private val listener: DownloadListener) {

    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        HttpClientModule.backendOverride()?.let { builder.addInterceptor(HttpClientModule.redirectTo(it)) }
        builder.build()
    }

    fun download(url: String, observer: Observer<Any>, filePath: String) {
        Observable.create<Any> { emitter ->
            try {
                emitter.onNext(fetch(url, File(filePath)))
                emitter.onComplete()
            } catch (e: IOException) {
                emitter.tryOnError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(mainThreadScheduler)
            .doOnSubscribe { listener.onStartDownload() }
            .subscribe(observer)
    }

    private fun fetch(url: String, file: File): File {
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        response.use {
            if (!it.isSuccessful) throw IOException("download failed: HTTP ${it.code}")
            val body = it.body ?: throw IOException("download failed: empty body")
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var done = 0L
                    var lastProgress = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            val progress = (done * 100 / total).toInt()
                            if (progress != lastProgress) {
                                lastProgress = progress
                                listener.onProgress(progress)
                            }
                        }
                    }
                }
            }
        }
        return file
    }

    private companion object {
        const val TIMEOUT_SECONDS = 30L
        const val BUFFER_SIZE = 8 * 1024
    }
}
