/*
 * Shows a group's name, avatar and members, and lets the user edit the name and avatar, open the
 * add and remove screens, or quit. getGroup and getGroupMembers run independently; each result
 * calls refreshActions, because owner status needs the group and the member cells need the list. A
 * rename goes from the input screen to nameCallback, then setGroupName, then updateNameResult,
 * which calls updateGroupName in normal mode only. An avatar goes from picking to uploadAvatar,
 * avatarMLD, updateGroupAvatar and updateIconResult, which calls updateGroupInfo in normal mode
 * only. The add and remove screens return RESULT_OK, and the member list then reloads.
 */
package com.zalvilio.manage.ui.group

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.entity.GroupInfo
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.repo.UploadManage
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.ui.group.adapter.GroupDetailAdapter
import com.zalvilio.manage.ui.group.vm.GroupDetailVm
import com.zalvilio.manage.ui.input.InputActivityResultContract
import com.zalvilio.manage.ui.input.InputConfig
import com.zalvilio.manage.ui.input.InputResult
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityGroupDetailBinding

/**
 * A group chat's details (extra "to_uid" = group id; "value" = true for a group of the current
 * watch): members (tap: member detail; "+" adds friends, "-" removes members, for the owner only),
 * group name and avatar (editable), and quitting the group. Quitting ends with RESULT_OK, so the
 * chat screen that opened this closes too.
 */
