package com.zalvilio.manage

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.adlibrary.AdApp
import com.calvemex.libbase.dl.module.BaseAppModule
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.CoreService
import com.selravia.yinling.R
import com.tencent.mmkv.MMKV
import com.zalvilio.manage.di.AppComponent
import com.zalvilio.manage.di.DaggerAppComponent

/**
 * The application class of the manifest. Built on AdApp (ads, MMKV, the ad config) and through it
 * on BaseApplication (the activity injector of dagger-android, the activity stack, on-screen state).
 *
 * At creation it builds the app's Dagger graph ([AppComponent]) and injects itself with it before
 * AdApp's start-up runs, since that start-up already uses the injected NetManager; activities are
 * then injected through BaseApplication's activity injector, and their fragments through the
 * activity's fragment injector (BaseInjectActivity). It then loads ARouter's route tables and
 * starts ARouter.
 *
 * Static access, for Kotlin and Java alike: [getApp] (the application as a Context),
 * [getAppComponent] (the graph, for classes that are not injected) and [appInit] (the start-up
 * work that waits for the user's agreement).
 */
class AppApplication : AdApp() {

    companion object {
        /**
         * The route tables that the arouter-register build plugin would register: ARouter's own
         * (its interceptor and autowired services) and the ones ARouter's route processor writes
         * for this app (module name "app"). The interceptor table exists only when the app has
         * interceptors.
         */
        private val ROUTE_TABLES = arrayOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Interceptors\$\$app"
        )

        /** Channel of the push service's incoming-call notifications (CoreService posts to "chat"). */
        private const val CALL_CHANNEL_ID = "chat"

        private lateinit var sApp: AppApplication
        private lateinit var sAppComponent: AppComponent

        /** The application; usable as a Context from the moment the application object exists. */
        @JvmStatic
        fun getApp(): AppApplication = sApp

        /** The app's Dagger graph, built in onCreate. */
        @JvmStatic
        fun getAppComponent(): AppComponent = sAppComponent

        /**
         * The start-up work that may only run once the user has accepted the agreement
         * (SplashActivity), and again when notifications have been switched on (NoticeActivity):
         * the storage, the notification channel of incoming calls, and, for a signed-in user whose
         * phone-state permission is granted (CoreService watches phone calls), the push service,
         * which connects the push client and the video SDK. Running it again does no harm.
         */
        @JvmStatic
        fun appInit() {
            val app = getApp()
            if (MMKV.getRootDir() == null) {
                MMKV.initialize(app)
            }
            app.createCallChannel()
            if (MMKVManage.token.isNotBlank() &&
                ContextCompat.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                app.startService(Intent(app, CoreService::class.java))
            }
        }
    }

    init {
        sApp = this
    }

    override fun onCreate() {
        sApp = this
        sAppComponent = DaggerAppComponent.builder()
            .baseAppModule(BaseAppModule(this))
            .build()
        // Sets AdApp's netManager and BaseApplication's activity injector.
        sAppComponent.inject(this as AdApp)
        super.onCreate()
        ActivityControl.getInstance()
        registerRouteTables()
        ARouter.init(this)
    }

    /**
     * Does what the arouter-register plugin does inside LogisticsCenter.loadRouterMap(): hands
     * each route table class to LogisticsCenter.register (private in arouter-api 1.5.2, so through
     * reflection). The tables stay in ARouter's warehouse when ARouter.init then runs.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in ROUTE_TABLES) {
            // A table that was not generated is skipped, as the plugin registers only those it finds.
            val exists = try {
                Class.forName(table, false, classLoader)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
            if (exists) {
                register.invoke(null, table)
            }
        }
    }

    private fun createCallChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CALL_CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CALL_CHANNEL_ID, getString(R.string.ring), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }
}
