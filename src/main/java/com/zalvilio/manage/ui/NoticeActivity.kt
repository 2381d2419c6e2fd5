/*
 * Shows whether the system lets this app post notifications, and stores the app's own push sound
 * and vibration preferences. The sound and vibrate switches are loaded from MMKVManage in initView
 * and written back on every toggle. The pushState switch only displays a value: updateNotice
 * recomputes it on every onResume, so it refreshes on return from the settings screen that the
 * push row opens. isNotificationEnabled first checks the manager-wide importance, then asks
 * AppOpsManager through reflection.
 */
package com.zalvilio.manage.ui

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.calvemex.libaccount.databinding.ActivityNoticeBinding
import com.calvemex.libaccount.viewmodel.AccountVM
import com.calvemex.libbase.utils.permission.StartActivityUtil
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.AppApplication
import com.selravia.yinling.R

/**
 * 通知管理
 */
class NoticeActivity(
    private val layoutId: Int = R.layout.activity_notice
) : BaseVMActivity<ActivityNoticeBinding, AccountVM>() {

    // 用于判断是否开启推送的常量
    private val CHECK_OP_NO_THROW = "checkOpNoThrow"
    /**
     * Both names are resolved by reflection in isNotificationEnabled. If either lookup fails, the
     * check reports false.
     */
    private val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"


    override fun getLayoutId(): Int {
        return layoutId
    }


    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountVM::class.java)

    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(this.window)
        dataBinding.pushSoundSwitch.isChecked = MMKVManage.push_sound
        dataBinding.pushVibrateSwitch.isChecked = MMKVManage.push_vibrate
    }

    override fun onResume() {
        super.onResume()
        updateNotice()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.push.setOnClickListener {
            StartActivityUtil.startPermissionActivity("start.APP_SETTING", this)
        }
        dataBinding.pushSoundSwitch.setOnCheckedChangeListener { _, checked -> MMKVManage.push_sound = checked }
        dataBinding.pushVibrateSwitch.setOnCheckedChangeListener { _, checked -> MMKVManage.push_vibrate = checked }
    }

    //判断通知权限是否开启
    fun updateNotice() {
        dataBinding.pushState.isChecked = isNotificationEnabled()
        // While notifications are enabled, appInit runs on every resume on these makers, not only
        // when the state changes. The maker must equal Xiaomi exactly, but only has to contain
        // OPPO.
        if (dataBinding.pushState.isChecked) {
            // 推送开启重新初始化推送
            if (Build.MANUFACTURER == "Xiaomi" || Build.MANUFACTURER.contains("OPPO")) {
                AppApplication.appInit()
            }
        }

    }

    fun isNotificationEnabled(): Boolean {

        // On API 26 and above, an importance of IMPORTANCE_NONE returns false straight away and
        // skips the app-ops check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val importance = notificationManager.importance
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }
        val mAppOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = applicationInfo
        val pkg = applicationContext.packageName
        val uid = appInfo.uid

        var appOpsClass: Class<*>? = null
        try {
            appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String::class.java)
            val opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION)

            // The field's value is the op code. It is passed to checkOpNoThrow with the app's uid
            // and package name. Only MODE_ALLOWED counts as enabled, so MODE_IGNORED or
            // MODE_DEFAULT give false.
            val value = opPostNotificationValue.get(Int::class.java) as Int
            return checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED

        } catch (e: Exception) {
            // Any exception from the reflective lookup or call is printed, and the method falls
            // through to false.
            e.printStackTrace()
        }

        return false
    }


}
