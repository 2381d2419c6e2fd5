/*
 * Loads a group's members, shows them without the acting user and without members whose state is
 * not 0, and removes the picked ones after a confirm dialog. In normal mode the members arrive on
 * groupMembersMLD, and searching asks the server again. In watch mode getFriends(groupId) fills
 * the view model's joinList, and the friendsMLD update copies it into allMembers, which searches
 * then filter locally. When kickOutMLD reports true, the screen ends with RESULT_OK so the caller
 * can reload.
 */
package com.zalvilio.manage.ui.group

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.entity.GroupMember
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.group.adapter.DeleteMemberAdapter
import com.zalvilio.manage.ui.group.vm.CreateGroupVm
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityCreateGroupBinding

/**
 * Remove members from a group (extra "group_id"; "is_watch" = true for a group of the current
 * watch). The group owner cannot remove itself; the list leaves it out. Shares the member-picker
 * layout of CreateGroupActivity (search box, list, confirm button).
 */
@Route(path = "/app/DeleteGroupMemberActivity")
class DeleteGroupMemberActivity(private val layoutId: Int = R.layout.activity_create_group) :
    BaseVMActivity<ActivityCreateGroupBinding, CreateGroupVm>() {

    /**
     * Stays -1 when the extra is missing, and then the screen finishes in initView.
     */
    private var groupId: Long = -1L
    private lateinit var adapter: DeleteMemberAdapter

    /**
     * Watch mode: every member of the group, for searching locally.
     */
    private var allMembers: List<GroupMember> = emptyList()

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[CreateGroupVm::class.java]
        // Reuses CreateGroupActivity's extra keys, which GroupDetailActivity also uses when it
        // launches this screen.
        viewModel.isWatch = intent.getBooleanExtra(CreateGroupActivity.EXTRA_IS_WATCH, false)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        groupId = intent.getLongExtra(CreateGroupActivity.EXTRA_GROUP_ID, -1L)
        // Returning here leaves adapter uninitialised, which is why initData and initListener
        // repeat this check.
        if (groupId == -1L) {
            finish()
            return
        }
        dataBinding.toolbar.title = "删除成员"
        adapter = DeleteMemberAdapter(this)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        // Nothing is picked yet, so the delete button starts disabled.
        updateButton(0)
    }

    override fun initData() {
        super.initData()
        if (groupId == -1L) return
        if (viewModel.isWatch) {
            // On the watch the members come from the server (kept in joinList, then friends).
            viewModel.getFriends(groupId)
        } else {
            viewModel.getGroupMembersNormal(groupId)
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.process)
        viewModel.groupMembersMLD.observe(this) { showMembers(it) }
        viewModel.friendsMLD.observe(this) {
            // Watch mode: the members were loaded into joinList before the friends arrive.
            if (viewModel.isWatch) {
                // Copied into a new list, so the search source does not change if joinList is
                // later changed in place.
                allMembers = ArrayList(viewModel.joinList)
                showMembers(allMembers)
            }
        }
        viewModel.kickOutMLD.observe(this) {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun showMembers(members: List<GroupMember>?) {
        // The acting member is the watch in watch mode and the user otherwise, and that entry is
        // hidden because it cannot remove itself.
        val self = if (viewModel.isWatch) MMKVManage.bind_id else MMKVManage.uid
        // userId is compared as a string. Example: members 5 (self), 6 with state 0 and 7 with
        // state 1 leave only 6 in the list.
        adapter.list = ArrayList((members ?: emptyList()).filter { it.userId.toString() != self && it.state == 0 })
        adapter.notifyDataSetChanged()
    }

    override fun initListener() {
        super.initListener()
        if (groupId == -1L) return
        // Only the size of the picked list is used, to relabel and enable the button.
        adapter.listener = { picked -> updateButton(picked.size) }
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                search(s?.toString()?.trim() ?: "")
            }
        })
        dataBinding.btnConfirm.setOnClickListener {
            val picked = adapter.addList
            if (picked.isEmpty()) return@setOnClickListener
            // Nothing is removed until the user confirms. The ids are built inside the click
            // listener from the picks captured when the button was tapped.
            val dialog = CommonTwoSelectionDialog(this)
            dialog.setTitle("移出群成员")
            dialog.setContentText("确定将选中的${picked.size}位成员移出群聊吗？")
            dialog.setSureTitle(getString(com.lxj.xpopup.R.string.ok))
            dialog.setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
            dialog.setClickListener {
                val ids = ArrayList<String>()
                picked.forEach { ids.add(it.userId.toString()) }
                viewModel.kickOutGroup(ids, groupId)
            }
            XPopup.Builder(this).asCustom(dialog).show()
        }
    }

    private fun search(key: String) {
        if (viewModel.isWatch) {
            // Matches the remark, or the name when the remark is blank, with a case-sensitive
            // contains. An empty key shows every member, and a null name never matches.
            showMembers(if (key.isEmpty()) allMembers else allMembers.filter {
                (if (it.remark.isNullOrBlank()) it.name else it.remark)?.contains(key) == true
            })
        } else if (key.isEmpty()) {
            // An empty key reloads the full list through the overload without a key.
            viewModel.getGroupMembersNormal(groupId)
        } else {
            viewModel.getGroupMembersNormal(groupId, key)
        }
    }

    private fun updateButton(count: Int) {
        dataBinding.btnConfirm.text = if (count > 0) "删除($count)" else "删除"
        dataBinding.btnConfirm.isEnabled = count > 0
    }
}
