/*
 * Boots the application process: only the main process, whose name matches the package name, sets
 * up MMKV, toasts, country data, a stored AID, the daily reset of ad counters, the TopOn SDK (if
 * the user agreed) and a background config fetch. Secondary processes only get a separate WebView
 * data directory and then stop. The companion keeps the app instance and a flag that stops initAd
 * from starting the SDK a second time.
 */
package com.calvemex.adlibrary

import android.app.ActivityManager
import android.os.Build
import android.os.Process
import android.util.Log
import android.webkit.WebView
import com.anythink.core.api.ATSDK
import com.calvemex.adlibrary.http.NetManager
import com.calvemex.adlibrary.utils.AIDUtil
import com.calvemex.adlibrary.utils.COUNTYRY
import com.calvemex.adlibrary.utils.DateUtils
import com.calvemex.adlibrary.utils.ToastUtils
import com.calvemex.adlibrary.utils.country
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libcommon.utils.MMKVManage
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AdApp : BaseApplication() {

    @Inject
    lateinit var netManager: NetManager

    companion object {
        /**
         * Set before the SDK calls, so any later initAd call returns without re-initialising the
         * SDK.
         */
        var haveInit = false
        /**
         * Assigned only in the main process during onCreate, and initAd reads it, so calling
         * initAd before that, or from another process, throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: AdApp
        /**
         * onCreate calls this only when the agreement flag is true; other callers can start the
         * SDK later, and repeat calls do nothing.
         */
        fun initAd() {
            if (!haveInit) {
                haveInit = true
                ATSDK.setNetworkLogDebug(false)
                Log.d("topOnAppID", AdConst.topOnAppID.toString())
                ATSDK.init(app, AdConst.topOnAppID, AdConst.topOnAppKey)
                ATSDK.start()
            }

        }
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("广告", "不是一个线程: ")
        // Resolved through ActivityManager and may be null; a null name fails the package
        // comparison below, so no initialisation runs.
        val processName = getCurrentProcessName()
        val packageName: String = packageName
        // 判断是哪个进程
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, each non-main process gets its own WebView data directory
            // suffix, because WebView does not allow one data directory to be shared across
            // processes. This happens before the early return so that secondary processes get it
            // too.
            val processName: String = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        if (processName != packageName) {
            // 没有写进程 不开启初始化工作
            return
        }
        app = this
        // MMKV must be initialised before MMKVManageAd is first touched, because loading that
        // object calls MMKV.defaultMMKV(). initAID and initAdCache below access it after this
        // line.
        MMKV.initialize(this)
        ToastUtils.init(this)
        country(this)
        initAID()
        initAdCache()
        // Only an explicit true starts the SDK here; null and false are treated alike.
        if (MMKVManage.agreement == true) {
            initAd()
        }

        // Fire-and-forget on the IO dispatcher in a new scope not tied to any lifecycle. A missing
        // bind, or a missing field in it, is sent as "default".
        CoroutineScope(Dispatchers.IO).launch {
            val bind = MMKVManage.getCurrentBind()
            val hsman = bind?.hsman ?: "default"
            val hstype = bind?.hstype ?: "default"
            val vender = bind?.vender ?: "default"
            netManager.getConfig(AdConst.APP_ID, COUNTYRY, hsman, hstype, vender)
        }
    }

    /**
     * Generates an AID only when none is stored (null or empty) and writes the same value to both
     * stores. An AID that already exists is kept even if MMKVManage.AID holds something else.
     */
    private fun initAID() {
        val aid = MMKVManageAd.AID
        if (aid.isNullOrEmpty()) {
            val generatedAID = AIDUtil.generateAID(5)
            MMKVManageAd.AID = generatedAID
            MMKVManage.AID = generatedAID
        }
    }

    /**
     * 清空广告
     */
    private fun initAdCache() {
        // lastAdTime is rewritten on every main-process start, so each start is compared against
        // the previous launch, and counters clear at most on the first launch of a new day.
        val isNewDay =
            DateUtils.isNewDay(MMKVManageAd.lastAdTime, System.currentTimeMillis())
        if (isNewDay) {
            MMKVManageAd.clearAdCache()
        }
        MMKVManageAd.lastAdTime = System.currentTimeMillis()
    }

    /**
     * Scans the running processes for this pid. Returns null when the list is null or has no
     * matching entry.
     */
    fun getCurrentProcessName(): String? {
        val pid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = manager.runningAppProcesses
        runningAppProcesses?.let {
            for (info in it) {
                if (info.pid == pid) {
                    return info.processName
                }
            }
        }
        return null
    }
}
