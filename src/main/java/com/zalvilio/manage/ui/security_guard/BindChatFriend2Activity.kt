/*
 * Shows a guardian the friends and groups of the currently bound user, on two tabs over two
 * RecyclerViews. Each onResume asks BindChatFriendVM for friends, groups and the verify list, and
 * the observers in observerData push each result into its adapter, its tab label and the unread
 * badge. The field current records the selected tab and is read by the group observer. Tapping a
 * row, the add button or the verify button leads to another screen only when the stored current
 * bind is an admin; otherwise a permission toast is shown.
 */
package com.zalvilio.manage.ui.security_guard

import android.graphics.Typeface
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.adlibrary.extensions.beGone
import com.calvemex.adlibrary.extensions.beVisible
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.entity.Friend
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.security_guard.adapter.BindFriendAdapter2
import com.zalvilio.manage.ui.security_guard.adapter.GroupAdapter
import com.zalvilio.manage.ui.security_guard.vm.BindChatFriendVM
import com.zalvilio.manage.util.SimpleDividerItemDecoration
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityBindChatFriend2Binding

//监护人查看绑定的人的和群的列表
class BindChatFriend2Activity(@LayoutRes private val layoutId: Int = R.layout.activity_bind_chat_friend2) :
    BaseVMActivity<ActivityBindChatFriend2Binding, BindChatFriendVM>() {

    lateinit var friendAdapter: BindFriendAdapter2
    lateinit var groupAdapter: GroupAdapter
    /**
     * Selected tab index: 0 shows friends and 1 shows groups; tabClick ignores any other value.
     */
    var current = 0

    override fun getLayoutId(): Int {
       return layoutId
    }

    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, viewModelFactory)[BindChatFriendVM::class.java])
        // Set on the view model before onResume triggers any of its fetches.
        viewModel.isWatch = true
    }

    override fun initData() {
        super.initData()
    }

    override fun observerData() {
        super.observerData()
        viewModel.friendsResultMLD.observe(this) {
            // Unlike the group tab, the friend count is the full list size with no filtering.
            dataBinding.tabFriend.text = getString(R.string.friend_num, it.size)
            friendAdapter.list = it
            friendAdapter.notifyDataSetChanged()
        }
        viewModel.groupsMLD.observe(this) { entities ->
            // Only groups with state 0 are listed, and the tab count uses the same filtered size.
            val filter = entities.filter { m -> m.state == 0 }
            dataBinding.tabGroup.text = getString(R.string.group_num, filter.size)
            groupAdapter.list = filter
            groupAdapter.notifyDataSetChanged()

            // The empty-group hint is refreshed here only while the group tab is visible. On the
            // friend tab it stays hidden, and tabClick(1) decides on it when the user switches
            // tabs.
            if (current == 1) {
                if (groupAdapter.list.isEmpty()) {
                    dataBinding.tvEmptyGroup.beVisible()
                } else {
                    dataBinding.tvEmptyGroup.beGone()
                }
            }
        }
        viewModel.verifyResultMLD.observe(this) { verifies ->
            if (verifies != null) {
                // Counts entries whose state is the string "0". For example, states "0", "1" and
                // "0" give a badge of 2. A count of 0 hides the badge, and a null list leaves the
                // badge as it was.
                var verifyCount = 0
                for (verify in verifies) {
                    if (TextUtils.equals("0", verify.state)) {
                        ++verifyCount
                    }
                }
                dataBinding.verifyUnreadCount.text = verifyCount.toString()
                dataBinding.verifyUnreadCount.beVisibleIf(verifyCount > 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on every resume means lists and badge reflect changes made in the add,
        // verify or detail screens reached from here.
        viewModel.getFriends()
        viewModel.getGroups()
        viewModel.getVerifyList() //未读消息
    }

    override fun initView() {
        super.initView()
        // This runs before either adapter is assigned. It works only because current is 0 here and
        // branch 0 never reads groupAdapter; branch 1 would fail on the uninitialised lateinit.
        tabClick(current)
        friendAdapter = BindFriendAdapter2()
        dataBinding.rvFriend.addItemDecoration(SimpleDividerItemDecoration(this))
        dataBinding.rvGroup.addItemDecoration(SimpleDividerItemDecoration(this))
        dataBinding.rvFriend.adapter = friendAdapter
        groupAdapter = GroupAdapter()
        dataBinding.rvGroup.adapter = groupAdapter
        // Gives the group tab a zero count until the first groups emission arrives; the friend tab
        // gets no such initial text.
        dataBinding.tabGroup.text = getString(R.string.group_num, 0)
    }

    private fun tabClick(position: Int) {
        when (position) {
            0 -> {
                dataBinding.tabFriend.isSelected = true
                dataBinding.tabGroup.isSelected = false
                dataBinding.friendView.beVisible()
                dataBinding.groupView.beGone()
                dataBinding.rvFriend.beVisible()
                dataBinding.rvGroup.beGone()
                dataBinding.tvEmptyGroup.beGone()
                dataBinding.tabFriend.setTypeface(Typeface.DEFAULT_BOLD)
                dataBinding.tabGroup.setTypeface(Typeface.DEFAULT)
            }
            1 -> {
                dataBinding.tabFriend.isSelected = false
                dataBinding.tabGroup.isSelected = true
                dataBinding.friendView.beGone()
                dataBinding.groupView.beVisible()
                dataBinding.rvFriend.beGone()
                dataBinding.rvGroup.beVisible()
                // Decides on the empty-group hint when switching tabs, using whatever list the
                // last groups emission left in the adapter.
                if (groupAdapter.list.isEmpty()) {
                    dataBinding.tvEmptyGroup.beVisible()
                } else {
                    dataBinding.tvEmptyGroup.beGone()
                }
                dataBinding.tabGroup.setTypeface(Typeface.DEFAULT_BOLD)
                dataBinding.tabFriend.setTypeface(Typeface.DEFAULT)
            }
            else -> {
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.addContainerLinear.setOnClickListener {
            // A missing bind and a non-admin bind both end in the same need_manage_permission
            // toast. Every route opened from this screen is given the boolean "value" set to true.
            if (MMKVManage.getCurrentBind() != null) {
                val bindUserEntity = MMKVManage.getCurrentBind()
                if (bindUserEntity!!.isAdmin) {
                    ARouter.getInstance().build("/push/BinderFriendAddActivity")
                        .withBoolean("value", true).navigation()
                } else {
                    ToastUtils.toast(R.string.need_manage_permission)
                }
            } else {
                ToastUtils.toast(R.string.need_manage_permission)
            }
        }
        dataBinding.verifyContainerLinear.setOnClickListener {
            if (MMKVManage.getCurrentBind() != null) {
                val bindUserEntity = MMKVManage.getCurrentBind()
                if (bindUserEntity!!.isAdmin) {
                    ARouter.getInstance().build("/push/VerfiyFriendActivity")
                        .withBoolean("value", true).navigation()
                } else {
                    ToastUtils.toast(R.string.need_manage_permission)
                }
            } else {
                ToastUtils.toast(R.string.need_manage_permission)
            }
        }

        dataBinding.tabFriend.setOnClickListener {
            // Storing the index before redrawing lets later group emissions see that the friend
            // tab is active.
            current = 0
            tabClick(current)
        }

        dataBinding.tabGroup.setOnClickListener {
            current = 1
            tabClick(current)
        }
        friendAdapter.listener = { entity ->
            if (MMKVManage.getCurrentBind() != null) {
                val bindUserEntity = MMKVManage.getCurrentBind()
                if (bindUserEntity!!.isAdmin) {
                    // Tapping the row for the logged-in uid does nothing, with no navigation and
                    // no toast. The Friend built below is not used; the route receives only
                    // friend_id.
                    if (entity.friendId != MMKVManage.uid) {
                        val friend = Friend(entity.friendId, null, entity.nickname, entity.remark?:entity.relationName, entity.avatar, null, entity.friendType)
                        ARouter.getInstance().build("/push/FriendDetailActivity")
                            .withString("friend_id", entity.friendId)
                            .withBoolean("value", true)
                            .navigation()
                    }
                } else {
                    ToastUtils.toast(R.string.need_manage_permission)
                }
            } else {
                ToastUtils.toast(R.string.need_manage_permission)
            }

        }
        groupAdapter.listener = { entity ->
            if (MMKVManage.getCurrentBind() != null) {
                val bindUserEntity = MMKVManage.getCurrentBind()
                if (bindUserEntity!!.isAdmin) {
                    // The group's numeric id is passed as the long extra "to_uid".
                    ARouter.getInstance().build("/app/GroupDetailActivity")
                        .withLong("to_uid", entity.id)
                        .withBoolean("value", true)
                        .navigation()
                } else {
                    ToastUtils.toast(R.string.need_manage_permission)
                }
            } else {
                ToastUtils.toast(R.string.need_manage_permission)
            }
        }
    }

}
