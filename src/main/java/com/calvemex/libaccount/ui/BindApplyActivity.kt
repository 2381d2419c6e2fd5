package com.calvemex.libaccount.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivityBindApplyBinding
import com.calvemex.libaccount.viewmodel.BindApplyVM
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity

/**
 * desc : 绑定确认
 *
 */
@Route(path = "/account/BindApplyActivity")
class BindApplyActivity(private val layoutId: Int = R.layout.activity_bind_apply) :
    BaseVMActivity<ActivityBindApplyBinding, BindApplyVM>(), ARouterInjectable {

    @JvmField
    var bindApplyId: String? = "" //绑定申请ID

    @JvmField
    var messageId: String? = "" //消息记录iD

    /**
     * 启动 intent 中传入的申请ID
     */
    var applyExtraId: String? = null

    override fun getLayoutId() = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. applyExtraId is a separate field, so injection overwriting
        // bindApplyId from the "value" extra cannot lose this id.
        intent?.extras?.apply {
            get("to_IMEI")?.let {
                // Throws ClassCastException if the "to_IMEI" extra is not a String.
                bindApplyId = it as String
                applyExtraId = bindApplyId
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[BindApplyVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }

    override fun initData() {
        super.initData()
        // The launch extra takes priority. It is copied back into bindApplyId so agree and reject
        // act on the same id that was loaded.
        applyExtraId?.let {
            viewModel.getApplyBindInfo(it)
            bindApplyId = it
        } ?: bindApplyId?.let {
            viewModel.getApplyBindInfo(it)
        }


    }

    override fun observerData() {
        super.observerData()


        viewModel.bindMLD.observe(this) { bean ->
            bean?.let {
                dataBinding.tvWatch.text = getString(R.string.bind_watch_name, it.watchName)
                dataBinding.tvApplyNick.text = getString(R.string.bind_apply_name, it.nickname)
                dataBinding.tvApplyPhone.text = getString(R.string.bind_apply_phone, it.phone)

                // applyState 0 is pending, 1 is agreed and 2 is refused. Any other value matches
                // none of the three views.
                dataBinding.clNoDeal.beVisibleIf(it.applyState == 0)
                dataBinding.tvHadAgreed.beVisibleIf(it.applyState == 1)
                dataBinding.tvHadRefused.beVisibleIf(it.applyState == 2)
            }
        }

        // Agree and refuse update the views locally without reloading the apply info.
        viewModel.agreeMLD.observe(this) {
            dataBinding.clNoDeal.visibility = View.GONE
            dataBinding.tvHadAgreed.visibility = View.VISIBLE
        }

        viewModel.refuseMLD.observe(this) {
            dataBinding.clNoDeal.visibility = View.GONE
            dataBinding.tvHadRefused.visibility = View.VISIBLE
        }

        viewModel.recordNotExist.observe(this) {
            if (it) {
                dataBinding.clNoDeal.visibility = View.GONE
                dataBinding.tvDelete.visibility = View.VISIBLE
            }
        }

        viewModel.deleteResult.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun initListener() {
        super.initListener()

        dataBinding.tvLeft.setTapListener {

            bindApplyId?.let {
                viewModel.rejectBind(it)
            }
        }

        dataBinding.tvRight.setTapListener {
            bindApplyId?.let {
                viewModel.agreeBind(it)
            }

        }

        dataBinding.tvDelete.setTapListener {
            // Injection can turn the "" default into null when "message_id" is absent. In that
            // case the tap does nothing.
            messageId?.let {
                viewModel.deleteMessage(it)
            }
        }


    }
}
