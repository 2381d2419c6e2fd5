/*
 * Screen for editing temperature alert settings. It loads the saved config for the current uid and
 * bind_id through TempVM and shows the low and high thresholds, the push switch and the check
 * frequency. Threshold edits come from input popups. The frequency comes back from a separate
 * routed screen through onActivityResult. Every edit lands in three fields, and the save button
 * packs them into a new TempConfig. Those fields hold 0 until the loaded config fills them.
 */
package com.zalvilio.manage.ui.health

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.MoonXPopup
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.health.enity.TempConfig
import com.zalvilio.manage.ui.health.vm.TempVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityTempControlBinding
import java.util.Locale

/**
 * 温度监控设置
 * is_push 1 - 开,0 - 关
 *
 */

@Route(path = "/app/TempControlActivity")
class TempControlActivity(private val layoutId: Int = R.layout.activity_temp_control) :
    BaseVMActivity<ActivityTempControlBinding, TempVM>() {
    /**
     * Check frequency in real_time units. It is shown divided by 60 (300 shows as 5), and 0 shows
     * as 关闭.
     */
    private var fre = 0
    private var maxTemp = 0f
    private var minTemp = 0f

    companion object {
        /**
         * Request code that onActivityResult uses to pick out the result from the frequency
         * screen.
         */
        private const val SET_HEALTH_TEMP_FREQUENCY = 1000
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, viewModelFactory).get(TempVM::class.java))
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }

    override fun initData() {
        super.initData()
        viewModel.getTempConfig(MMKVManage.uid, MMKVManage.bind_id)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // Each emitted config overwrites both the subtitles and the fields that save reads.
        viewModel.tempConfigMLD.observe(this) { updateConfigShow(it) }
        viewModel.updateConfigMLD.observe(this) {
            // A successful update closes the screen. A failure only toasts, so the user can retry.
            if (it) {
                ToastUtils.toast(R.string.set_success)
                finish()
            } else ToastUtils.toast(R.string.set_failed)
        }
    }

    /**
     * 更新配置信息
     * @param config 配置信息
     */
    private fun updateConfigShow(config: TempConfig) {
        dataBinding.tempLowWarn.setSubTitle("${config.min_temperature}℃")
        dataBinding.tempHighWarn.setSubTitle("${config.max_temperature}℃")
        dataBinding.tempSwitch.setChecked(1 == config.is_push)
        //如果检测频率为0，显示关闭
        if (0 == config.real_time.toInt())
            dataBinding.tempFrequency.setSubTitle("关闭")
        else {
            // This is integer division, so 90 shows as 1 and 59 shows as 0.
            dataBinding.tempFrequency.setSubTitle(
                getString(
                    R.string.health_temp_frequency,
                    config.real_time.toInt() / 60
                )
            )
        }

        // Save reads these fields, not the subtitles, so they must track every displayed value.
        maxTemp = config.max_temperature.toFloat()
        minTemp = config.min_temperature.toFloat()
        fre = config.real_time.toInt()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.tempFrequency.setOnClickListener {
            // The current frequency goes out under "frequency", but the reply is read back under
            // "test_frequency".
            ARouter.getInstance().build("/app/TempFrequnecyActivity")
                .withInt("frequency", fre).navigation(this@TempControlActivity, SET_HEALTH_TEMP_FREQUENCY)
        }

        dataBinding.tempLowWarn.setOnClickListener {
            MoonXPopup.Builder(this@TempControlActivity)
                .asInputConfirm("低温预警值", "温度可保留小数点后一位数", minTemp.toString(), "请输入") {
                    // Input that does not parse leaves the lambda with nothing changed. Otherwise
                    // it is rounded to one decimal with Locale.US, so the dot separator parses
                    // back: "36.27" becomes "36.3".
                    val formatted = String.format(Locale.US, "%.1f", it.toFloatOrNull() ?: return@asInputConfirm)
                    dataBinding.tempLowWarn.setSubTitle("${formatted}℃")
                    minTemp = formatted.toFloat()
                }.show()
        }
        dataBinding.tempHighWarn.setOnClickListener {
            MoonXPopup.Builder(this@TempControlActivity)
                .asInputConfirm("高温预警值", "温度可保留小数点后一位数", maxTemp.toString(), "请输入") {
                    val formatted = String.format(Locale.US, "%.1f", it.toFloatOrNull() ?: return@asInputConfirm)
                    dataBinding.tempHighWarn.setSubTitle("${formatted}℃")
                    maxTemp = formatted.toFloat()
                }.show()
        }

        dataBinding.save.setOnClickListener {

            // Float toString sends a loaded "36" back as "36.0". The push flag is read from the
            // switch at click time, because it is not stored in a field.
            viewModel.updateTempConfig(
                TempConfig(
                    MMKVManage.uid,
                    minTemp.toString(),
                    maxTemp.toString(),
                    if (dataBinding.tempSwitch.isChecked()) 1 else 0,
                    fre.toString()
                ),
                MMKVManage.bind_id,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            RESULT_OK == resultCode && SET_HEALTH_TEMP_FREQUENCY == requestCode -> {
                // If the extra is missing, the frequency becomes 0. That shows as 关闭 and is saved
                // as "0".
                data?.getIntExtra("test_frequency", 0)?.let { frequnecy ->
                    fre = frequnecy
                    //如果检测频率为0，显示关闭
                    if (0 == frequnecy)
                        dataBinding.tempFrequency.setSubTitle("关闭")
                    else {
                        dataBinding.tempFrequency.setSubTitle(
                            getString(
                                R.string.health_temp_frequency,
                                frequnecy / 60
                            )
                        )
                    }
                }
            }
        }
    }

}
