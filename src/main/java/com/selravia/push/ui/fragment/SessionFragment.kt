package com.selravia.push.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libcommon.base.BaseVMFragment
import com.calvemex.libcommon.db.entity.SessionAllData
import com.calvemex.libcommon.dialog.CommonOneSectionDialog
import com.calvemex.libcommon.utils.rxbus.NewChatMessage
import com.calvemex.libcommon.utils.rxbus.NewSession
import com.calvemex.libcommon.utils.rxbus.SessionDelete
import com.selravia.push.ui.adapter.SessionAdapter
import com.selravia.push.ui.vm.SessionVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentSessionBinding
import io.reactivex.functions.Consumer

/**
 * 会话: the chat tab's conversation list (newest first, with unread counts) from the local
 * database. A tap marks the conversation read and opens the chat; a long press offers to delete
 * the conversation with its messages. The list is read again when the tab shows and whenever a
 * message or conversation arrives or one is deleted elsewhere.
 */
class SessionFragment : BaseVMFragment<FragmentSessionBinding, SessionVM>() {

    private val sessions = arrayListOf<SessionAllData>()
    private lateinit var adapter: SessionAdapter

    override fun getLayoutId(): Int = R.layout.fragment_session

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[SessionVM::class.java]
    }

    override fun initView() {
        super.initView()
        adapter = SessionAdapter(sessions)
        dataBinding.sessionRecycler.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.sessionRecycler.adapter = adapter
        showEmpty(true)
    }

    override fun initListener() {
        super.initListener()
        adapter.listener = { session ->
            viewModel.sessionRead(session.session_id)
            ARouter.getInstance().build("/push/ChatActivity")
                .withString("to_uid", session.to_id)
                .withInt("chat_type", session.chatType.value)
                .navigation()
        }
        adapter.deleteListener = { sessionId, position ->
            val dialog = CommonOneSectionDialog(requireContext())
            dialog.title = getString(R.string.clear_all_in_chat)
            dialog.setCancelClickListener {}
            dialog.setClickListener {
                viewModel.deleteSession(sessionId, position)
            }
            XPopup.Builder(requireContext()).asCustom(dialog).show()
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.sessionMLD.observe(viewLifecycleOwner) { list ->
            sessions.clear()
            if (list != null) {
                sessions.addAll(list)
            }
            adapter.notifyDataSetChanged()
            showEmpty(sessions.isEmpty())
        }
        viewModel.deleteMLD.observe(viewLifecycleOwner) { index ->
            // The row may have moved since the long press; the list is read again either way.
            if (index != null && index in sessions.indices) {
                sessions.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            showEmpty(sessions.isEmpty())
            viewModel.getSession()
        }
        RxBus.get().toIOSubscribe(NewChatMessage::class.java, Consumer { viewModel.getSession() })
            .autoClear(viewLifecycleOwner)
        RxBus.get().toIOSubscribe(NewSession::class.java, Consumer { viewModel.getSession() })
            .autoClear(viewLifecycleOwner)
        RxBus.get().toIOSubscribe(SessionDelete::class.java, Consumer { viewModel.getSession() })
            .autoClear(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Back from a chat: its messages are read now.
        if (!isHidden) {
            viewModel.getSession()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && view != null) {
            viewModel.getSession()
        }
    }

    private fun showEmpty(empty: Boolean) {
        dataBinding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        dataBinding.sessionRecycler.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
