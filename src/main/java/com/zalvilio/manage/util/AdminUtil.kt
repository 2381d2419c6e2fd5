package com.zalvilio.manage.util

import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.yinling.R

object AdminUtil {

    fun checkStatus(): Boolean {
        val currentBind = MMKVManage.getCurrentBind()
        val isAdmin = currentBind?.isAdmin()
        if (isAdmin == false) {
            ToastUtils.toast(R.string.need_manage_permission)
        }
        // Returns true for an admin. Shows the toast first when false. False, without the toast,
        // when there is no current bind.
        return isAdmin == true
    }


}
