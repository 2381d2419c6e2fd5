/*
 * Shows a wearer's latest body temperature and runs an on-demand measurement with a 60-second
 * progress arc. initView builds the animator. initData and onResume ask TempVM for the latest
 * reading and the unread warning count, and observerData turns LiveData and RxBus results into
 * view updates. A tap on the test button asks the view model to measure and starts the arc. The
 * arc stops when a new reading arrives over RxBus, when the test result is 0 or -1, or when the
 * full minute passes, and its position lives in tempCustomView.nowPro.
 */
package com.zalvilio.manage.ui.health

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.NewTempTest
import com.calvemex.libcommon.utils.rxbus.NewTempWarn
import com.zalvilio.manage.ui.health.enity.TempLatest
import com.zalvilio.manage.ui.health.vm.TempVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityTempBinding

class TempActivity(private val layoutId: Int = R.layout.activity_temp) :
    BaseVMActivity<ActivityTempBinding, TempVM>(), ARouterInjectable {

    lateinit var animator: ValueAnimator

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        // The view model comes from the injected viewModelFactory, so viewModel can be used only
        // after this method has run.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TempVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        animator = dataBinding.tempCustomView.animator
        // Progress climbs from 0 to 10 over 60000 ms and slows near the end; each frame copies the
        // value into nowPro and schedules a redraw.
        animator = ValueAnimator.ofFloat(0f, 10f)
        animator.duration = 60000
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            dataBinding.tempCustomView.nowPro = it.animatedValue as Float
            dataBinding.tempCustomView.postInvalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // Only a run that reaches the full 10 resets the arc here. A cancel from
                // stopAnimation also ends the animator, but then nowPro is normally below 10, so
                // nothing changes.
                if (dataBinding.tempCustomView.nowPro == 10f) {
                    stopAnimation(-1f)
                }
                super.onAnimationEnd(animation)
            }
        })
    }

    private fun startAnimation() {

        animator.start()
    }

    /**
     * Cancels first and then sets a fixed position: positive values are capped at 10, and zero or
     * negative values park the arc at 6. For example, 12 becomes 10, 4.5 stays 4.5 and -1 becomes
     * 6.
     */
    private fun stopAnimation(percent: Float, toast: Boolean? = true) {
        animator.cancel()

        if (percent > 0) {
            dataBinding.tempCustomView.nowPro = if (percent > 10) 10f else percent
            dataBinding.tempCustomView.postInvalidate()
        } else {
            dataBinding.tempCustomView.nowPro = 6.toFloat()
            dataBinding.tempCustomView.postInvalidate()
        }

    }

    /**
     * The first matching branch wins, so 38.5 gets the deep yellow background, while exactly 37.2
     * misses the light-yellow test and gets the normal background.
     */
    private fun changeTempStatus(temp: Float) {
        when {
            temp > 41 -> {
                dataBinding.tempStatus.background =
                    resources.getDrawable(R.drawable.bg_deep_red)
            }
            temp > 39.0f -> {
                dataBinding.tempStatus.background =
                    resources.getDrawable(R.drawable.bg_light_red)
            }
            temp > 38.0f -> {
                dataBinding.tempStatus.background =
                    resources.getDrawable(R.drawable.bg_deep_yellow)
            }
            temp > 37.2f -> {
                dataBinding.tempStatus.background =
                    resources.getDrawable(R.drawable.bg_light_yellow)
            }
            // Readings below 36.0 fall through to the else branch with the normal background.
            temp in 36.0f..37.2f -> {
                dataBinding.tempStatus.background =
                    resources.getDrawable(R.drawable.bg_health_status)
            }
            else -> {
                dataBinding.tempStatus.background =
                    resources.getDrawable(R.drawable.bg_health_status)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getLatestTemp(MMKVManage.uid, MMKVManage.bind_id)
    }

    /**
     * Refreshes the warning count each time the screen comes back to the foreground, not only on
     * first load.
     */
    override fun onResume() {
        super.onResume()
        startGetWarnNew()
    }

    private fun startGetWarnNew() {
        viewModel.getWarnNew(MMKVManage.uid, MMKVManage.bind_id)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.tempLatestMLD.observe(this) {
            updateTempShow(it)
        }
        viewModel.tempTestMLD.observe(this) {
            // The test result code picks the reaction: 0 means the watch is offline, so the arc
            // stops and an offline toast shows; -1 only stops the arc; any other value shows a
            // fixed toast and leaves the arc running.
            when (it) {
                0 -> {
                    stopAnimation(-1f, false)
                    ToastUtils.toast(R.string.watch_offline)
                }
                -1 -> {
                    stopAnimation(-1f)
                }
                else -> {
                    ToastUtils.toast("正在检测中")
                }
            }
        }

        viewModel.newWarnMLD.observe(this) {
            // The new-warning marker is shown only for a positive count.
            dataBinding.newTip.visibility = if (it > 0) View.VISIBLE else View.GONE
        }

        RxBus.get().toIOSubscribe(NewTempTest::class.java) {
            val latest = Gson().fromJson<TempLatest>(it.data, object : TypeToken<TempLatest>() {}.type)

            // A reading of 38.5 gives (38.5 - 35) * 2 = 7 as progress. A reading of 41 or more
            // gives 12 or higher, which stopAnimation caps at 10, and 35 or below gives 0 or less,
            // which falls back to the fixed 6.
            updateTempShow(latest)
            // maps the temperature above 35℃ onto the 0..10 arc progress
            stopAnimation((latest.temperature.toFloat() - 35.0f) * 2)

        }.autoClear(this)

        // A warning event asks again for the unread warning count, the same request onResume
        // makes.
        RxBus.get().toIOSubscribe(NewTempWarn::class.java) {
            startGetWarnNew()
        }.autoClear(this)

    }

    private fun updateTempShow(it: TempLatest) {
        changeTempStatus(it.temperature.toFloat())

        dataBinding.tempValue.text = ("%.1f").format(it.temperature.toFloat())
        dataBinding.tempTime.text = DateUtils.getTimeOfFormat(it.time.toLong(), DateUtils.HH_MM_FORMAT_CH)
        dataBinding.tempStatus.text = it.status
        dataBinding.tempMax.text = it.max_temperature + "℃"
        dataBinding.tempMaxTime.text = DateUtils.getTimeOfFormat(it.max_time.toLong(), DateUtils.HH_MM_FORMAT_CH)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.tempQuestion.setOnClickListener {
            ARouter.getInstance().build("/app/TempHelpActivity").navigation()
        }

        dataBinding.tempTest.setOnClickListener {
            // The measurement request is sent only when a current bind exists, but the arc starts
            // in either case.
            MMKVManage.getCurrentBind()?.let { it1 ->
                viewModel.startTestTemp(
                    MMKVManage.fakeIMEI, MMKVManage.uid,
                    it1.userId, MMKVManage.token
                )
            }
            startAnimation()
        }

        dataBinding.historyLayout.setOnClickListener {
            ARouter.getInstance().build("/app/TempHistoryActivity").navigation()
        }

        dataBinding.warnLayout.setOnClickListener {
            ARouter.getInstance().build("/app/WarnActivity")
                .withInt("warn_type",0)
                .navigation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_set, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.set) {
            // When the admin check fails, the settings screen is not opened and false is returned
            // without calling super.
            if (!AdminUtil.checkStatus()) {
                return false
            }
            ARouter.getInstance().build("/app/TempControlActivity").navigation()
        }
        return super.onOptionsItemSelected(item)
    }
}
