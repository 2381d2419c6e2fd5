package com.calvemex.libbase.download

/**
 * Progress of a DownloadUtils download. onStartDownload runs on the main thread when the
 * download starts; onProgress (0-100) runs on the download thread; onFail is the screen's
 * failure step (the screen calls it from its download observer's onError).
 */
interface DownloadListener {
    fun onStartDownload()
    fun onProgress(progress: Int)
    fun onFail(errorInfo: String?)
}
