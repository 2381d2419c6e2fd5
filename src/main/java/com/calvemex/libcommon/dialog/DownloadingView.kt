package com.calvemex.libcommon.dialog

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.calvemex.libcommon.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shows the progress of the APK download (0 to 100).
 */
class DownloadingView(context: Context) : CenterPopupView(context) {

    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var progress = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_downloading

    override fun onCreate() {
        super.onCreate()
        progressBar = findViewById(R.id.progress)
        progressText = findViewById(R.id.tv_content)
        showProgress()
    }

    /** Sets the downloaded share in percent (kept until the popup's views exist). */
    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        showProgress()
    }

    private fun showProgress() {
        progressBar?.progress = progress
        progressText?.text = "$progress%"
    }
}
