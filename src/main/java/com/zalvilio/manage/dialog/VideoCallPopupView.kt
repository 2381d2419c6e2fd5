/*
 * Bottom popup that offers a video or an audio call. onCreate binds the two option rows and the
 * cancel text. Each option reports a type code to itemClickListener and then dismisses.
 */
package com.zalvilio.manage.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.selravia.yinling.R

class VideoCallPopupView(context: Context,val itemClickListener:(type:Int)->Unit) : BottomPopupView(context) {
    /**
     * Assigned in onCreate, so reading these fields earlier throws.
     */
    lateinit var videoLinear:LinearLayout
    lateinit var audioLinear:LinearLayout

    lateinit var tvCancle:TextView
    override fun onCreate() {
        super.onCreate()
        videoLinear = findViewById(R.id.video_linear)
        audioLinear = findViewById(R.id.audio_linear)
        tvCancle = findViewById(com.calvemex.widget.R.id.tv_cancel)

        videoLinear.setOnClickListener {
            // Video reports 0 and audio reports 1. Cancel dismisses without calling the listener.
            itemClickListener.invoke(0)
            dismiss()
        }

        audioLinear.setOnClickListener {
            itemClickListener.invoke(1)
            dismiss()
        }

        tvCancle.setOnClickListener {
            dismiss()
        }
    }


    /**
     * This layout must contain the video_linear, audio_linear and tv_cancel views that onCreate
     * looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_video_call_view
    }
}