@Route(path = "/app/GroupDetailActivity")
class GroupDetailActivity(private val layoutId: Int = R.layout.activity_group_detail) :
    BaseVMActivity<ActivityGroupDetailBinding, GroupDetailVm>() {

    companion object {
        const val EXTRA_GROUP_ID = "to_uid"
        const val EXTRA_IS_WATCH = "value"
        const val MAX_NAME = 10
    }

    private var groupId: Long = -1L
    /**
     * Null until groupMLD delivers it, so isOwner is false and the name input opens empty until
     * then.
     */
    private var group: GroupInfo? = null
    private lateinit var adapter: GroupDetailAdapter
    private var inputLaunch: ActivityResultLauncher<InputConfig?>? = null
    private val uploadManage = UploadManage()
    private var memberLaunch: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[GroupDetailVm::class.java]
        viewModel.isWatch = intent.getBooleanExtra(EXTRA_IS_WATCH, false)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        groupId = intent.getLongExtra(EXTRA_GROUP_ID, -1L)
        if (groupId == -1L) {
            finish()
            return
        }
        // nameCallback is a property initialised at construction, so it is set before this runs.
        // AndroidX needs registerForActivityResult to be called before the activity is started.
        inputLaunch = registerForActivityResult(InputActivityResultContract(), nameCallback)
        uploadManage.createHost(this)
        // An empty or null selection is ignored, so nothing is uploaded.
        uploadManage.setOnSelectedFile { if (!it.isNullOrEmpty()) viewModel.uploadAvatar(listOf(it)) }
        // Members added or removed on the other screens: reload the list.
        memberLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.getGroupMembers(groupId)
        }
        adapter = GroupDetailAdapter(this)
        // Members are laid out five to a row.
        dataBinding.rvMember.layoutManager = GridLayoutManager(this, 5)
        dataBinding.rvMember.adapter = adapter
    }

    override fun initData() {
        super.initData()
        if (groupId == -1L) return
        viewModel.getGroup(groupId)
        viewModel.getGroupMembers(groupId)
    }

    /**
     * The id of whoever acts here: the watch for a watch's group, else the user.
     */
    private fun selfId(): String = if (viewModel.isWatch) MMKVManage.bind_id else MMKVManage.uid

    /**
     * Compares the owner's id as a string with selfId(). Example: owner 42 and uid "42" give true;
     * before the group loads, null never equals the id, so the result is false.
     */
    private fun isOwner(): Boolean = group?.userId?.toString() == selfId()

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.process)
        // Stores the group for isOwner and for the name input, then redraws the header and the
        // action cells.
        viewModel.groupMLD.observe(this) { info ->
            group = info
            dataBinding.tvGroupName.text = info.name
            showAvatar(info.avatar)
            refreshActions()
        }
        // A null list becomes empty, and null entries and members whose state is not 0 are
        // dropped. Example: six entries with one null and one of state 1 give "群成员(4)".
        viewModel.groupMembersMLD.observe(this) { members ->
            adapter.list = ArrayList((members ?: arrayListOf()).filterNotNull().filter { it.state == 0 })
            dataBinding.tvMemberCount.text = "群成员(${adapter.list.size})"
            refreshActions()
        }
        // The label and the cached group name change at once. In watch mode updateGroupName is not
        // called.
        viewModel.updateNameResult.observe(this) { name ->
            dataBinding.tvGroupName.text = name
            group?.name = name
            if (!viewModel.isWatch) viewModel.updateGroupName(groupId, name)
        }
        // The uploaded picture's url is handed on to updateGroupAvatar; updateIconResult then
        // carries the result.
        viewModel.avatarMLD.observe(this) { url ->
            viewModel.updateGroupAvatar(groupId, url)
        }
        viewModel.updateIconResult.observe(this) { url ->
            group?.avatar = url
            showAvatar(url)
            // In watch mode updateGroupInfo is not called after the avatar changes.
            if (!viewModel.isWatch) viewModel.updateGroupInfo(groupId, url)
        }
        // Only true quits. In normal mode the group's session is deleted as well, and RESULT_OK
        // lets the opener close too.
        viewModel.quitMLD.observe(this) {
            if (it == true) {
                if (!viewModel.isWatch) viewModel.deleteSession(groupId)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Everyone may add members; only the owner may remove them.
     */
    private fun refreshActions() {
        // Both values follow isOwner(), so they are recomputed whenever the group or the member
        // list arrives.
        adapter.isAdmin = isOwner()
        adapter.count = if (isOwner()) 2 else 1
        adapter.notifyDataSetChanged()
    }

    private fun showAvatar(url: String?) {
        val drawable = ContextCompat.getDrawable(this, com.calvemex.adlibrary.R.drawable.icon_default)
        // The same default drawable serves as placeholder and as fallback, for example when the
        // url is null.
        dataBinding.ivGroupAvatar.loadUrl(url, drawable, drawable, true)
    }

    override fun initListener() {
        super.initListener()
        if (groupId == -1L) return
        // Launched through memberLaunch, so a RESULT_OK from the add screen reloads the member
        // list.
        adapter.addListener = {
            val add = Intent(this, CreateGroupActivity::class.java)
            add.putExtra(CreateGroupActivity.EXTRA_GROUP_ID, groupId)
            add.putExtra(CreateGroupActivity.EXTRA_IS_WATCH, viewModel.isWatch)
            memberLaunch?.launch(add)
        }
        adapter.deleteListener = {
            val delete = Intent(this, DeleteGroupMemberActivity::class.java)
            delete.putExtra(CreateGroupActivity.EXTRA_GROUP_ID, groupId)
            delete.putExtra(CreateGroupActivity.EXTRA_IS_WATCH, viewModel.isWatch)
            memberLaunch?.launch(delete)
        }
        // Opens the tapped member's detail, passing the member as a Parcelable.
        adapter.detailListener = { member ->
            ARouter.getInstance().build("/push/GroupMemberDetailActivity")
                .withParcelable("object", member)
                .navigation()
        }
        dataBinding.llGroupName.setOnClickListener {
            // Prefills the current name, or nothing before the group has loaded, and limits input
            // to MAX_NAME characters.
            inputLaunch?.launch(InputConfig().apply {
                title = "群聊名称"
                value = group?.name
                limit = MAX_NAME
            })
        }
        dataBinding.llGroupAvatar.setOnClickListener {
            uploadManage.selectPicFromLocal()
        }
        dataBinding.btnQuit.setOnClickListener {
            val dialog = CommonTwoSelectionDialog(this)
            dialog.setTitle("退出群聊")
            dialog.setContentText("退出后将不再接收此群聊消息，确定退出吗？")
            dialog.setSureTitle(getString(com.lxj.xpopup.R.string.ok))
            dialog.setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
            dialog.setClickListener {
                // In watch mode the watch's id is passed as the one quitting; otherwise null is
                // passed.
                viewModel.quitGroup(groupId, if (viewModel.isWatch) MMKVManage.bind_id else null)
            }
            XPopup.Builder(this).asCustom(dialog).show()
        }
    }

    /**
     * The result is trimmed, and an empty, null or unchanged name sends nothing. Example: " Team "
     * when the name is already "Team" makes no request.
     */
    private val nameCallback = ActivityResultCallback<InputResult?> { result ->
        val name = result?.result?.trim()
        if (name.isNullOrEmpty()) return@ActivityResultCallback
        if (name != group?.name) viewModel.setGroupName(name, groupId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result that uploadManage reports as handled is not passed on to the superclass.
        if (uploadManage.dispatchOnActivityResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }
}
