/*
 * Persists ad state in the default MMKV instance: the device AID, the ad config list as Gson JSON,
 * the splash config as a Parcelable, and a pair of counters per ad slot. In each pair, the times
 * counter defaults to 0 and the interval counter defaults to -1. Every property reads and writes
 * MMKV directly with no in-memory cache, so values survive restarts and every access hits storage.
 * AdApp calls clearAdCache when DateUtils reports a new day, then stamps lastAdTime.
 */
package com.calvemex.adlibrary

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvemex.adlibrary.entity.AdConfig
import com.tencent.mmkv.MMKV

/**
 * Loading this object runs MMKV.defaultMMKV(), so MMKV.initialize must already have run;
 * AdApp.onCreate does so before its first access.
 */
object MMKVManageAd {

    /**
     * AdApp writes the same generated value here and to MMKVManage.AID.
     */
    private const val KEY_AID = "key_AID"
    /**
     * 广告配置
     */
    private const val KEY_AD_CONFIGS = "key_ad_configs"

    /**
     * 广告
     */
    private const val KEY_SPLASH_AD_CONFIG = "key_splash_ad_config"

    /**
     * 闪屏广告
     */
    private const val KEY_SPLASH_AD_TIMES = "key_splash_ad_times"

    private const val KEY_SPLASH_AD_INTERVAL_TIMES = "key_splash_ad_interval_times"

    private const val KEY_LAST_AD_TIME = "key_last_ad_time"

    // 使用默认MMKV实例存储数据
    private val mmkv: MMKV = MMKV.defaultMMKV()
    private val gson = Gson()

    /**
     * An unset key decodes to null; AdApp treats both null and empty as missing and generates a
     * new ID.
     */
    var AID: String?
        get() = mmkv.decodeString(KEY_AID)
        set(value) = mmkv.encode(KEY_AID, value)

