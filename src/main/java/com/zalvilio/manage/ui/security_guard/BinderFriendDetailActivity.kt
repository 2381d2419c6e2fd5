/*
 * Detail screen for one friend of the bound watch, chosen by the "friend_id" extra. initView
 * finishes the screen at once when the id is missing and otherwise registers the launcher for the
 * input screen. initData loads the friend through BinderFriendDetailVM, and show caches it in
 * friend and fills the views. A new remark comes back through remarkCallback to
 * setWatchFriendRemark, and its answer on remarkMld updates both the view and the cache. Deleting
 * needs a confirmation, then calls deleteWatchFriend; a true on delete closes the screen with
 * RESULT_OK so the caller can refresh.
 */
package com.zalvilio.manage.ui.security_guard

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.entity.BinderFriend
import com.zalvilio.manage.ui.input.InputActivityResultContract
import com.zalvilio.manage.ui.input.InputConfig
import com.zalvilio.manage.ui.input.InputResult
import com.zalvilio.manage.ui.security_guard.vm.BinderFriendDetailVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityFriendDetailBinding

/**
 * A friend of the current watch (extra "friend_id"): avatar, nickname, remark and ID; the admin
 * can set the remark or delete the friend from the watch. Uses the friend-detail layout, with
 * the rows that only apply to the user's own friends hidden. Deleting ends with RESULT_OK.
 */
@Route(path = "/app/BinderFriendDetailActivity")
class BinderFriendDetailActivity(private val layoutId: Int = R.layout.activity_friend_detail) :
    BaseVMActivity<ActivityFriendDetailBinding, BinderFriendDetailVM>() {

    companion object {
        const val EXTRA_FRIEND_ID = "friend_id"
        const val MAX_REMARK = 10
    }

    /**
     * Read in initView; it stays null when the extra is missing, and the later null checks rely on
     * that.
     */
    private var friendId: String? = null
    /**
     * The last loaded friend; it is null until the first result, so an early remark input opens
     * empty.
     */
    private var friend: BinderFriend? = null
    /**
     * Stays null when initView finished early, so a later launch call is skipped.
     */
    private var inputLaunch: ActivityResultLauncher<InputConfig?>? = null

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[BinderFriendDetailVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        friendId = intent.getStringExtra(EXTRA_FRIEND_ID)
        // A null or blank id ends the screen without registering the launcher or loading anything.
        if (friendId.isNullOrBlank()) {
            finish()
            return
        }
        inputLaunch = registerForActivityResult(InputActivityResultContract(), remarkCallback)
        dataBinding.toolbar.setNavigationOnClickListener { finish() }
        dataBinding.tvSendMsg.visibility = View.GONE
        dataBinding.tvAdd.visibility = View.GONE
        dataBinding.tvComplaint.visibility = View.GONE
        dataBinding.tvDeleteSession.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        // Skipped when the id was missing and the screen is already finishing.
        friendId?.let { viewModel.getWhiteDetail(it) }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.binderFriendMLD.observe(this) { show(it) }
        // The new remark is also written into the cached friend, so the next input screen starts
        // from it; a blank remark hides the row.
        viewModel.remarkMld.observe(this) { remark ->
            friend?.remark = remark
            dataBinding.remark.visibility = if (remark.isNullOrBlank()) View.GONE else View.VISIBLE
            dataBinding.remark.text = remark
        }
        viewModel.delete.observe(this) {
            // Only true closes the screen; on false or null it stays open and shows nothing here.
            if (it == true) {
                ToastUtils.toast(R.string.delete_success)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun show(info: BinderFriend) {
        friend = info
        val drawable = ContextCompat.getDrawable(this, com.calvemex.adlibrary.R.drawable.icon_default)
        dataBinding.header.loadUrl(info.avatar, drawable, drawable, true)
        // Falls back to the friend id when there is no nickname.
        dataBinding.nick.text = getString(R.string.nickName, info.nickname ?: info.friendId)
        dataBinding.remark.visibility = if (info.remark.isNullOrBlank()) View.GONE else View.VISIBLE
        dataBinding.remark.text = info.remark
        dataBinding.friendId.text = getString(R.string.chat_id, info.friendId)
        // friendType 0 shows the request icon and any other value the phone icon; the icon is only
        // visible when userStatus is 0.
        if (info.friendType == 0) {
            dataBinding.friendType.setImageResource(R.drawable.friend_request)
        } else {
            dataBinding.friendType.setImageResource(R.mipmap.friend_phone)
        }
        dataBinding.friendType.visibility = if (info.userStatus == 0) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        super.initListener()
        dataBinding.tvRemark.setOnClickListener {
            // The input is capped at MAX_REMARK (10) characters and pre-filled with the current
            // remark, or left empty before the friend has loaded.
            inputLaunch?.launch(InputConfig().apply {
                title = getString(R.string.set_remark)
                value = friend?.remark
                limit = MAX_REMARK
            })
        }
        dataBinding.tvDeleteFriend.setOnClickListener {
            // Without an id the click does nothing.
            val id = friendId ?: return@setOnClickListener
            val dialog = CommonTwoSelectionDialog(this)
            dialog.setTitle(getString(R.string.delete_friend))
            dialog.setContentText(getString(R.string.confirm_delete_friend))
            dialog.setSureTitle(getString(com.lxj.xpopup.R.string.ok))
            dialog.setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
            dialog.setClickListener { viewModel.deleteWatchFriend(id) }
            XPopup.Builder(this).asCustom(dialog).show()
        }
    }

    /**
     * Created as a property at construction, so it exists before initView passes it to
     * registerForActivityResult. A cancelled input (null result) sends nothing. The remark is
     * trimmed, so a value of only spaces is sent as an empty remark.
     */
    private val remarkCallback = ActivityResultCallback<InputResult?> { result ->
        val remark = result?.result?.trim() ?: return@ActivityResultCallback
        val id = friendId ?: return@ActivityResultCallback
        viewModel.setWatchFriendRemark(remark, id)
    }
}
