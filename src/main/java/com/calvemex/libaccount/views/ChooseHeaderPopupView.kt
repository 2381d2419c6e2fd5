/*
 * Bottom popup with two option rows: tapping video_linear reports 0 and audio_linear reports 1 to
 * itemClickListener, then the popup dismisses; cancel dismisses with no callback.
 */
package com.calvemex.libaccount.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calvemex.libaccount.R

/**
 * 上传头像弹出框
 */
class ChooseHeaderPopupView(context: Context, val itemClickListener: (index: Int) -> Unit) : BottomPopupView(context) {

    /**
     * These are lateinit, so touching them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoLinear: LinearLayout
    lateinit var audioLinear: LinearLayout
    lateinit var tvCancle: TextView

    override fun getImplLayoutId(): Int = R.layout.xpopup_choose_headerl_view

    override fun onCreate() {
        super.onCreate()
        videoLinear = findViewById(R.id.video_linear)
        audioLinear = findViewById(R.id.audio_linear)
        tvCancle = findViewById(R.id.tv_cancel)

        // The listener runs before dismiss, while the popup is still showing.
        videoLinear.setOnClickListener {
            itemClickListener(0)
            dismiss()
        }

        audioLinear.setOnClickListener {
            itemClickListener(1)
            dismiss()
        }

        tvCancle.setOnClickListener {
            dismiss()
        }

    }
}
