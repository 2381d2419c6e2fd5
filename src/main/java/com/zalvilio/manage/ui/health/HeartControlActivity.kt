/*
 * Edits a heart-rate alert configuration for the current uid and bound watch. The screen loads the
 * stored config through HeartVM, shows the low and high thresholds, the push switch and the
 * measuring frequency, and lets the user change each one. The chosen values are kept in fre,
 * minHeart and maxHeart. updateConfigShow fills them first, then the two dialogs and the frequency
 * screen's result overwrite them. Saving packs these fields and the switch state into a new
 * HeartConfig and sends it through the view model; only a successful update closes the screen.
 */
package com.zalvilio.manage.ui.health

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.views.SimpleOnSelectListener
import com.calvemex.libaccount.views.SlideDialogUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.health.enity.HeartConfig
import com.zalvilio.manage.ui.health.vm.HeartVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityHeartControlBinding

@Route(path = "/app/HeartControlActivity")
class HeartControlActivity(private val layoutId: Int = R.layout.activity_heart_control) :
    BaseVMActivity<ActivityHeartControlBinding, HeartVM>() {


    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        // viewModel is created here with the injected factory, because the data and observer hooks
        // below all read it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HeartVM::class.java)
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the reply from the frequency
         * screen.
         */
        private const val SET_HEALTH_HEART_FREQUENCY = 1001
    }

    /**
     * Frequency value as received and sent back; 0 is shown as off, and other values are shown
     * divided by 60 with integer division, so 300 displays 5 and 90 displays 1.
     */
    private var fre: Int = 0
    var maxHeart: Int = 0
    var minHeart: Int = 0

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }

    override fun initData() {
        super.initData()
        // The answer arrives asynchronously through heartConfigMLD, which fills the fields via
        // updateConfigShow.
        viewModel.getHeartConfig(uid = MMKVManage.uid, watch_id = MMKVManage.bind_id)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)

        viewModel.heartConfigMLD.observe(this) {
            updateConfigShow(it)
        }

        // On false the screen stays open with the user's edits intact, so saving can be retried.
        viewModel.updateConfigMLD.observe(this) {
            if (it) {
                ToastUtils.toast(R.string.set_success)
                finish()
            } else {
                ToastUtils.toast(R.string.set_failed)
            }
        }
    }

    private fun updateConfigShow(config: HeartConfig) {
        dataBinding.heartLowWarn.setSubTitle("${config.min_rate}次/分")
        dataBinding.heartHighWarn.setSubTitle("${config.max_rate}次/分")
        dataBinding.heartSwitch.isChecked = config.is_push == 1

        if (config.real_time.toInt() == 0) {
            dataBinding.heartFrequency.setSubTitle("关闭")
        } else {
            dataBinding.heartFrequency.setSubTitle(
                getString(
                    R.string.health_temp_frequency,
                    config.real_time.toInt() / 60
                )
            )
        }

        // These fields are what save sends unless the user edits them; if no config arrives they
        // stay 0.
        maxHeart = config.max_rate.toInt()
        minHeart = config.min_rate.toInt()
        fre = config.real_time.toInt()

    }

    override fun initListener() {
        super.initListener()
        dataBinding.heartFrequency.setOnClickListener {
            // The current fre is passed along, and the chosen value returns under
            // SET_HEALTH_HEART_FREQUENCY.
            ARouter.getInstance().build("/app/TempFrequnecyActivity")
                .withInt("frequency", fre)
                .navigation(this, SET_HEALTH_HEART_FREQUENCY)

        }
        dataBinding.heartLowWarn.setOnClickListener {
            SlideDialogUtils.showHeartDialog(
                this,
                "最低心率预警值",
                40,
                35,
                65,
                5,
                object : SimpleOnSelectListener() {
                    override fun onAgree(txt: String?) {
                        super.onAgree(txt)
                        // Null or non-numeric text leaves minHeart unchanged; the choice is only
                        // kept locally until save is pressed.
                        txt?.toIntOrNull()?.let {
                            dataBinding.heartLowWarn.setSubTitle("${it}次/分")
                            minHeart = it
                        }
                    }
                })
        }

        dataBinding.heartHighWarn.setOnClickListener {
            SlideDialogUtils.showHeartDialog(
                this,
                "最高心率预警值",
                120,
                100,
                200,
                10,
                object : SimpleOnSelectListener() {
                    override fun onAgree(txt: String?) {
                        super.onAgree(txt)
                        // Same handling as the low threshold, but for maxHeart.
                        txt?.toIntOrNull()?.let {
                            dataBinding.heartHighWarn.setSubTitle("${it}次/分")
                            maxHeart = it
                        }
                    }
                })
        }

        dataBinding.heartSave.setOnClickListener {
            // Built entirely from the screen's current fields, so unedited values are resent as
            // loaded.
            val data = HeartConfig(
                user_id = MMKVManage.uid,
                min_rate = minHeart.toString(),
                max_rate = maxHeart.toString(),
                is_push = if (dataBinding.heartSwitch.isChecked) 1 else 0,
                real_time = fre.toString(),

                )
            viewModel.updateHeartConfig(data, watch_id = MMKVManage.bind_id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored, leaving fre and the subtitle as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SET_HEALTH_HEART_FREQUENCY) {
                // A missing extra yields 0, which is shown as off; a null Intent skips the update
                // entirely.
                data?.getIntExtra("test_frequency", 0)?.let {
                    fre = it
                    if (fre == 0) {
                        dataBinding.heartFrequency.setSubTitle("关闭")
                    } else {
                        dataBinding.heartFrequency.setSubTitle(
                            getString(
                                R.string.health_temp_frequency,
                                it / 60
                            )
                        )
                    }

                }

            }
        }
    }
}
