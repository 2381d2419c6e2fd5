/*
 * Shows the signed-in user's avatar, nickname, phone and uid, and links to the screens for
 * changing the name, phone or password. Profile values are read from MMKVManage, not from the view
 * model, and are redrawn on every resume. To change the avatar, a popup picks the camera or the
 * gallery through UploadManage. The chosen file then goes to uploadAvatar, avatarMLD passes the
 * result to uploadUserLogo, and updateIconResult caches and shows the new photo. Sign-out and
 * account closing each ask for confirmation first, and a true result from either one clears the
 * stored user data, closes all activities and opens the login screen.
 */
package com.calvemex.libaccount.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.calvemex.libaccount.R
import com.calvemex.libaccount.databinding.ActivityAccountInfoBinding
import com.calvemex.libaccount.viewmodel.UserInfoVM
import com.calvemex.libaccount.views.ChooseHeaderPopupView
import com.calvemex.libbase.base.ActivityManager
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.repo.UploadManage
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.PathUtils
import com.calvemex.libcommon.utils.loadUrl
import com.calvemex.libcommon.utils.rxbus.LogOut
import com.calvemex.libcommon.utils.rxbus.StopService

/**
 * 修改头像、手机号、密码入口页面
 * */
@Route(path = "/account/AccountInfoActivity")
class AccountInfoActivity @JvmOverloads constructor(private val layoutId: Int = R.layout.activity_account_info) : BaseVMActivity<ActivityAccountInfoBinding, UserInfoVM>(), ARouterInjectable {

