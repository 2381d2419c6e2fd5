/*
 * Bottom popup offering two gender choices: tapping a row reports index 0 or 1 to
 * itemClickListener and then dismisses, while cancel dismisses with no callback.
 */
package com.calvemex.libaccount.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calvemex.libaccount.R

/**
 * 选择性别弹出框
 */
class ChooseGenderBottomPopup(context: Context, val itemClickListener: (index: Int) -> Unit) : BottomPopupView(context) {

    /**
     * These stay null until onCreate binds them, so the !! uses there depend on the layout
     * containing these ids.
     */
    var boyView: LinearLayout? = null
    var girlView: LinearLayout? = null
    var tvCancle: TextView? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_choose_gender

    override fun onCreate() {
        super.onCreate()

        boyView = findViewById(R.id.block_boy)
        girlView = findViewById(R.id.block_girl)
        tvCancle = findViewById(R.id.tv_cancel)

        boyView!!.setOnClickListener {
            itemClickListener(0)
            dismiss()
        }

        girlView!!.setOnClickListener {
            itemClickListener(1)
            dismiss()
        }

        tvCancle!!.setOnClickListener {
            dismiss()
        }

    }
}
