/*
 * Shows the contacts tab's friend and group lists from FriendVM's live data, each in its own
 * adapter. The tab titles show the counts, and an empty text appears for the selected tab when it
 * has no rows. initData asks the view model to refresh once, while load reads friends, groups and
 * requests again on resume, on unhiding and on RxBus change events. friendCount, groupCount and
 * current feed showEmpty, so each observer updates its count before calling it, and each tab click
 * sets current before tabClick calls it.
 */
package com.selravia.push.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libcommon.base.BaseVMFragment
import com.calvemex.libcommon.utils.rxbus.FriendChange
import com.calvemex.libcommon.utils.rxbus.FriendRemarkChange
import com.calvemex.libcommon.utils.rxbus.NewFriend
import com.calvemex.libcommon.utils.rxbus.NewGroup
import com.calvemex.libcommon.utils.rxbus.NewWatchFriendRequest
import com.calvemex.libcommon.utils.rxbus.QuitGroup
import com.calvemex.libcommon.utils.rxbus.RefreshGroup
import com.calvemex.libcommon.utils.rxbus.RefreshGroupDb
import com.selravia.push.ui.SearchFriendActivity
import com.selravia.push.ui.adapter.SearchFriendAdapter2
import com.selravia.push.ui.adapter.SearchGroupAdapter
import com.selravia.push.ui.vm.FriendVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentFriendBinding
import io.reactivex.functions.Consumer

/**
 * 联系人: the chat tab's contacts, in two tabs: friends (tap: friend detail) and groups (tap: group
 * chat), from the local cache. Above them: add a friend, the friend requests with the number not
 * yet handled, and search. Everything is read again when the tab shows and when friends, groups
 * or requests change.
 */
class FriendFragment : BaseVMFragment<FragmentFriendBinding, FriendVM>() {

    /**
     * Both adapters are set in initView; the observers and listeners use them, so they must not
     * run before it.
     */
    private lateinit var friendAdapter: SearchFriendAdapter2
    private lateinit var groupAdapter: SearchGroupAdapter

    /** 0 the friend tab, 1 the group tab. */
    private var current = 0
    /**
     * The counts of the rows last shown, read by showEmpty. They start at 0, so the empty text
     * shows until the lists arrive.
     */
    private var friendCount = 0
    private var groupCount = 0

