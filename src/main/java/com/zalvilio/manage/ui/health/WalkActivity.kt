/*
 * Shows today's step count against a step target, together with calories and distance. Each
 * onResume requests the health settings. When healthDataMLD delivers them, the first entry's value
 * becomes targetStep and only then is today's step count requested, so the target is already set
 * when walkLatestMLD draws the progress. The three layouts open the target, ranking and history
 * screens through ARouter.
 */
package com.zalvilio.manage.ui.health

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.health.enity.WalkLatest
import com.zalvilio.manage.ui.health.vm.WalkVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityWalkBinding

class WalkActivity(@LayoutRes private val layoutId: Int = R.layout.activity_walk) :
    BaseVMActivity<ActivityWalkBinding, WalkVM>(), ARouterInjectable {
    override fun getLayoutId() = layoutId

    /**
     * Fallback target used when the health settings come back null or empty.
     */
    private var targetStep = 10000
    var data: WalkLatest? = null
    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[WalkVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }


    override fun onResume() {
        super.onResume()
        viewModel.getHealthSet(MMKVManage.uid, MMKVManage.bind_id)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.walkLatestMLD.observe(this, Observer {
            if (it == null)
                // A null result shows zero steps, kcal and km through a placeholder WalkLatest,
                // while data itself is stored as null.
                updateWalkShow(WalkLatest("", 0, 0F, 0F, 200))
            if (it != null) {
                updateWalkShow(it)
            }
            this.data = it
            // The time label comes from viewModel.currentTime, not from the received record.
            dataBinding.walkTime.text =
                DateUtils.getTimeOfFormat(viewModel.currentTime, DateUtils.MM_DD_HH_MM_FORMAT)
        })
        viewModel.healthDataMLD.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Only the first settings entry is read and used as the step target.
                targetStep = it[0].value.toInt()
            }
            // Runs even when the settings are empty, in which case the default or the previous
            // target is kept.
            viewModel.getStepCountByDay(
                uid = MMKVManage.uid,
                watch_id = MMKVManage.bind_id,
                date = DateUtils.getTodayString(DateUtils.YYYY_MM_DD_FORMAT)
            )
        }
    }

    private fun updateWalkShow(data: WalkLatest) {
        dataBinding.walkValue.text = "${data.step}"
        dataBinding.walkTarget.text = "目标：${targetStep}步"
        // The maximum and progress are set before start(), so the progress view draws the steps
        // against the current targetStep.
        dataBinding.walkCustomView.setMax(targetStep)
        dataBinding.walkCustomView.setProgress(data.step)
        dataBinding.walkCustomView.start()
        dataBinding.calValue.text = "${data.kcal}"
        dataBinding.distanceValue.text = "${data.km}"
    }

    override fun initListener() {
        super.initListener()
        dataBinding.targetLayout.setOnClickListener {
            // Editing the target opens only when AdminUtil.checkStatus() returns true, and the
            // current target is passed on as the string extra "target_step".
            if (!AdminUtil.checkStatus()) return@setOnClickListener
            ARouter.getInstance().build("/app/WalkTargetActivity")
                .withString("target_step", targetStep.toString()).navigation()
        }
        dataBinding.rankLayout.setOnClickListener {
            ARouter.getInstance().build("/app/WalkRankActivity").navigation()
        }
        dataBinding.historyLayout.setOnClickListener {
            ARouter.getInstance().build("/app/WalkHistoryActivity").navigation()
        }
    }


}
