/*
 * Shows the friend requests returned by BindChatFriendVM.getVerifyList, split into two lists by
 * state, and lets the user agree to, ignore or delete each one. The "value" extra sets
 * viewModel.isWatch in onInject, before any request. The list is fetched again in every onResume,
 * and each answer rebuilds both lists in show. The two adapters hold the pending and handled lists
 * by reference, so the lists are refilled in place and then notified.
 */
package com.zalvilio.manage.ui.security_guard

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.entity.ResponseVerify
import com.zalvilio.manage.ui.security_guard.adapter.VerfiyFriendAdapter
import com.zalvilio.manage.ui.security_guard.vm.BindChatFriendVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityBinderVerifyBinding

/**
 * Friend requests: pending ones (agree / ignore) on top, handled ones below, each deletable.
 * Extra "value" = true shows the requests to the current watch (handled as its admin); without
 * it, the requests to the user (also opened from a friend-request notification).
 */
@Route(path = "/push/VerfiyFriendActivity")
class VerfiyFriendActivity(private val layoutId: Int = R.layout.activity_binder_verify) :
    BaseVMActivity<ActivityBinderVerifyBinding, BindChatFriendVM>() {

    /**
     * These are the same list objects the adapters read, so they are only cleared and refilled,
     * never reassigned.
     */
    private val pending = ArrayList<ResponseVerify>()
    private val handled = ArrayList<ResponseVerify>()
    private val pendingAdapter = VerfiyFriendAdapter(pending)
    private val handledAdapter = VerfiyFriendAdapter(handled)

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[BindChatFriendVM::class.java]
        viewModel.isWatch = intent.getBooleanExtra("value", false)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.toolbar.setNavigationOnClickListener { finish() }
        dataBinding.newMsg.layoutManager = LinearLayoutManager(this)
        dataBinding.newMsg.adapter = pendingAdapter
        dataBinding.recentMsg.layoutManager = LinearLayoutManager(this)
        dataBinding.recentMsg.adapter = handledAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes to the front, including the first time, so the list
        // is current after returning from another screen.
        viewModel.getVerifyList()
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.verifyResultMLD.observe(this) { list -> show(list) }
    }

    private fun show(list: List<ResponseVerify>?) {
        pending.clear()
        handled.clear()
        // Only state "0" counts as pending; any other value, including null, goes to the handled
        // list.
        list?.forEach { if (it.state == "0") pending.add(it) else handled.add(it) }
        pendingAdapter.notifyDataSetChanged()
        handledAdapter.notifyDataSetChanged()
        // The pending list is shown without a header, while the handled list comes with its
        // header. The empty view appears only when both lists are empty.
        dataBinding.newMsg.visibility = if (pending.isEmpty()) View.GONE else View.VISIBLE
        val hasHandled = handled.isNotEmpty()
        dataBinding.recentHeader.visibility = if (hasHandled) View.VISIBLE else View.GONE
        dataBinding.recentMsg.visibility = if (hasHandled) View.VISIBLE else View.GONE
        dataBinding.emptyView.visibility = if (pending.isEmpty() && !hasHandled) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        super.initListener()
        // Both adapters get the same actions: agree sends 0 and ignore sends 1 to
        // dealWatchRequest, and delete calls deleteWatchResponse, each with the request's id.
        listOf(pendingAdapter, handledAdapter).forEach { adapter ->
            adapter.listener = { viewModel.dealWatchRequest(it.id, 0) }
            adapter.ignorelistener = { viewModel.dealWatchRequest(it.id, 1) }
            adapter.deletelistener = { viewModel.deleteWatchResponse(it.id) }
        }
    }
}
