/*
 * Handles a forced sign-out and ignores the response contents: on the main thread it clears stored
 * user info, shows a tip, posts LogOut and StopService events, closes activities and opens the
 * login screen filled in with the previous phone and password.
 */
package com.selravia.push.message.process

import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.base.ActivityManager
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.LogOut
import com.calvemex.libcommon.utils.rxbus.StopService
import com.selravia.push.message.MessageResponse
import com.selravia.yinling.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KickedOutProcessor : IMessageProcessor {
    override fun process(response: MessageResponse) {
        // Runs on Dispatchers.Main because the toast and navigation touch the UI; a new scope is
        // made on each call, and nothing keeps or cancels it.
        CoroutineScope(Dispatchers.Main).launch {
            // Phone and password are read before clearUserInfo runs, so the values passed to the
            // login screen are the ones stored before clearing.
            val account = MMKVManage.phone
            val password = MMKVManage.psw
            MMKVManage.clearUserInfo()
            ToastUtils.toast(R.string.kicked_out_tip)
            RxBus.get().post(LogOut())
            RxBus.get().post(StopService())
            ActivityManager.getInstance().exit()
            ARouter.getInstance()
                .build("/account/LoginActivity")
                .withString("extra_phone", account)
                .withString("extra_password", password)
                .navigation()
        }

    }
}