    override fun getLayoutId(): Int = R.layout.fragment_friend

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[FriendVM::class.java]
    }

    override fun initView() {
        super.initView()
        friendAdapter = SearchFriendAdapter2(requireContext())
        dataBinding.rvFriend.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rvFriend.adapter = friendAdapter
        groupAdapter = SearchGroupAdapter(requireContext())
        dataBinding.rvGroup.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rvGroup.adapter = groupAdapter
        // The titles read 0 until the first lists arrive.
        dataBinding.tabFriend.text = getString(R.string.friend_num, 0)
        dataBinding.tabGroup.text = getString(R.string.group_num, 0)
        dataBinding.verifyUnreadCount.visibility = View.GONE
        // Applies the default friend tab and its empty text before any data.
        tabClick(current)
    }

    override fun initListener() {
        super.initListener()
        // current is stored before tabClick, so that showEmpty reads the new tab.
        dataBinding.tabFriend.setOnClickListener {
            current = 0
            tabClick(current)
        }
        dataBinding.tabGroup.setOnClickListener {
            current = 1
            tabClick(current)
        }
        dataBinding.addContainerLinear.setOnClickListener {
            ARouter.getInstance().build("/push/BinderFriendAddActivity").navigation()
        }
        dataBinding.verifyContainerLinear.setOnClickListener {
            ARouter.getInstance().build("/push/VerfiyFriendActivity").navigation()
        }
        dataBinding.ivSearch.setOnClickListener {
            startActivity(Intent(requireContext(), SearchFriendActivity::class.java))
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // A null list shows as empty. The adapter's list is replaced and redrawn in full, and the
        // count is taken from it afterwards.
        viewModel.friendsMLD.observe(viewLifecycleOwner) { friends ->
            friendAdapter.list = friends ?: arrayListOf()
            friendAdapter.notifyDataSetChanged()
            friendCount = friendAdapter.list.size
            dataBinding.tabFriend.text = getString(R.string.friend_num, friendCount)
            showEmpty()
        }
        viewModel.groupsMLD.observe(viewLifecycleOwner) { groups ->
            // Groups in a state other than 0 are ones this user has left.
            groupAdapter.setList(groups?.filter { it.state == 0 } ?: emptyList())
            groupAdapter.notifyDataSetChanged()
            // Taken after the filter, so groups that were left are not counted in the title.
            groupCount = groupAdapter.itemCount
            dataBinding.tabGroup.text = getString(R.string.group_num, groupCount)
            showEmpty()
        }
        viewModel.verifyResultMLD.observe(viewLifecycleOwner) { verifies ->
            // Requests in state "0" are the ones not handled yet.
            val unhandled = verifies?.count { TextUtils.equals("0", it.state) } ?: 0
            // For example, 3 unhandled requests show 3, 120 show 99+, and 0 hides the badge.
            dataBinding.verifyUnreadCount.text = if (unhandled > 99) "99+" else unhandled.toString()
            dataBinding.verifyUnreadCount.visibility = if (unhandled > 0) View.VISIBLE else View.GONE
        }
        // New friends and group database changes call refresh, other friend and group events only
        // read the lists again, and new watch requests reread only the requests.
        RxBus.get().toIOSubscribe(NewFriend::class.java, Consumer { viewModel.refresh() }).autoClear(viewLifecycleOwner)
        RxBus.get().toIOSubscribe(RefreshGroupDb::class.java, Consumer { viewModel.refresh() }).autoClear(viewLifecycleOwner)
        RxBus.get().toIOSubscribe(FriendChange::class.java, Consumer { load() }).autoClear(viewLifecycleOwner)
        RxBus.get().toIOSubscribe(FriendRemarkChange::class.java, Consumer { load() }).autoClear(viewLifecycleOwner)
        RxBus.get().toIOSubscribe(NewGroup::class.java, Consumer { load() }).autoClear(viewLifecycleOwner)
        RxBus.get().toIOSubscribe(QuitGroup::class.java, Consumer { load() }).autoClear(viewLifecycleOwner)
        RxBus.get().toIOSubscribe(RefreshGroup::class.java, Consumer { load() }).autoClear(viewLifecycleOwner)
        RxBus.get().toIOSubscribe(NewWatchFriendRequest::class.java, Consumer { viewModel.getVerifyList() })
            .autoClear(viewLifecycleOwner)
    }

    override fun initData() {
        super.initData()
        // The cache is filled from the server once the list is first shown.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still resumes with its parent, so only the visible tab reloads here.
        if (!isHidden) {
            load()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The view check keeps load from running when the fragment is shown before its view
        // exists.
        if (!hidden && view != null) {
            load()
        }
    }

    private fun load() {
        // Each result comes back through the matching observer in observerData.
        viewModel.getFriends()
        viewModel.getGroups()
        viewModel.getVerifyList()
    }

    /**
     * Selects tab [position]: its title in bold with its underline, its list shown.
     */
    private fun tabClick(position: Int) {
        // Any position other than 0 selects the group tab.
        val friends = position == 0
        dataBinding.tabFriend.isSelected = friends
        dataBinding.tabGroup.isSelected = !friends
        dataBinding.tabFriend.typeface = if (friends) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        dataBinding.tabGroup.typeface = if (friends) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        // The underlines use INVISIBLE and keep their space, while the lists use GONE.
        dataBinding.friendView.visibility = if (friends) View.VISIBLE else View.INVISIBLE
        dataBinding.groupView.visibility = if (friends) View.INVISIBLE else View.VISIBLE
        dataBinding.rvFriend.visibility = if (friends) View.VISIBLE else View.GONE
        dataBinding.rvGroup.visibility = if (friends) View.GONE else View.VISIBLE
        showEmpty()
    }

    private fun showEmpty() {
        // Only the selected tab's empty text can show. With current 1 and 0 groups, tvEmptyGroup
        // shows and tvEmpty stays hidden even when there are 0 friends.
        dataBinding.tvEmpty.visibility = if (current == 0 && friendCount == 0) View.VISIBLE else View.GONE
        dataBinding.tvEmptyGroup.visibility = if (current == 1 && groupCount == 0) View.VISIBLE else View.GONE
    }
}