    var adConfigList: List<AdConfig>?
        get() {
            // Deserialised on every read. A missing key gives null JSON, which Gson returns as
            // null, and malformed JSON is caught and also yields null.
            val json = mmkv.decodeString(KEY_AD_CONFIGS)
            return try {
                // The anonymous TypeToken subclass keeps the List<AdConfig> element type, so Gson
                // builds AdConfig objects rather than generic maps.
                gson.fromJson(json, object : TypeToken<List<AdConfig>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        set(value) = mmkv.encode(KEY_AD_CONFIGS, value?.let { gson.toJson(it) })

    /**
     * Stored as a Parcelable rather than JSON, so AdConfig must implement Parcelable; the getter
     * returns null when nothing is stored.
     */
    var splashAdConfig: AdConfig?
        get() = mmkv.decodeParcelable<AdConfig?>(KEY_SPLASH_AD_CONFIG,AdConfig::class.java)
        set(value) = mmkv.encode(KEY_SPLASH_AD_CONFIG, value)

    //闪屏广告
    var splashAdTimes: Int
        get() = mmkv.decodeInt(KEY_SPLASH_AD_TIMES, 0)
        set(value) = mmkv.encode(KEY_SPLASH_AD_TIMES, value)


    /**
     * The default of -1 lets callers tell an unset interval from a stored 0. Every interval
     * property below follows the same rule, while the times counters start at 0.
     */
    var splashAdIntervalTimes: Int
        get() = mmkv.decodeInt(KEY_SPLASH_AD_INTERVAL_TIMES, -1)
        set(value) = mmkv.encode(KEY_SPLASH_AD_INTERVAL_TIMES, value)


    /**
     * 插屏广告
     */
    private const val KEY_INTERSTITIAL_AD_TIMES_FUNCTION = "key_interstitial_ad_times_function"
    /**
     * Together with the function interval below, these are not among the keys clearAdCache
     * removes, so they carry over from day to day.
     */
    var functionInterstitialAdTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_TIMES_FUNCTION, 0)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_TIMES_FUNCTION, value)


    private const val KEY_INTERSTITIAL_AD_INTERVAL_TIMES_FUNCTION =
        "key_interstitial_ad_interval_times_function"
    var functionInterstitialAdIntervalTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_FUNCTION, -1)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_FUNCTION, value)

    /**
     * 横幅广告
     */

    private const val KEY_BANNER_AD_TIMES_FUNCTION = "key_banner_ad_times_function"
    var functionBannerAdTimes: Int
        get() = mmkv.decodeInt(KEY_BANNER_AD_TIMES_FUNCTION, 0)
        set(value) = mmkv.encode(KEY_BANNER_AD_TIMES_FUNCTION, value)


    private const val KEY_BANNER_AD_INTERVAL_TIMES_FUNCTION =
        "key_banner_ad_interval_times_function"
    var functionBannerAdIntervalTimes: Int
        get() = mmkv.decodeInt(KEY_BANNER_AD_INTERVAL_TIMES_FUNCTION, -1)
        set(value) = mmkv.encode(KEY_BANNER_AD_INTERVAL_TIMES_FUNCTION, value)


    /**
     * 插屏广告
     */
    private const val KEY_INTERSTITIAL_AD_TIMES_HEALTH = "key_interstitial_ad_times_health"
    /**
     * The health counters are also kept across clearAdCache.
     */
    var healthInterstitialAdTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_TIMES_HEALTH, 0)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_TIMES_HEALTH, value)


    private const val KEY_INTERSTITIAL_AD_INTERVAL_TIMES_HEALTH =
        "key_interstitial_ad_interval_times_health"
    var healthInterstitialAdIntervalTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_HEALTH, -1)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_HEALTH, value)

    /**
     * 横幅广告
     */

    private const val KEY_BANNER_AD_TIMES_MINE = "key_banner_ad_times_mine"
    /**
     * The mine banner counters are also kept across clearAdCache.
     */
    var mineBannerAdTimes: Int
        get() = mmkv.decodeInt(KEY_BANNER_AD_TIMES_MINE, 0)
        set(value) = mmkv.encode(KEY_BANNER_AD_TIMES_MINE, value)


    private const val KEY_BANNER_AD_INTERVAL_TIMES_MINE = "key_banner_ad_interval_times_mine"
    var mineBannerAdIntervalTimes: Int
        get() = mmkv.decodeInt(KEY_BANNER_AD_INTERVAL_TIMES_MINE, -1)
        set(value) = mmkv.encode(KEY_BANNER_AD_INTERVAL_TIMES_MINE, value)


    /**
     * 插屏 应用商店
     */
    private const val KEY_INTERSTITIAL_AD_TIMES_APP_STORE = "key_interstitial_ad_times_app_store"
    /**
     * Reset together with its interval by clearAdCache, e.g. a stored 4 reads back as 0 after the
     * reset.
     */
    var appStoreInterstitialAdTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_TIMES_APP_STORE, 0)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_TIMES_APP_STORE, value)


    private const val KEY_INTERSTITIAL_AD_INTERVAL_TIMES_APP_STORE =
        "key_interstitial_ad_interval_times_app_store"
    var appStoreInterstitialAdIntervalTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_APP_STORE, -1)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_APP_STORE, value)

    /**
     * 插屏 指定商店
     */
    private const val KEY_INTERSTITIAL_AD_TIMES_SPECIFIC_STORE =
        "key_interstitial_ad_times_specific_store"
    /**
     * Cleared daily along with its interval, like the app store pair.
     */
    var specificStoreInterstitialAdTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_TIMES_SPECIFIC_STORE, 0)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_TIMES_SPECIFIC_STORE, value)


    private const val KEY_INTERSTITIAL_AD_INTERVAL_TIMES_SPECIFIC_STORE =
        "key_interstitial_ad_interval_times_specific_store"
    var specificStoreInterstitialAdIntervalTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_SPECIFIC_STORE, -1)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_SPECIFIC_STORE, value)

    /**
     * 插屏 举报
     */
    private const val KEY_INTERSTITIAL_AD_TIMES_REPORT = "key_interstitial_ad_times_report"
    /**
     * Cleared daily along with its interval.
     */
    var reportInterstitialAdTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_TIMES_REPORT, 0)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_TIMES_REPORT, value)


    private const val KEY_INTERSTITIAL_AD_INTERVAL_TIMES_REPORT =
        "key_interstitial_ad_interval_times_report"
    var reportInterstitialAdIntervalTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_REPORT, -1)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_REPORT, value)

    /**
     * 插屏 首页
     */
    private const val KEY_INTERSTITIAL_AD_TIMES_HOME = "key_interstitial_ad_times_home"
    /**
     * Cleared daily along with its interval; after the reset the interval reads as -1 again.
     */
    var homeInterstitialAdTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_TIMES_HOME, 0)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_TIMES_HOME, value)


    private const val KEY_INTERSTITIAL_AD_INTERVAL_TIMES_HOME =
        "key_interstitial_ad_interval_times_home"
    var homeInterstitialAdIntervalTimes: Int
        get() = mmkv.decodeInt(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_HOME, -1)
        set(value) = mmkv.encode(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_HOME, value)


    private const val KEY_CONCUR = "key_concur"
    /**
     * Defaults to false and is not touched by clearAdCache.
     */
    var concur: Boolean
        get() = mmkv.decodeBool(KEY_CONCUR, false)
        set(value) = mmkv.encode(KEY_CONCUR, value)

    /**
     * Epoch milliseconds, written by AdApp.initAdCache on every main-process start. It reads as 0
     * until the first write, and that 0 is what the new-day check receives on first launch.
     */
    var lastAdTime: Long
        get() = mmkv.decodeLong(KEY_LAST_AD_TIME, 0L)
        set(value) = mmkv.encode(KEY_LAST_AD_TIME, value)

    /**
     * Removes the splash, home, report, app store and specific store counters, so their getters
     * fall back to 0 and -1. The function, health and mine counters, the AID, the configs, concur
     * and lastAdTime are left in place.
     */
    fun clearAdCache() {
        mmkv.remove(KEY_SPLASH_AD_TIMES)
        mmkv.remove(KEY_SPLASH_AD_INTERVAL_TIMES)
        mmkv.remove(KEY_INTERSTITIAL_AD_TIMES_HOME)
        mmkv.remove(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_HOME)
        mmkv.remove(KEY_INTERSTITIAL_AD_TIMES_REPORT)
        mmkv.remove(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_REPORT)
        mmkv.remove(KEY_INTERSTITIAL_AD_TIMES_APP_STORE)
        mmkv.remove(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_APP_STORE)
        mmkv.remove(KEY_INTERSTITIAL_AD_TIMES_SPECIFIC_STORE)
        mmkv.remove(KEY_INTERSTITIAL_AD_INTERVAL_TIMES_SPECIFIC_STORE)
    }
}
