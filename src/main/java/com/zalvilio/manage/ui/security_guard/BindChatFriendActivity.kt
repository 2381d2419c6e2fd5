/*
 * Shows a searchable, letter-indexed friend list with a two-item menu header, where taps open
 * add-friend, verification or friend-detail screens only when the current binding is an admin.
 * initView must run before initListener, because it creates both adapters that initListener hooks
 * into. Each onResume asks the view model for friends and applications. Their observers then
 * refill the shared list and sectionPositionList and set the pending count on the second menu
 * item.
 */
package com.zalvilio.manage.ui.security_guard

import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.entity.BinderFriendIndexableEntity
import com.zalvilio.manage.entity.MenuEntity
import com.zalvilio.manage.ui.security_guard.adapter.BindFriendAdapter
import com.zalvilio.manage.ui.security_guard.adapter.MenuHeaderAdapter
import com.zalvilio.manage.ui.security_guard.vm.BindChatFriendVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityBindChatfriendBinding
import me.yokeyword.indexablerv.EntityWrapper
import java.lang.reflect.Method

/**
 * 绑定联系人
 */
@Deprecated(message = "使用BindChatFriend2Activity")
class BindChatFriendActivity(private val layoutId: Int = R.layout.activity_bind_chatfriend) :
    BaseVMActivity<ActivityBindChatfriendBinding, BindChatFriendVM>() {
    lateinit var adapter: BindFriendAdapter
    lateinit var headerAdapter: MenuHeaderAdapter
    var list = ArrayList<BinderFriendIndexableEntity>()
    /**
     * Shared by reference with BindFriendAdapter and rebuilt in place by getSectionPosition, which
     * starts it with two 262 entries to match the two header rows.
     */
    val sectionPositionList = mutableListOf(262, 262)
    var menus = arrayListOf(
        MenuEntity(R.drawable.friend_add_icon, R.string.add_friend, 0),
        MenuEntity(R.drawable.friend_verfiy_icon, R.string.verify_msg, 0)
    )

    override fun getLayoutId() = layoutId
    override fun onInject() {
        super.onInject()
        // Built through viewModelFactory here so the view model exists before onResume and
        // observerData use it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BindChatFriendVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        adapter = BindFriendAdapter(sectionPositionList)
        // This same list object is later cleared and refilled by the friends observer, never
        // reassigned.
        adapter.setDatas(list)
        dataBinding.friendList.setLayoutManager(LinearLayoutManager(this))
        dataBinding.friendList.setAdapter(adapter)
        dataBinding.friendList.setOverlayStyle_Center()
        initHeader()
    }

    fun initHeader() {
        headerAdapter = MenuHeaderAdapter(this, menus)
        dataBinding.friendList.addHeaderAdapter(headerAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the screens opened below reloads both the
        // friends and the applications.
        viewModel.getFriends()
        viewModel.getApply()
    }

    override fun initListener() {
        super.initListener()
        headerAdapter.setOnItemHeaderClickListener { _, position, _ ->
            //标记为管理员才可以
            if (MMKVManage.getCurrentBind()?.isAdmin == true) {
                when (position) {
                    0 -> {
                        ARouter.getInstance().build("/push/BinderFriendAddActivity").navigation()
                    }
                    1 -> {
                        ARouter.getInstance().build("/push/VerfiyFriendActivity").navigation()
                    }
                }
            } else {
                //只有管理员才可以操作联系人
                ToastUtils.toast(R.string.need_manage_permission)
            }
        }
        adapter.listener = { t ->
            if (MMKVManage.getCurrentBind()?.isAdmin == true) {
                ARouter.getInstance().build("/push/FriendDetailActivity")
                    .withParcelable("object", t as Parcelable)
                    .navigation()
            } else {
                ToastUtils.toast(R.string.need_manage_permission)
            }
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.friendsResultMLD.observe(this) {
            list.clear()
            // Wraps each friend so the indexable list can group them before the codes are rebuilt
            // and the adapter refreshed.
            list.addAll(it.map { friend -> BinderFriendIndexableEntity(friend) })
            getSectionPosition()
            adapter.notifyDataSetChanged()
        }
        viewModel.bindApplyEntityMLD.observe(this) { data ->
            menus[1].count = if (MMKVManage.getCurrentBind()?.isAdmin == true) {
                // Only applications with state 0 are counted; non-admins always see 0.
                val result = data.filter { it.state == 0 }
                result.size
            } else {
                0
            }
        }
    }

    /**
     * Rebuilds the row style codes: two entries for the header rows, then one per friend,
     * grouped by index as the list's private transform method orders them.
     */
    private fun getSectionPosition() {
        sectionPositionList.clear()
        (0 until 2).forEach { _ ->
            sectionPositionList.add(262)
        }
        val method: Method =
            dataBinding.friendList.javaClass.getDeclaredMethod("transform", List::class.java)
        method.isAccessible = true
        val list1: List<*> = method.invoke(dataBinding.friendList, list) as List<*>
        val data = list1.map { it as EntityWrapper<*> }
        // groupBy keeps groups in the order their index first appears in the transformed list. For
        // example, indexes A, A, B, C, C, C give the codes 262, 262, then 261, 259, then 261, then
        // 261, 257, 258.
        val s = data.map { it.index }.groupBy { it }
        s.values.forEach {
            if (it.size == 2) {
                it.forEachIndexed { i: Int, _ ->
                    sectionPositionList.add(if (i == 0) 261 else 259)
                }
            } else {
                it.forEachIndexed { i: Int, _ ->
                    sectionPositionList.add(
                        when (i) {
                            0 -> 261
                            1 -> 257
                            // When a group has one member, i is 0 and the first branch already
                            // matches, so that lone row gets 261.
                            it.size - 1 -> 258
                            else -> 260
                        })
                }
            }
        }
    }
}
