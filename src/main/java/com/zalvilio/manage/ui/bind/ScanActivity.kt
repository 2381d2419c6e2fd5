/*
 * Runs a barcode scanning screen on the zxing-embedded CaptureManager, which decodes from the
 * DecoratedBarcodeView in the layout. onCreate sets up the capture manager and starts decoding. If
 * camera permission is not yet granted, it also shows an explanation dialog, which the permission
 * result later closes. Resume, pause, destroy and save-state are each passed to capture after the
 * superclass call, so capture must be set in onCreate before any of them run. A button opens the
 * manual binding route and closes this screen.
 */
package com.zalvilio.manage.ui.bind

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import com.calvemex.libbase.base.BaseActivity
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.dialog.ExplainRequestReasonDialog
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityScanBinding

class ScanActivity : BaseActivity<ActivityScanBinding>(), DecoratedBarcodeView.TorchListener {
    private lateinit var capture: CaptureManager
    private var viewfinderView: ViewfinderView? = null
    /**
     * Created on first use only, and shared by onCreate, which shows it, and
     * onRequestPermissionsResult, which closes it.
     */
    private val explainRequestDialog: ExplainRequestReasonDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ExplainRequestReasonDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化二维码识别插件
        dataBinding.zxingBarcodeScanner.setTorchListener(this)
        viewfinderView = findViewById(R.id.zxing_viewfinder_view)
        capture = CaptureManager(this, dataBinding.zxingBarcodeScanner)
        // Reads scan options from the launching intent and restores any state that
        // onSaveInstanceState stored through capture.
        capture.initializeFromIntent(intent, savedInstanceState)
        // Turns off the library's own missing-permission dialog, because the check below shows
        // this screen's own explanation instead.
        capture.setShowMissingCameraPermissionDialog(false)//最后一个参数用于禁止/启用权限检查失败消息
        capture.decode()
        changeLaserVisibility(true);

        // The dialog only explains the need for the camera; the outcome of the system prompt
        // arrives in onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            explainRequestDialog.setExplain("相机权限使用说明：", "用于获取摄像头扫描二维码")
            explainRequestDialog.show(supportFragmentManager, "1")
        }
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.manualBind.setOnClickListener {
            // Navigation goes by route string, so the target must be registered under exactly this
            // path.
            ARouter.getInstance().build("/bind/ManualBindActivity").navigation()
            finish()
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume();
    }

    override fun onPause() {
        super.onPause()
        capture.onPause();
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy();
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState);
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets first chance at each key event; only keys it does not consume
        // reach the default handling.
        return dataBinding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(
            keyCode,
            event
        )

    }

    /**
     * Required by TorchListener; torch state changes leave the screen unchanged.
     */
    override fun onTorchOn() {}

    override fun onTorchOff() {}

    /**
     * Does nothing when the viewfinder view was not found in the layout.
     */
    private fun changeLaserVisibility(visible: Boolean) {
        viewfinderView?.setLaserVisibility(visible)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Closes the explanation whether or not permission was granted, before capture reacts to
        // the result.
        explainRequestDialog.customDismiss()
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
