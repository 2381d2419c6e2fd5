/*
 * Central constants for the ad module: TopOn credentials and placement IDs, the config keys that
 * name each ad slot, the app ID sent with the config request, and scenario strings. Credentials
 * and placement IDs are vars, so they can be replaced at runtime before use.
 */
package com.calvemex.adlibrary

import com.calvemex.adlibrary.entity.AdConfig

object AdConst {

    const val HOME_BANNER = "home_banner"
    const val HEALTH_BANNER = "health_banner"

    //TopOn配置
    var topOnAppID = "YOUR_TOPON_APP_ID"
    /**
     * AdApp.initAd reads the ID and key only on its first call, so changing them after that does
     * not affect the started SDK.
     */
    var topOnAppKey = "YOUR_TOPON_APP_KEY"
    var PLACEMENT_ID_SPLASH_ALL = "b1feiv023lb3u3"
    var PLACEMENT_ID_INTERSTITIAL_APP_STORE = "b65eeaea3afeec"

    var PLACEMENT_ID_INTERSTITIAL_SPECIFIC_STORE = "b65eeae8bc07af"

    var PLACEMENT_ID_INTERSTITIAL_HOME = "b65eeaeb3e1d32"

    var PLACEMENT_ID_INTERSTITIAL_REPORT = "b1feiv023lbbr8"

    /**
     * In-memory list, separate from the persisted MMKVManageAd.adConfigList; nothing here keeps
     * the two in sync.
     */
    var configs: List<AdConfig>? = null

    /**
     * Passed as the first argument to NetManager.getConfig in AdApp.onCreate.
     */
    const val APP_ID = "900020"

    //配置对应的key
    const val SPLASH = "splash"
    const val FUNCTION_BANNER = "function_banner"
    const val APP_STORE_BANNER = "app_store_banner"
    const val SPECIFIC_STORE_BANNER = "specific_store_banner"
    const val MY_BANNER = "my_banner"

    const val FUNCTION_INTERSTITIAL = "function_interstitial"
    const val HEALTH_INTERSTITIAL = "health_interstitial"
    const val APP_STORE_INTERSTITIAL = "app_store_interstitial"
    const val SPECIFIC_STORE_INTERSTITIAL = "specific_store_interstitial"
    const val REPORT_INTERSTITIAL = "report_interstitial"
    const val HOME_INTERSTITIAL = "home_interstitial"

    const val SPLASH_AD_SCENARIO = "moon_splash_ad_show_${1}"
    //插屏广告
    const val INTERSTITIAL_AD_SCENARIO = "moon_interstitial_ad_show_${1}"
}
