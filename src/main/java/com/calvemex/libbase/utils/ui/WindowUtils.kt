package com.calvemex.libbase.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * Status bar looks of the screens.
 */
object WindowUtils {

    /** White status bar with dark icons, above the content. */
    @JvmStatic
    fun setLightStatusBar(window: Window) = setLightStatusBar2(window, Color.WHITE)

    /** Status bar of [color] with dark icons, above the content. */
    @JvmStatic
    fun setLightStatusBar2(window: Window, @ColorInt color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Transparent status bar with light icons, the content drawn under it (a screen that needs room
     * for the bar adds it with [setStatusBarHeightPadding]).
     */
    @JvmStatic
    fun setDarkStatusBar(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Hides the status bar (full-screen pages such as the guide). */
    @JvmStatic
    fun setScreenFull(window: Window) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /** Adds the status bar's height to [view]'s top padding. */
    @JvmStatic
    fun setStatusBarHeightPadding(context: Context, view: View) {
        view.setPadding(
            view.paddingLeft, view.paddingTop + getStatusBarHeight(context),
            view.paddingRight, view.paddingBottom
        )
    }

    /** Height of the status bar in pixels (0 when the system does not say). */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
