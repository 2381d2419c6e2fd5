/*
 * Shows one friend's profile and the actions on it. It loads the friend through FriendDetailVM
 * using the routed id, then watches three LiveData results: the friend details, a remark change
 * and a deletion. Each result updates the views, and some also post RxBus events. The routed
 * isWatch flag switches between two modes: watch mode hides sending a message, skips most RxBus
 * posts and requires an admin bind before any delete. The friend field stays null until the first
 * details result arrives, and most tap handlers assume it is set.
 */
package com.selravia.push.ui

import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.beGone
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.dialog.CommonOneSectionDialog
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.dialog.CommonTwoSelectionInputDialog
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.calvemex.libcommon.utils.rxbus.FriendChange
import com.calvemex.libcommon.utils.rxbus.FriendRemarkChange
import com.calvemex.libcommon.utils.rxbus.NewFriend
import com.calvemex.libcommon.utils.rxbus.SessionDelete
import com.zalvilio.manage.ui.input.InputActivityResultContract
import com.zalvilio.manage.ui.input.InputConfig
import com.zalvilio.manage.ui.input.InputResult
import com.selravia.push.ui.vm.FriendDetailVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityFriendDetailBinding

/**
 * 好友信息页面
 */
@Route(path = "/push/FriendDetailActivity")
class FriendDetailActivity(
private val layoutId: Int = R.layout.activity_friend_detail)
    : BaseVMActivity<ActivityFriendDetailBinding, FriendDetailVM>(), ARouterInjectable {

    /**
     * Filled by ARouter injection from the "friend_id" extra; initData unwraps it with !!, so the
     * route must supply it.
     */
    @JvmField
    @Autowired(name = "friend_id")
    var friendId: String? = null
    /**
     * Injected from the "value" extra and read by every stage (initData, initView, the observers
     * and the listeners); it stays false when the extra is absent.
     */
    @JvmField
    @Autowired(name = "value")
    var isWatch = false
    /**
     * Cached copy of the last friendDetailMLD result; the remark observer changes its remark in
     * place rather than reloading.
     */
    var friend: Friend? = null
    /**
     * Null until onInject registers it; the remark tap handler silently does nothing while it is
     * null.
     */
    var inputLaunch: ActivityResultLauncher<InputConfig>? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Creates the view model before initData calls it, and registers the result launcher here
     * because AndroidX requires registration before the activity reaches STARTED.
     */
    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(FriendDetailVM::class.java)
        inputLaunch = registerForActivityResult(InputActivityResultContract(), callback)
    }

    /**
     * Property initializers run during construction, so this callback already exists when onInject
     * passes it; it ignores an absent result or an unloaded friend, and the saved remark comes
     * back through remarkResult.
     */
    private val callback = ActivityResultCallback<InputResult> {
        val name = it?.result
        if (name != null && friend != null) {
            viewModel.setFriendRemark(name, friend?.uid!!)
        }
    }

    /**
     * Copies the mode into the view model before requesting the friend, so the load already knows
     * which mode it serves.
     */
    override fun initData() {
        super.initData()
        viewModel.isWatch = isWatch
        if (!isWatch) {
            RxBus.get().post(NewFriend())
        }
        viewModel.getFriend(friendId!!)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        dataBinding.tvSendMsg.beVisibleIf(!isWatch)
    }

    override fun observerData() {
        super.observerData()
        // Updates the cached friend and the label, showing it only for a non-blank remark; outside
        // watch mode it broadcasts the uid with the new remark.
        viewModel.remarkResult.observe(this, {
            friend!!.remark = it
            dataBinding.remark.beVisibleIf(!friend!!.remark.isNullOrBlank())
            dataBinding.remark.text = friend!!.remark
            if (!isWatch) {
                RxBus.get().post(FriendRemarkChange(friend!!.uid, it))
            }
        })
        // A finished deletion shows a toast, broadcasts FriendChange (not in watch mode), returns
        // RESULT_OK to the caller and closes the screen.
        viewModel.deleteMLD.observe(this, {
            Toast.makeText(this, R.string.delete_success, Toast.LENGTH_SHORT).show()
            if (!isWatch) {
                RxBus.get().post(FriendChange())
            }
            setResult(RESULT_OK)
            finish()
        })
        viewModel.friendDetailMLD.observe(this, {
            this.friend = it
            // A userStatus of 1 hides the remark, the type icon, the id and every action except
            // sending a message and deleting the friend.
            if (it.userStatus == 1) {
                dataBinding.remark.beGone()
                dataBinding.friendType.beGone()
                dataBinding.friendId.beGone()
                dataBinding.tvDeleteSession.beGone()
                dataBinding.tvComplaint.beGone()
                dataBinding.tvRemark.beGone()
                dataBinding.tvAdd.beGone()
            } else {
                dataBinding.remark.beVisibleIf(!it.remark.isNullOrBlank())
                // Type 0 gets the request icon and hides Add unless watching; types 1 and 3 get
                // the phone icon and hide Add when watching; any other type leaves both untouched.
                when (it.type) {
                    0 -> {
                        if (!isWatch) {
                            dataBinding.tvAdd.beGone()
                        }
                        dataBinding.friendType.setImageResource(R.drawable.friend_request)
                    }
                    1,3 -> {
                        if (isWatch) {
                            dataBinding.tvAdd.beGone()
                        }
                        dataBinding.friendType.setImageResource(R.mipmap.friend_phone)
                    }
                }
                dataBinding.remark.text = it.remark
                dataBinding.friendId.text = getString(R.string.chat_id, it.uid)
                dataBinding.tvDeleteSession.beVisibleIf(!isWatch)
            }
            // Together with the check below, the delete button ends up visible in watch mode only
            // for type 0, and otherwise only for type 1; for example, type 1 in watch mode is
            // first shown, then hidden.
            dataBinding.tvDeleteFriend.beVisibleIf(if (isWatch) true else it.type == 1)
            dataBinding.header.loadUrl(
                it.headerIcon,
                getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                true)
            dataBinding.nick.text = getString(R.string.nickName, it.name)
            if (isWatch && it.type != 0) {
                dataBinding.tvDeleteFriend.beGone()
            }
        })
    }

    override fun initListener() {
        super.initListener()
        // Opens the chat with this friend's uid and finishes this screen.
        dataBinding.tvSendMsg.setTapListener {
            //点击发言消息
            ARouter.getInstance()
                .build("/push/ChatActivity")
                .withString("to_uid", friend?.uid)
                .navigation()
            this@FriendDetailActivity.finish()
        }
        dataBinding.tvComplaint.setTapListener {
            ARouter.getInstance()
                .build("/app/ComplaintActivity")
                .withString("to_uid", friend?.uid)
                .navigation()
        }
        // Opens the input screen prefilled with the current remark and capped at 10 characters,
        // with number and phone input turned off.
        dataBinding.tvRemark.setTapListener {
            inputLaunch?.run {
                launch(InputConfig().apply {
                    title = getString(R.string.set_remark)
                    friend?.run {
                        value = friend!!.remark
                    }
                    editTextHit = "10字符"
                    limit = 10
                    isnumber = false
                    isphone = false
                    editTextHit = getString(R.string.remark_hint)
                })
            }
        }
        // In watch mode the current bind must be admin, or a toast is shown and no dialog opens;
        // getCurrentBind is unwrapped with !!, so a bind must exist.
        dataBinding.tvDeleteFriend.setTapListener {
            if (isWatch) {
                val bind = MMKVManage.getCurrentBind()!!
                if (!bind.isAdmin()) {
                    ToastUtils.toast(R.string.need_manage_permission)
                    return@setTapListener
                }
            }
            showDeleteFriendDialog()

        }
        // Same admin check as the delete-friend button, then asks before clearing the chat.
        dataBinding.tvDeleteSession.setTapListener {
            if (isWatch) {
                val bind = MMKVManage.getCurrentBind()!!
                if (!bind.isAdmin()) {
                    ToastUtils.toast(R.string.need_manage_permission)
                    return@setTapListener
                }
            }
            showDeleteSessionDialog()
        }
        // The entered verification message and the friend's uid go to addFriendToPhone; the hint
        // states a 20-character limit.
        dataBinding.tvAdd.setTapListener {
            val addDialog = CommonTwoSelectionInputDialog(this)
            addDialog.title = resources.getString(R.string.Verify_apply)
            addDialog.contentText = resources.getString(R.string.verify_tip)
            addDialog.etHint = resources.getString(R.string.input_length_limit, 20)

            addDialog.sureTitle = getString(com.lxj.xpopup.R.string.ok)
            addDialog.cancelTitle = getString(com.lxj.xpopup.R.string.cancel)
            addDialog.cancelClickListener = {}
            // Sends the friend request with the entered verification message
            addDialog.clickListener = { verifyMsg ->
                viewModel.addFriendToPhone(verifyMsg, friend!!.uid)
            }
            XPopup.Builder(this)
                .asCustom(addDialog)
                .show()
        }
    }

    /**
     * 删除好友对话框
     */
    private fun showDeleteFriendDialog() {
        // Confirming calls deleteWatchFriend in both modes; the outcome arrives through deleteMLD,
        // which finishes the activity.
        var deleteDialog = CommonTwoSelectionDialog(this)
        deleteDialog.setTitle(getString(R.string.delete_friend))
        deleteDialog.setContentText(getString(R.string.confirm_delete_friend))
        deleteDialog.setContentGravity(Gravity.CENTER)
        deleteDialog.sureTitle = getString(com.lxj.xpopup.R.string.ok)
        deleteDialog.cancelTitle = getString(com.lxj.xpopup.R.string.cancel)
        deleteDialog.setClickListener {
            viewModel.deleteWatchFriend(friend!!.uid)
        }
        deleteDialog.setCancelClickListener {}
        XPopup.Builder(this)
            .asCustom(deleteDialog)
            .show()
    }

    /**
     * 清除聊天记录
     */
    private fun showDeleteSessionDialog() {
        // Unlike friend deletion, this dialog does not wait for a view-model result. On confirm it
        // sets RESULT_OK and posts SessionDelete right away, in either mode, and the screen stays
        // open.
        val dialog = CommonOneSectionDialog(this)
        dialog.title = getString(R.string.clear_all_in_chat)
        dialog.setCancelClickListener {}
        dialog.setClickListener {
            val uid = friend!!.uid
            viewModel.deleteSession(uid)
            setResult(RESULT_OK)
            RxBus.get().post(SessionDelete(uid))
        }
        XPopup.Builder(this)
            .asCustom(dialog)
            .show()
    }

}
