/*
 * Support screen with two contact options. One opens a customer-service web page in whatever app
 * handles ACTION_VIEW. The other opens the dialer with a fixed number already filled in.
 */
package com.zalvilio.manage.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.calvemex.libbase.base.BaseActivity
import com.calvemex.libbase.utils.ui.WindowUtils
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityServiceBinding

class ServiceActivity(@LayoutRes private val layoutResId: Int = R.layout.activity_service) : BaseActivity<ActivityServiceBinding>() {
    override fun getLayoutId(): Int = layoutResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setLightStatusBar(this.window)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.onlineService.setOnClickListener {
            val data = Uri.parse("https://customer.vendor.example/?wxCustomerUrl=https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER")
            startActivity(Intent(Intent.ACTION_VIEW, data))
        }

        dataBinding.contactService.setOnClickListener {
            // ACTION_DIAL only puts the number into the dialer and does not place the call, so the
            // user still confirms the call there.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "\$4000000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
