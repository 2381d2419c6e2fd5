package com.calvemex.adlibrary.utils

import android.content.res.Resources

/** Width of the device's screen in pixels (the size an interstitial is asked for). */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** Height of the device's screen in pixels. */
fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
