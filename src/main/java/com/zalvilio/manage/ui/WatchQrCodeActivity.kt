/*
 * Shows a QR code for binding to the currently selected device, on a screen reachable through an
 * ARouter path. On start it requests both the bound user's profile and a bind code for
 * MMKVManage.bind_id; the refresh button requests only a new bind code. The bindUser observer
 * fills in the avatar and name caption. The bindInfo observer builds a link from the user id, bind
 * code and the current bind's hsman and hstype, then encodes that link into a bitmap.
 */
package com.zalvilio.manage.ui

import android.graphics.Bitmap
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.ui.getDp
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.ui.vm.QrCodeVM
import com.zalvilio.manage.util.QRCodeUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityWatchQrCodeBinding

@Route(path = "/app/WatchQrCodeActivity")
class WatchQrCodeActivity(@LayoutRes private val layoutResId: Int = R.layout.activity_watch_qr_code) : BaseVMActivity<ActivityWatchQrCodeBinding, QrCodeVM>(),
    ARouterInjectable {

    override fun getLayoutId(): Int = layoutResId

    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, getViewModelFactory()).get(QrCodeVM::class.java))
    }

    override fun initData() {
        super.initData()
        viewModel.getBindDeviceUser(MMKVManage.bind_id)
        viewModel.getBindCode(MMKVManage.bind_id)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.btnRefresh.setTapListener {
            viewModel.getBindCode(MMKVManage.bind_id)
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.bindUser.observe(this){
            it?.let {
                val drawable = ContextCompat.getDrawable(this, com.calvemex.adlibrary.R.drawable.icon_default)
                loadUrl(dataBinding.ivAvatar, it.avatar, drawable, drawable, true)
                dataBinding.tvName.text = "${it.name}的二维码"
            }
        }

        viewModel.bindInfo.observe(this){
            it?.let {
                // With no current bind, the safe calls turn hsman and hstype into the text "null"
                // inside the link.
                val qrCodeContent = "http://watch.vendor.example/guide?uid=${it.userId}&code=${it.bindCode}&hsman=${MMKVManage.getCurrentBind()?.hsman}&hstype=${MMKVManage.getCurrentBind()?.hstype}&userSource=2"
                dataBinding.qrCode.setImageBitmap(createQRCode(qrCodeContent))
            }
        }
    }

    private fun createQRCode(url: String): Bitmap {
        // Width and height are both 280 converted with getDp, so the bitmap is square and scaled
        // to screen density.
        return QRCodeUtil.createQRCodeBitmap(url, 280.getDp(), 280.getDp())
    }
}
