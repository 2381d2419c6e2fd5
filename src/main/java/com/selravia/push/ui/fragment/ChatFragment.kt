/*
 * Switches between two child fragments that are kept by tag in the child FragmentManager. Each
 * switch hides one and shows or adds the other in a single transaction, and current records which
 * tab is shown. initView restores the tab from whichever child survived a re-creation.
 * observerData keeps the unread badge in step with the chat manager's count for the logged-in uid.
 * The search button picks its screen from current, so current must change whenever a tab is shown.
 */
package com.selravia.push.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libcommon.base.BaseVMFragment
import com.calvemex.libcommon.utils.MMKVManage
import com.selravia.push.ui.SearchFriendActivity
import com.selravia.push.ui.SearchSessionActivity
import com.selravia.push.ui.vm.ChatFragmentVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentChatBinding

/**
 * 聊天: the chat page with its two tabs, conversations (SessionFragment, with the number of unread
 * messages) and contacts (FriendFragment), shown one at a time in the page's container. Search
 * looks in the tab that is shown; add opens adding a friend.
 */
class ChatFragment : BaseVMFragment<FragmentChatBinding, ChatFragmentVM>() {

    companion object {
        const val TAB_SESSION = 0
        const val TAB_FRIEND = 1
        /**
         * The tags let the children be found again after a re-creation, so each tab is added only
         * once under its tag.
         */
        private const val TAG_SESSION = "chat_tab_session"
        private const val TAG_FRIEND = "chat_tab_friend"
    }

    /**
     * -1 matches neither tab, so the first showTab always runs its transaction.
     */
    private var current = -1

    override fun getLayoutId(): Int = R.layout.fragment_chat

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[ChatFragmentVM::class.java]
    }

    override fun initView() {
        super.initView()
        dataBinding.tvUnread.visibility = View.GONE
        // After a re-creation the child fragments come back with the FragmentManager.
        val friend = childFragmentManager.findFragmentByTag(TAG_FRIEND)
        // The friend tab is restored only when it exists and is not hidden; in every other case,
        // including a fresh start, conversations show.
        showTab(if (friend != null && !friend.isHidden) TAB_FRIEND else TAB_SESSION)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.tabSession.setOnClickListener { showTab(TAB_SESSION) }
        dataBinding.tabFriend.setOnClickListener { showTab(TAB_FRIEND) }
        dataBinding.ivSearch.setOnClickListener {
            val page = if (current == TAB_FRIEND) SearchFriendActivity::class.java else SearchSessionActivity::class.java
            startActivity(Intent(requireContext(), page))
        }
        dataBinding.ivAdd.setOnClickListener {
            ARouter.getInstance().build("/push/BinderFriendAddActivity").navigation()
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.chatManager.getChatUnReadCountLD(MMKVManage.uid).observe(viewLifecycleOwner) { count ->
            if (count != null && count > 0) {
                dataBinding.tvUnread.visibility = View.VISIBLE
                dataBinding.tvUnread.text = if (count > 99) "99+" else count.toString()
            } else {
                dataBinding.tvUnread.visibility = View.GONE
            }
        }
    }

    /**
     * Shows tab [tab] (TAB_SESSION or TAB_FRIEND), creating its fragment on first use.
     */
    fun showTab(tab: Int) {
        // Any value other than TAB_FRIEND counts as the session tab.
        val session = tab != TAB_FRIEND
        dataBinding.tabSession.isSelected = session
        dataBinding.tabFriend.isSelected = !session
        dataBinding.tabSession.typeface = if (session) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        dataBinding.tabFriend.typeface = if (session) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        val target = if (session) TAB_SESSION else TAB_FRIEND
        // The titles are restyled first, but the transaction is skipped when the tab is already
        // shown, so repeated taps add no fragment.
        if (target == current) return
        val showTag = if (session) TAG_SESSION else TAG_FRIEND
        val hideTag = if (session) TAG_FRIEND else TAG_SESSION
        val transaction = childFragmentManager.beginTransaction()
        // The other tab is hidden, not removed, so its fragment and its list stay alive.
        childFragmentManager.findFragmentByTag(hideTag)?.let { transaction.hide(it) }
        val existing = childFragmentManager.findFragmentByTag(showTag)
        if (existing == null) {
            val page: Fragment = if (session) SessionFragment() else FriendFragment()
            transaction.add(dataBinding.flChatContainer.id, page, showTag)
        } else {
            transaction.show(existing)
        }
        // Lets the switch run even after the state has been saved, at the cost of losing it if
        // that saved state is restored.
        transaction.commitAllowingStateLoss()
        current = target
    }
}
