/*
 * Shows a group member's profile and, when that member is already a friend, the friend record,
 * with actions to chat, complain, set a remark, add, delete the friend or clear the chat. onInject
 * creates the FriendDetailVM and registers the remark input launcher. initData then asks the view
 * model for the friend matching the member's userId. The friendMLD observer stores that friend and
 * decides which buttons show, from whether a friend exists, the member's userType and userStatus,
 * and isWatch. The remark and delete actions read friend, so they only work once that lookup has
 * returned a record.
 */
package com.selravia.push.ui

import android.app.Activity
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
import com.calvemex.libbase.extensions.beVisible
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.dialog.CommonOneSectionDialog
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.dialog.CommonTwoSelectionInputDialog
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.calvemex.libcommon.utils.rxbus.FriendChange
import com.calvemex.libcommon.utils.rxbus.FriendRemarkChange
import com.calvemex.libcommon.utils.rxbus.SessionDelete
import com.zalvilio.manage.ui.input.InputActivityResultContract
import com.zalvilio.manage.ui.input.InputConfig
import com.zalvilio.manage.ui.input.InputResult
import com.selravia.push.ui.vm.FriendDetailVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityFriendDetailBinding

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * is the one the system uses; the layout is then activity_friend_detail.
 */
@Route(path = "/push/GroupMemberDetailActivity")
class GroupMemberDetailActivity(private val layoutId:Int= R.layout.activity_friend_detail) : BaseVMActivity<ActivityFriendDetailBinding, FriendDetailVM>(),
    ARouterInjectable {


    @JvmField
    @Autowired(name = "object")
    var member: GroupMember? = null

    @JvmField
    var isWatch: Boolean=false

    /**
     * Set by the friendMLD observer and null when the member is not a friend. The remark, chat and
     * delete handlers read it.
     */
    var friend: Friend? = null

    /**
     * Stays null until onInject registers it; the remark tap handler skips launching while it is
     * null.
     */
    var inputLaunch:ActivityResultLauncher<InputConfig>?=null
    /**
     * Uses a light status bar and turns the toolbar into the action bar with its title hidden.
     */
    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        setSupportActionBar(dataBinding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
        }

    }

    /**
     * Receives the text from the input screen and asks the view model to save it as the friend's
     * remark. A null result or null text changes nothing.
     */
    private val callback = ActivityResultCallback<InputResult?> {
            result ->
        result?.let{
            val data =  result.result
            if(data!=null&&member!=null){
                viewModel.setFriendRemark(data!!,friend?.uid!!)
            }
        }
    }
    /**
     * The answer arrives through friendMLD, which runs the view setup in observerData.
     */
    override fun initData() {
        super.initData()
       member?.run{
           viewModel.getFriend(userId)
       }

    }

    /**
     * The view model must exist before the observers and listeners use it. The launcher is
     * registered here because registerForActivityResult has to be called before the activity is
     * started.
     */
    override fun onInject() {
        super.onInject()
        viewModel =
            ViewModelProvider(this, viewModelFactory)[FriendDetailVM::class.java]
        inputLaunch = registerForActivityResult( InputActivityResultContract(),callback)
    }
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun observerData() {
        super.observerData()
        // Saves the new remark on the cached friend and shows it. Other screens get
        // FriendRemarkChange only when the friend's type is 1.
        viewModel.remarkResult.observe(this){
            friend!!.remark = it
            dataBinding.remark.beVisible()
            dataBinding.remark.text = friend!!.remark
            if(friend!!.type==1){
               RxBus.get().post( FriendRemarkChange(friend!!.uid,it))
            }
        }
        // Runs after a delete succeeds: it shows a toast, posts FriendChange for type 1 friends
        // and closes the screen.
        viewModel.deleteMLD.observe(this) {
            val toast = Toast.makeText(this, R.string.delete_success, Toast.LENGTH_SHORT)
            toast.show()
            if(friend!!.type==1)
            RxBus.get().post(FriendChange())
            finish()
        }
        // These five toggles key only on whether a friend exists. With null, only the add button
        // is shown; otherwise add is hidden and the other four are shown. Later blocks may
        // override them.
        viewModel.friendMLD.observe(this){
            dataBinding.tvAdd.beVisibleIf(it==null)
            dataBinding.tvRemark.beVisibleIf(it!=null)
            dataBinding.tvSendMsg.beVisibleIf(it!=null)
            dataBinding.tvDeleteFriend.beVisibleIf(it!=null)
            dataBinding.tvDeleteSession.beVisibleIf(it!=null)
            friend= it
            // userType 0 gets the request icon and 1 or 3 get the phone icon; any other value
            // leaves the image as it is.
            when (member!!.userType) {
                0->{
                    dataBinding.friendType.setImageResource(R.drawable.friend_request)
                }
                1, 3-> {
                    dataBinding.friendType.setImageResource(R.mipmap.friend_phone)
                }
            }
            // For a friend, the remark row shows only if the remark is not blank, and delete
            // friend shows only for type 1.
            if (it!=null) {
                dataBinding.remark.beVisibleIf(!friend!!.remark.isNullOrBlank())
                dataBinding.tvDeleteFriend.beVisibleIf(friend!!.type==1)
                dataBinding.remark.text = friend!!.remark
                dataBinding.nick.text = getString(R.string.nickName, friend!!.name)
                dataBinding.friendId.text= getString(R.string.chat_id,friend!!.uid)
                dataBinding.header.loadUrl(friend!!.headerIcon,
                    getDrawable(com.calvemex.adlibrary.R.drawable.icon_default), getDrawable(com.calvemex.adlibrary.R.drawable.icon_default), true
                )
            }else{
                // Without a friend there is no remark, so the id, nickname and avatar come from
                // the member instead.
                dataBinding.remark.beGone()
                dataBinding.friendId.text= getString(R.string.chat_id,member!!.userId.toString())

                dataBinding.nick.text = getString(R.string.nickName, member!!.showName())
                dataBinding.header.loadUrl(member!!.avatar,
                    getDrawable(com.calvemex.adlibrary.R.drawable.icon_default), getDrawable(com.calvemex.adlibrary.R.drawable.icon_default), true
                )
            }
            // A member with userStatus 1 gets almost every control hidden and only the nickname
            // shown. If a friend record exists, send message and delete friend come back.
            if(member!!.userStatus==1){
                dataBinding.tvAdd.beGone()
                dataBinding.tvRemark.beGone()
                dataBinding.tvComplaint.beGone()
                dataBinding.tvSendMsg.beGone()
                dataBinding.tvDeleteFriend.beGone()
                dataBinding.tvDeleteSession.beGone()
                dataBinding.friendId.beGone()
                dataBinding.friendType.beGone()
                dataBinding.remark.beGone()
                dataBinding.nick.text = getString(R.string.nickName, member!!.showName())
                if (friend!=null){
                    dataBinding.tvSendMsg.beVisible()
                    dataBinding.tvDeleteFriend.beVisible()
                }
            }
            // Checked last, so it hides add even after the toggles above have shown it.
            if(member!!.userType==0&&!isWatch){
                dataBinding.tvAdd.beGone()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Opens the chat with the friend's uid and closes this screen.
        dataBinding.tvSendMsg.setTapListener{
            ARouter.getInstance().build("/push/ChatActivity").withString("to_uid",friend?.uid).navigation()
            finish()
        }
        // Uses the member's userId, so a complaint works without a friend record.
        dataBinding.tvComplaint.setTapListener{
            ARouter.getInstance().build("/app/ComplaintActivity").withString("to_uid",member!!.userId.toString()).navigation()
        }
        // Prefills the current remark and caps input at 10 characters. The hint is assigned twice,
        // and the remark_hint string is the value that stays.
        dataBinding.tvRemark.setTapListener{
            inputLaunch?.run {
                launch( InputConfig().apply {
                    title = getString(R.string.set_remark)
                    friend?.let { value = it.remark }
                    editTextHit="10字符"
                    limit=10
                    isnumber=false
                    isphone=false
                    editTextHit = getString(R.string.remark_hint)
                })
            }
        }
        // In watch mode an account that is not an admin gets a permission toast and no dialog.
        dataBinding.tvDeleteFriend.setTapListener{
           isWatch.let {
               if(isWatch&& !MMKVManage.getCurrentBind()!!.isAdmin()) {
                   ToastUtils.toast(R.string.need_manage_permission)
                   return@setTapListener
               }
           }
            showDeleteFriendDialog()
        }
        // Uses the same admin check as delete friend before the clear-chat dialog opens.
        dataBinding.tvDeleteSession.setTapListener{
            isWatch.let {
                if(isWatch&& !MMKVManage.getCurrentBind()!!.isAdmin()) {
                    ToastUtils.toast(R.string.need_manage_permission)
                    return@setTapListener
                }
            }
            showDeleteSessionDialog()
        }
        // Collects a verification message, with its hint citing a 20-character limit, and sends
        // the add request with the member's userId.
        dataBinding.tvAdd.setTapListener {
            val dialog = CommonTwoSelectionInputDialog(this)
            dialog.title = getString(R.string.Verify_apply)
            dialog.contentText = resources.getString(R.string.verify_tip)
            dialog.etHint = resources.getString(R.string.input_length_limit, 20)
            dialog.sureTitle = getString(com.lxj.xpopup.R.string.ok)
            dialog.cancelTitle = getString(com.lxj.xpopup.R.string.cancel)
            dialog.cancelClickListener = { }
            dialog.clickListener = { content ->
                viewModel.addFriendToPhone(content, member!!.userId.toString())
            }
            XPopup.Builder(this)
                .asCustom(dialog).show()
        }
    }

    /**
     * Confirming asks the view model to delete the friend; the toast, event and finish then come
     * from the deleteMLD observer.
     */
    private fun showDeleteFriendDialog() {
        val dialog = CommonTwoSelectionDialog(this)
        dialog.setTitle(getString(R.string.delete_friend))
        dialog.setContentText(getString(R.string.confirm_delete_friend))
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setSureTitle(getString(com.lxj.xpopup.R.string.ok))
        dialog.setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
        dialog.setClickListener {
              viewModel.deleteWatchFriend(  friend!!.uid )
        }
        dialog.setCancelClickListener { }
        XPopup.Builder(this)
            .asCustom(dialog).show()
    }

    /**
     * Confirming starts the session delete, then at once sets RESULT_OK and posts SessionDelete
     * without waiting for the view model's result.
     */
    private fun showDeleteSessionDialog() {
        val dialog = CommonOneSectionDialog(this)
        dialog.setTitle(getString(R.string.clear_all_in_chat))
        dialog.setCancelClickListener { }
        dialog.setClickListener {
            viewModel.deleteSession(friend!!.uid)
            setResult(Activity.RESULT_OK)
            RxBus.get().post(SessionDelete( friend!!.uid))
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }
}
