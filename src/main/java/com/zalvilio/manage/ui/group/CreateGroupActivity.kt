/*
 * Lets the user pick friends and either form a new group with them or add them to an existing one,
 * chosen by groupId. The view model loads the friends on start and again on each search edit, and
 * showFriends draws both results. Each pick in the adapter updates the confirm button. Confirm
 * sends the picked uids to createGroup or joinGroup. A created group arrives on groupMld and opens
 * its chat; a finished join arrives on joinMLD and ends with RESULT_OK.
 */
package com.zalvilio.manage.ui.group

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.entity.ChatType
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.group.adapter.MemberAdapter
import com.zalvilio.manage.ui.group.vm.CreateGroupVm
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityCreateGroupBinding

/**
 * Pick friends for a group chat. Without a group (extra "group_id" absent or -1) the picked
 * friends and the user form a new group, which then opens in the chat screen; with a group id the
 * picked friends join that group. Extra "is_watch" = true works on the current watch's friends
 * and groups instead of the user's own.
 */
@Route(path = "/app/CreateGroupActivity")
class CreateGroupActivity(private val layoutId: Int = R.layout.activity_create_group) :
    BaseVMActivity<ActivityCreateGroupBinding, CreateGroupVm>() {

    companion object {
        const val EXTRA_GROUP_ID = "group_id"
        const val EXTRA_IS_WATCH = "is_watch"

        /**
         * A new group needs at least two friends besides the user.
         */
        const val MIN_NEW_MEMBERS = 2
        const val MAX_NAME = 10
    }

    /**
     * Stays -1 unless the caller passes a group id; -1 selects the create path in confirm.
     */
    private var groupId: Long = -1L
    /**
     * Built in initView; showFriends, initListener and confirm all use it, so none of them may run
     * before initView.
     */
    private lateinit var adapter: MemberAdapter

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[CreateGroupVm::class.java]
        // Read at injection, so isWatch is already set when initData asks for the friends.
        viewModel.isWatch = intent.getBooleanExtra(EXTRA_IS_WATCH, false)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        groupId = intent.getLongExtra(EXTRA_GROUP_ID, -1L)
        dataBinding.toolbar.title = if (groupId == -1L) "发起群聊" else "添加成员"
        adapter = MemberAdapter(this)
        adapter.joinList = viewModel.joinList
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        // No friend is picked yet, so the button starts disabled with the plain label.
        updateConfirm(0)
    }

    override fun initData() {
        super.initData()
        // Passes the group id, which is -1 for a new group, to the Long overload; the search box
        // calls the String overload instead.
        viewModel.getFriends(groupId)
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.process)
        viewModel.friendsMLD.observe(this) { showFriends(it) }
        viewModel.friendsSearchMLD.observe(this) { showFriends(it) }
        // A null group is skipped. Otherwise the chat opens with the group's id as a group chat,
        // and this screen finishes so Back does not return to the picker.
        viewModel.groupMld.observe(this) { group ->
            group ?: return@observe
            ARouter.getInstance().build("/push/ChatActivity")
                .withString("to_uid", group.id.toString())
                .withInt("chat_type", ChatType.GROUP_CHAT.value)
                .navigation()
            finish()
        }
        viewModel.joinMLD.observe(this) {
            // Only a true value counts. RESULT_OK lets a caller that launched this for a result,
            // such as GroupDetailActivity, reload its member list.
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun showFriends(friends: ArrayList<Friend>?) {
        // Re-read on every update, not only in initView, so the adapter gets whatever list the
        // view model holds when the friends arrive.
        adapter.joinList = viewModel.joinList
        adapter.list = friends ?: ArrayList()
        // The user's own entry cannot be picked.
        adapter.list.removeAll { it.uid == MMKVManage.uid }
        adapter.notifyDataSetChanged()
    }

    override fun initListener() {
        super.initListener()
        // The adapter reports the whole picked list after each change, and only its size is used
        // here.
        adapter.listener = { picked -> updateConfirm(picked.size) }
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit with the trimmed text; clearing the box sends an empty
                // string.
                viewModel.getFriends(s?.toString()?.trim() ?: "")
            }
        })
        dataBinding.btnConfirm.setOnClickListener { confirm() }
    }

    private fun updateConfirm(count: Int) {
        dataBinding.btnConfirm.text = if (count > 0) "确定($count)" else "确定"
        dataBinding.btnConfirm.isEnabled = count > 0
    }

    private fun confirm() {
        val picked = adapter.addList
        if (picked.isEmpty()) return
        val ids = ArrayList<String>()
        picked.forEach { ids.add(it.uid) }
        if (groupId == -1L) {
            // Example: creating a group with one friend picked shows the toast and sends nothing,
            // while adding one friend to an existing group goes through.
            if (picked.size < MIN_NEW_MEMBERS) {
                ToastUtils.toast("请至少选择${MIN_NEW_MEMBERS}位好友")
                return
            }
            viewModel.createGroup(groupName(picked), ids)
        } else {
            viewModel.joinGroup(ids, groupId)
        }
    }

    /**
     * The members' names joined with "、", cut to [MAX_NAME] characters.
     */
    private fun groupName(picked: List<Friend>): String {
        // Example: two names of six characters each join into 13 characters (6 + 1 + 6), and
        // substring keeps the first 10.
        val name = picked.joinToString("、") { it.showName() }
        return if (name.length > MAX_NAME) name.substring(0, MAX_NAME) else name
    }
}
