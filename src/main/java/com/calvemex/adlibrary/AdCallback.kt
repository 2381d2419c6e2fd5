package com.calvemex.adlibrary

/**
 * Hears what one ad slot does (BannerAdUtil, InterstitialAdUtil, SplashAdUtil). Screens override
 * what they need; every step does nothing by default.
 *
 * - goToNext: the slot is done (nothing to show, failed, closed or skipped) and the screen goes on.
 * - show: the ad is on screen. [source] is the config's adSource (1 the TopOn SDK, other values the
 *   app's own images). The forms with a countdown carry the config's countdown settings.
 * - load / loaded: a load was started / finished; click: the user tapped the ad.
 */
open class AdCallback {

    open fun goToNext() {
    }

    open fun show(source: Int) {
    }

    open fun show(countDownTime: Int, source: Int) {
    }

    open fun show(countDownTime: Int, autoClose: Int, countDownCloseTime: Int, source: Int) {
    }

    open fun click() {
    }

    open fun load() {
    }

    open fun loaded() {
    }
}
