/*
 * Shows the bound user's latest heart rate, runs a one-minute measuring animation while a test is
 * requested, and flags new warnings. initData loads the latest reading once, and onResume asks for
 * the warning count each time; observers then update the text, the status background and the
 * new-warning tip. A test click starts the animator and sends the request together. The animator
 * is stopped by the heartTestMLD result or by a NewHeartTest event on RxBus, which also carries
 * the new reading and sets the final dial position from the measured rate. NewHeartWarn events
 * fetch the warning count again.
 */
package com.zalvilio.manage.ui.health

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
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
import com.calvemex.libcommon.utils.rxbus.NewHeartTest
import com.calvemex.libcommon.utils.rxbus.NewHeartWarn
import com.zalvilio.manage.ui.health.enity.HeartLatest
import com.zalvilio.manage.ui.health.vm.HeartVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityHeartBinding

class HeartActivity (@LayoutRes private val layoutId: Int = R.layout.activity_heart) :
    BaseVMActivity<ActivityHeartBinding, HeartVM>(), ARouterInjectable {
    override fun getLayoutId(): Int = layoutId
    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(HeartVM::class.java)
    }

    override fun initView() {
        super.initView()

        //设置白色主题
        val window = getWindow()
        WindowUtils.setLightStatusBar(window)

        animator =dataBinding.heartCustomView.animator
        // Progress runs from 0 to 10 over one minute on a decelerating curve; each frame writes
        // the value into nowPro and redraws the view.
        animator=ValueAnimator.ofFloat(0f, 10f)
        //设置时间1分钟
        animator.setDuration(60000L)
        animator.interpolator = DecelerateInterpolator()
        //监听实时刷新
        animator.addUpdateListener { animation ->
            dataBinding.heartCustomView.nowPro = animation.animatedValue as Float
            dataBinding.heartCustomView.postInvalidate()
        }
        animator.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                // A run that reaches the full 10 without a result stopping it is reset to the
                // default position 6.
                if (dataBinding.heartCustomView.nowPro==10f){
                    stopAnimation(-1f)
                }
                super.onAnimationEnd(animation)
            }
        })

    }

    lateinit var animator: ValueAnimator
    private fun startAnimation(){
        animator.start()
    }
    /**
     * Cancels the animator and parks the dial: a positive percent is used as it is, and anything
     * else, including -1f, puts it at 6.
     */
    private fun stopAnimation(percent:Float,toast: Boolean?=true){
        animator.cancel()
       if (percent>0f){
           dataBinding.heartCustomView.nowPro=percent
           dataBinding.heartCustomView.postInvalidate()
       }else{
           dataBinding.heartCustomView.nowPro=6f
           dataBinding.heartCustomView.postInvalidate()
       }
    }

    /**
     * Picks the status background from bpm: 161–220 gets deep red and 101–160 deep yellow.
     * Everything else, including 60–100 and values outside these ranges, gets the normal
     * background. For example, 120 falls in 101 until 161 and gets yellow.
     */
    private fun changeHeartStatus(bpm: Int) = when(bpm){
        in 161 until 221 ->dataBinding.heartStatus.setBackground(resources.getDrawable(R.drawable.bg_deep_red))
        in 101 until 161 ->dataBinding.heartStatus.setBackground(resources.getDrawable(R.drawable.bg_deep_yellow))
        in 60 until 101 ->dataBinding.heartStatus.setBackground(resources.getDrawable(R.drawable.bg_health_status))
        else ->dataBinding.heartStatus.setBackground(resources.getDrawable(R.drawable.bg_health_status))
    }

    override fun initData() {
        super.initData()
        viewModel.getLatestHeart(MMKVManage.uid,MMKVManage.bind_id)
    }

    override fun onResume() {
        super.onResume()
        startGetWarnNew()
    }

    private fun startGetWarnNew(){
        viewModel.getWarnNew(MMKVManage.uid,MMKVManage.bind_id)
    }
    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.heartLatestMLD.observe(this, Observer {
            updateHeartShow(it)
        })
        viewModel.heartTestMLD.observe(this, Observer {
            // 0 means the watch is offline and -1 stops the run. Any other value only shows the
            // in-progress toast, so the animator keeps going.
            if (it==0){
                stopAnimation(-1f,false)
                ToastUtils.toast(R.string.watch_offline)
            }else if (it==-1){
                stopAnimation(-1f)
            }else{
                ToastUtils.toast("正在检测中")
            }
        })
        viewModel.newWarnMLD.observe(this, Observer {
            dataBinding.newTip.visibility =  if (it > 0 )View.VISIBLE else View.GONE
        })
        // Both subscriptions are tied to this activity through autoClear.
        RxBus.get().toIOSubscribe(NewHeartTest::class.java){
            val latest = Gson().fromJson<HeartLatest>(it.data,object:TypeToken<HeartLatest>(){}.type)
            updateHeartShow(latest)
            // Maps the rate onto the 0–10 dial: 92 bpm gives (92-60)/16 = 2.0. A rate of 60 or
            // below gives 0 or less, which stopAnimation turns into 6.
            stopAnimation((latest.heart_rate-60f)/16f)
        }.autoClear(this)
        RxBus.get().toIOSubscribe(NewHeartWarn::class.java){
            startGetWarnNew()
        }.autoClear(this)
    }

    private fun updateHeartShow(heart: HeartLatest) {
        changeHeartStatus(heart.heart_rate)
        dataBinding.heartValue.text =  heart.heart_rate.toString()
        // time and max_time are converted with toLong() and shown as hours and minutes.
        dataBinding.heartTime.text = DateUtils.getTimeOfFormat(heart.time.toLong(),DateUtils.HH_MM_FORMAT_CH)
        dataBinding.heartStatus.text = heart.status
        dataBinding.heartMax.text = "${heart.max_heart_rate}次/分"
        dataBinding.heartMaxTime.text = DateUtils.getTimeOfFormat(heart.max_time.toLong(),DateUtils.HH_MM_FORMAT_CH)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.heartQuestion.setOnClickListener {
            ARouter.getInstance().build("/app/HeartHelpActivity").navigation()
        }
        dataBinding.heartTest.setOnClickListener {
            //开始检测
            val currentBind = MMKVManage.getCurrentBind()
            // The request is sent only when a current bind exists, but the animation starts either
            // way.
            if (currentBind!=null){
                viewModel.startTestHeart(MMKVManage.uid,currentBind.userId,MMKVManage.token)
            }
          startAnimation()
        }
        dataBinding.historyLayout.setOnClickListener {
            ARouter.getInstance().build("/app/HeartHistoryActivity").navigation()
        }
        dataBinding.warnLayout.setOnClickListener {
            ARouter.getInstance().build("/app/WarnActivity").withInt("warn_type",1).navigation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_set, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId== R.id.set){
            // When the status check fails, this returns false and skips both the navigation and
            // the super call.
            if (!AdminUtil.checkStatus())return  false
            ARouter.getInstance().build("/app/HeartControlActivity").navigation()
        }

        return super.onOptionsItemSelected(item)
    }
}
