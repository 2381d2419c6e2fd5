/*
 * Centered popup for an update check that starts the loading animation on its image as soon as the
 * view is created.
 */
package com.calvemex.libcommon.dialog

import android.content.Context
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.calvemex.libcommon.R

class CheckUpdateView(context: Context) : CenterPopupView(context) {

    var clickListener : (() -> Unit)? = null
    var loadimg: ImageView?= null
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_check_update
    }

    override fun onCreate() {
        super.onCreate()
        loadimg = findViewById(R.id.loadimg)
        // The animation is loaded fresh on each creation. Any repeat or duration comes from the
        // anim resource, since none is set here.
        val animation = AnimationUtils.loadAnimation(context, R.anim.loading)
        loadimg?.startAnimation(animation)

    }
}
