/*
 * A bottom popup offering "take photo", "choose picture" and cancel. Each choice runs its optional
 * listener and then closes the popup, while cancel only closes it. The view references are looked
 * up in `onCreate`. `show` builds an instance and displays it through `XPopup.Builder`.
 */
package com.zalvilio.manage.dialog

import android.content.Context
import android.view.View
import android.widget.Button

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.selravia.yinling.R

class PictureBottomDialog(context: Context) : BottomPopupView(context) {
    /**
     * These are nullable and wired with safe calls. If an id is absent from the layout, that item
     * simply gets no click handler.
     */
    private var camera: View? = null
    private var selectPicture: View? = null
    private var cancelBtn: Button? = null
    var cameraListener: (() -> Unit)? = null
    var pictureListener: (() -> Unit)? = null
    var clickListener: (String) -> Unit = { }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_picture_bottom
    }

    override fun onCreate() {
        super.onCreate()
        camera = findViewById<View>(R.id.item_camera)
        selectPicture = findViewById<View>(R.id.item_select_picture)
        cancelBtn = findViewById<Button>(com.calvemex.adlibrary.R.id.btn_cancel)

        // When `cameraListener` is null, tapping only closes the popup. The same holds for
        // `pictureListener` below.
        camera?.setOnClickListener {
            cameraListener?.invoke()
            this.dismiss()
        }

        selectPicture?.setOnClickListener {
            pictureListener?.invoke()
            this.dismiss()
        }
        cancelBtn?.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {
        /**
         * `show` sets only `clickListener`, and only when `function` is non-null. `cameraListener`
         * and `pictureListener` stay null on an instance created here.
         */
        fun show(context: Context, function: ((String) -> Unit)?) {
            val dialog = PictureBottomDialog(context)
            function?.let { dialog.clickListener = function }
            XPopup.Builder(context).asCustom(dialog).show()
        }
    }
}