    // 由 AccountInfoActivity$$ARouter$$Autowired 从 "info_style" 注入
    @JvmField
    var fromChat = false
    lateinit var menustr: Array<String>
    /**
     * This one helper lasts as long as the activity. It is bound to this host in onInject and gets
     * picker results back through onActivityResult.
     */
    private var uploadManage: UploadManage = UploadManage()

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        // The view model comes from the base class's viewModelFactory and is handed to
        // setViewModel, so every later use of viewModel reads this instance.
        setViewModel(ViewModelProvider(this, viewModelFactory).get(UserInfoVM::class.java))
        uploadManage.createHost(this)
    }

    override fun initData() {
        super.initData()
        viewModel.getPoint()
        // The close-account dialog prints viewModel.restPoint.value. If that value is still null,
        // the warning shows the text "null".
        viewModel.getGuardianList()
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        menustr = resources.getStringArray(R.array.photo_menu)
        // fromChat is injected from the "info_style" extra. When it is true, the page only
        // displays data: the edit section and both exit actions are hidden.
        if (fromChat){
            dataBinding.toolbar.setTitle("我的详情")
            dataBinding.changeLayout.visibility = View.GONE
            dataBinding.logout.visibility = View.GONE
            dataBinding.signout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up changes saved on the name, phone or password screens
        // after the user comes back.
        refresh()
    }

    private fun refresh() {
        // The nickname and phone keep their layout text when the stored value is blank, but the
        // uid is always written.
        dataBinding.portraitView.loadUrl(MMKVManage.headPhoto, getDrawable(R.drawable.icon_default), getDrawable(R.drawable.icon_default), true)
        if (MMKVManage.getUsername().isNotBlank()) {
            dataBinding.nick.text = MMKVManage.getUsername()
        }
        if (MMKVManage.phone.isNotBlank()) {
            dataBinding.phoneNum.text = MMKVManage.phone
        }
        dataBinding.id_2.text = MMKVManage.uid
    }

    override fun initListener() {
        super.initListener()
        //修改头像
        dataBinding.accountIcon.setOnClickListener {
            XPopup.Builder(this@AccountInfoActivity).asCustom(ChooseHeaderPopupView(this@AccountInfoActivity) {
                // The popup reports an index. 0 prepares PathUtils' directories and then opens the
                // camera, 1 opens local pictures, and any other value does nothing.
                when (it) {
                    0 -> {
                        PathUtils.getInstance().initDirs(this@AccountInfoActivity)
                        uploadManage.selectPicFromCamera()
                    }
                    1 -> {
                        uploadManage.selectPicFromLocal()
                    }
                }
            }).show()
        }
        uploadManage.setOnSelectedFile {
            // A null or empty path is ignored. Otherwise the single path is sent to uploadAvatar
            // as a one-element list.
            if(!it.isNullOrEmpty()){
                viewModel.uploadAvatar(listOf(it))
            }
        }
        //修改名称
        dataBinding.accountNick.setOnClickListener {
            ARouter.getInstance().build("/account/AccountNameActivity").navigation()
        }

        //修改手机号
        dataBinding.accountChangePhone.setOnClickListener {
            // The phone and password changes open the same SMS screen, and the extra_change_type
            // value "phone" or "psw" tells it which one to do.
            ARouter.getInstance().build("/account/SmsVerificationActivity").withString("extra_change_type", "phone").navigation()
        }

        //修改密码
        dataBinding.accountChangePsw.setOnClickListener {
            ARouter.getInstance().build("/account/SmsVerificationActivity").withString("extra_change_type","psw").navigation()
        }

        dataBinding.signout.setTapListener {
            val dialog = CommonTwoSelectionDialog(this@AccountInfoActivity)
            dialog.title = resources.getString(R.string.account_exit)
            val str = resources.getString(R.string.account_sign_out_sure)
            dialog.contentText = str
            dialog.sureTitle = resources.getString(R.string.account_signout)
            val strCancel = resources.getString(R.string.cancel)
            dialog.cancelTitle = strCancel
            //确定键
            dialog.setClickListener {
                // Only the confirm button triggers sign-out. The outcome comes back through
                // signOutResult.
                viewModel.logout()
            }
            XPopup.Builder(this@AccountInfoActivity).asCustom(dialog).show()
        }
        dataBinding.logout.setOnClickListener {
            val dialog = CommonTwoSelectionDialog(this@AccountInfoActivity)
            var str = ""
            // If the user is admin of the current binding and more than one guardian exists, an
            // information-only dialog names the binding. It gets no click listener and no cancel
            // title, so account closing is not offered.
            if (MMKVManage.getCurrentBind() != null && MMKVManage.getCurrentBind()?.isAdmin!! && MMKVManage.guardianCount > 1) {
                val elseTip = resources.getString(R.string.account_log_out_tip)
                str = String.format(elseTip, MMKVManage.getCurrentBind()?.name)
                dialog.title = resources.getString(R.string.account_log_out_admin)
                dialog.contentText = str
                dialog.sureTitle = resources.getString(R.string.i_know)
            } else {
                dialog.title = resources.getString(R.string.account_log_out)
                // The remaining points are put into the warning text. Confirming calls
                // closeAccount, whose outcome arrives through logOffResult.
                str = resources.getString(R.string.logout_warning, viewModel.restPoint.value.toString())
                dialog.contentText = str
                dialog.sureTitle = resources.getString(R.string.account_logout)
                val strCancel = getString(R.string.cancel)
                dialog.cancelTitle = strCancel
                //确定键
                dialog.setClickListener {
                    viewModel.closeAccount()
                }
            }
            XPopup.Builder(this@AccountInfoActivity).asCustom(dialog).show()
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.avatarMLD.observe(this, {
           // This is the second step of the avatar change: the value emitted on avatarMLD is sent
           // with the uid to uploadUserLogo.
           viewModel.uploadUserLogo(MMKVManage.uid,it)
        })
        viewModel.updateIconResult.observe(this, {
            // This is the final step: RESULT_OK informs any caller waiting for a result, and the
            // new photo URL is cached before refresh redraws it.
            setResult(Activity.RESULT_OK)
            MMKVManage.headPhoto = it
            refresh()
        })
        viewModel.signOutResult.observe(this, {
            if(it){
                // The phone and password are read before clearUserInfo wipes them, so the login
                // screen can be prefilled with them.
                val accountPhone: String = MMKVManage.phone
                val accountPsw: String = MMKVManage.psw
                RxBus.get().post(LogOut())
                RxBus.get().post(StopService())
                MMKVManage.clearUserInfo()
                ActivityManager.getInstance().exit()
                ARouter.getInstance().build("/account/LoginActivity").withString("extra_phone", accountPhone).withString("extra_password", accountPsw).navigation()
            }

        })
        viewModel.logOffResult.observe(this, {
            if(it){
                // Closing the account uses the same teardown as sign-out, but the login screen
                // gets no prefilled credentials. A false result only shows a failure toast.
                logout()
                ToastUtils.toast(R.string.logoff_success)
            }else{
                ToastUtils.toast(R.string.logoff_failed)
            }
        })

    }

    /**
     * The order matters: the RxBus events go out, the stored user data is cleared, all activities
     * are closed, and then login opens.
     */
    private fun logout() {
        RxBus.get().post(LogOut())
        RxBus.get().post(StopService())
        MMKVManage.clearUserInfo()
        ActivityManager.getInstance().exit()
        ARouter.getInstance().build("/account/LoginActivity").navigation()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // UploadManage sees the result first. If it returns true, it has handled the camera or
        // gallery result and the base class is skipped.
        if (uploadManage.dispatchOnActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
