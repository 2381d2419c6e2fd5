/*
 * A View.OnClickListener whose implementers must hold the last clicked view id, the last click
 * time and a limiter value.
 */
package com.zalvilio.manage.util

import android.view.View

interface DoubleClickInterface : View.OnClickListener {
    var lastClickId: Int
    var lastTime: Long
    var limiter: Long

    override fun onClick(v: View?) {
        val currTime = System.currentTimeMillis()
        val lastTime = this.lastTime
        v?.let {
            val id = v.id
            val lastClickId = this.lastClickId
        }
    }
}
