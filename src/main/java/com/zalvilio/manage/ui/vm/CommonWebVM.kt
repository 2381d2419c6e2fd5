/*
 * Exposes the ad settings stored through the injected BindUserUtils, read on demand rather than
 * through LiveData.
 */
package com.zalvilio.manage.ui.vm

import androidx.lifecycle.ViewModel

import com.calvemex.libbase.base.net.AdConfigDTO
import com.calvemex.libcommon.db.BindUserUtils
import com.selravia.push.ChatManager

import javax.inject.Inject

class CommonWebVM @Inject constructor(var bindUserUtils: BindUserUtils,val chatManager: ChatManager) : ViewModel() {


    fun getLocalAdStatus(): MutableList<AdConfigDTO>? {
        return bindUserUtils.getAdStatus()
    }
}
