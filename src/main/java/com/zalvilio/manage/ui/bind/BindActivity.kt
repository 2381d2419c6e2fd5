/*
 * Collects the details needed to bind a watch to the current user and submits them through BindVM.
 * The routed extras fill the public fields first. initData then picks a path by bindType: type 1
 * needs an imei and asks the view model to check the verify code, and any other type hands the
 * parceled entity to the view model. Each row opens one shared input screen through a single
 * launcher, and the result callback writes the returned text back into the row that asked.
 * View-model results either lock prefilled rows or close the screen.
 */
package com.zalvilio.manage.ui.bind

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.SensitiveWord
import com.calvemex.libcommon.utils.rxbus.BindDeviceSuccess
import com.zalvilio.manage.entity.BindBackEntity
import com.zalvilio.manage.entity.BindEntity
import com.zalvilio.manage.entity.BindVerifyEntity
import com.zalvilio.manage.ui.input.InputActivityResultContract
import com.zalvilio.manage.ui.input.InputConfig
import com.zalvilio.manage.ui.input.InputResult
import com.zalvilio.manage.ui.vm.BindVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityBindBinding

@Route(path = "/bind/BindActivity")
class BindActivity(private val layoutId: Int = R.layout.activity_bind)
    : BaseVMActivity<ActivityBindBinding, BindVM>(), ARouterInjectable {
    @JvmField
    var code: String = ""

    @JvmField
    var verifyCode: String = ""

    @JvmField
    var imei: String = ""

    /**
     * Value 1 selects the imei and verify-code path in initData; ManualBindActivity routes here
     * with 2 and an entity.
     */
    @JvmField
    var bindType: Int = 1

    @JvmField
    var entity: BindBackEntity? = null

    /**
     * Sends each input result to the row whose request code it carries; a null result or an
     * unmatched code changes nothing.
     */
    private val callback = ActivityResultCallback<InputResult?> { it ->
        run {
            if (it != null) {
                if (it.code == InputConfig.NICKREQUEST) {
                    dataBinding.bindNick.setSubTitle(it.result ?: "")
                } else if (it.code == InputConfig.PHONEREQUEST) {
                    dataBinding.bindPhone.setSubTitle(it.result ?: "")
                } else if (it.code == InputConfig.SHIPREQUEST) {
                    dataBinding.bindRelationship.setSubTitle(it.result ?: "")
                    // The relationship row keeps the chosen type in its view tag; the row's next
                    // click and bind() both read it back as an Int.
                    dataBinding.bindRelationship.tag = it.extra_type
                } else if (it.code == InputConfig.BINDCODE_REQUEST) {
                    dataBinding.bindCode.setSubTitle(it.result ?: "")
                }
            }
        }
    }
    var inputLaunch: ActivityResultLauncher<InputConfig>? = null
    private var sensitiveWor: SensitiveWord? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, getViewModelFactory())[BindVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        inputLaunch = registerForActivityResult(InputActivityResultContract(), callback)
        // bind() dereferences this with !!, so a tap on complete depends on initView having run
        // first.
        sensitiveWor = SensitiveWord(this)
    }

    override fun initData() {
        super.initData()
        // Example: arriving from ManualBindActivity with extra_bind_type 2 skips this branch and
        // passes the entity to setData; with no extra, bindType stays 1 and a blank imei shows a
        // toast and closes the screen.
        if (bindType == 1) {
            if (imei.isNullOrBlank()) {
                ToastUtils.toast(getString(R.string.invalid_code))
                finish()
                return
            } else {
                val watchVerifyEntity = BindVerifyEntity(MMKVManage.uid, verifyCode, imei)
                viewModel.checkBindCode(watchVerifyEntity, true)
            }
        } else {
            viewModel.setData(entity)
        }
    }


    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // When the view model supplies a phone or a name, that row is filled, its arrow hidden and
        // the row disabled so it can't be edited; a missing value leaves the row editable.
        viewModel.phoneMLD.observe(this) {
            it?.phone?.let {
                dataBinding.bindPhone.setSubTitle(it)
                dataBinding.bindPhone.showArrow(false)
                dataBinding.bindPhone.isEnabled = false
            }
            it?.name?.let {
                dataBinding.bindNick.setSubTitle(it)
                dataBinding.bindNick.showArrow(false)
                dataBinding.bindNick.isEnabled = false
            }
        }
        // A successful bind is posted on RxBus as BindDeviceSuccess before the screen closes, so
        // subscribers elsewhere learn of it.
        viewModel.bindstatusMLD.observe(this) {
            RxBus.get().post(BindDeviceSuccess())
            finish()
        }
        viewModel.bindverifyMLD.observe(this) {
            finish()
        }
        // Only false closes the screen; true is ignored.
        viewModel.errorMld.observe(this) {
            if (!it) {
                finish()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.bindNick.setOnClickListener {
            inputLaunch?.let {
                val config = InputConfig().apply {
                    this.requestCode = InputConfig.NICKREQUEST
                    this.title = getString(R.string.bind_nick)
                    this.value = dataBinding.bindNick.getSubTitle()
                    this.editTextHit = getString(R.string.limit_name_10)
                    this.limit = 10
                    this.isnumber = false
                    this.isphone = false
                }
                it.launch(config)
            }
        }
        dataBinding.bindPhone.setOnClickListener {
            inputLaunch?.let {
                val config = InputConfig().apply {
                    this.requestCode = InputConfig.PHONEREQUEST
                    this.title = getString(R.string.bind_phone)
                    this.value = dataBinding.bindPhone.getSubTitle()
                    this.editTextHit = getString(R.string.sign_up_phone)
                    this.limit = 11
                    this.isnumber = true
                    this.isphone = true
                }
                it.launch(config)
            }
        }
        dataBinding.bindRelationship.setOnClickListener {
            // Before any relationship is chosen the input opens with type 1; after a choice, the
            // type stored in the tag by the callback is passed as exrta_type.
            var type = 1
            if (dataBinding.bindRelationship.getSubTitle().isNotEmpty()) {
                type = dataBinding.bindRelationship.tag as Int
            }
            inputLaunch?.let {
                val config = InputConfig().apply {
                    this.requestCode = InputConfig.SHIPREQUEST
                    this.value = dataBinding.bindRelationship.getSubTitle()
                    this.limit = 10
                    this.exrta_type = type
                }
                it.launch(config)
            }
        }
        dataBinding.bindCode.setOnClickListener {
            inputLaunch?.let {
                // Unlike the other rows, this config sets no current value, so the input opens
                // empty.
                val config = InputConfig().apply {
                    this.requestCode = InputConfig.BINDCODE_REQUEST
                    this.title = getString(R.string.code_hint)
                    this.editTextHit = getString(R.string.input_you_verify_code)
                    this.limit = 6
                    this.isnumber = true
                }
                it.launch(config)
            }
        }
        dataBinding.complete.setTapListener {
            bind()
        }
    }

    /**
     * Reads every row, checks them in a fixed order and stops with a toast at the first failure:
     * sensitive words in the nickname, then an empty nickname, a nickname over 10 characters, an
     * empty phone and an empty relationship. A BindEntity is built and sent to bindWatch only when
     * every check passes.
     */
    private fun bind() {
        val code = if (verifyCode.isNullOrBlank()) {
            dataBinding.bindCode.getSubTitle()
        } else {
            verifyCode
        }
        val phone = dataBinding.bindPhone.getSubTitle()
        val nick = dataBinding.bindNick.getSubTitle()
        val ship = dataBinding.bindRelationship.getSubTitle()
        // The filtered text differs from the input only when something was replaced, so any change
        // rejects the nickname. This check runs before the empty check.
        val filternick = sensitiveWor!!.filterInfo(nick)
        if (!filternick.equals(nick)) {
            ToastUtils.toast("昵称包含敏感词")
            return
        }
        if (nick.isNullOrEmpty()) {
            ToastUtils.toast(getString(R.string.input_nick_invalid))
            return
        }
        if (nick.length > 10) {
            ToastUtils.toast(getString(R.string.nick_limit_10))
            return
        }
        if (phone.isNullOrEmpty()) {
            ToastUtils.toast(R.string.input_phone_invalid)
            return
        }
        if (ship.isNullOrEmpty()) {
            ToastUtils.toast(getString(R.string.input_ship_invalid))
            return
        }
        // The callback sets the relationship subtitle and this tag together on a SHIPREQUEST
        // result; the numeric type goes into BindEntity as a string.
        val type = dataBinding.bindRelationship.tag as Int
        val bindEntity = BindEntity(MMKVManage.uid, imei, nick, phone, type.toString(), ship)
        viewModel.bindWatch(bindEntity)
    }
}
