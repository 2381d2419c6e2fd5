/*
 * Search screen for adding a chat friend. The user types a phone number or ID,
 * BindChatFriendVM.searchUser looks it up, and the matching users are listed. Tapping one opens a
 * dialog for a verification message, which addFriendToPhone sends with that user's id. The "value"
 * extra is copied into viewModel.isWatch in onInject, before any request, so the view model knows
 * which side the request is made for. The results list is owned here and shared with
 * FriendAddAdapter, so every change to it is followed by notifyDataSetChanged.
 */
package com.zalvilio.manage.ui.security_guard

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionInputDialog
import com.zalvilio.manage.entity.Userinfo
import com.zalvilio.manage.ui.security_guard.adapter.FriendAddAdapter
import com.zalvilio.manage.ui.security_guard.vm.BindChatFriendVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityBinderFriendaddBinding

/**
 * Find a user by phone number or ID and send a friend request with a short message. Extra
 * "value" = true sends the request for the current watch; without it, for the user.
 */
@Route(path = "/push/BinderFriendAddActivity")
class BinderFriendAddActivity(private val layoutId: Int = R.layout.activity_binder_friendadd) :
    BaseVMActivity<ActivityBinderFriendaddBinding, BindChatFriendVM>() {

    /**
     * The same list object is handed to the adapter below, so it is only cleared and refilled in
     * place, never replaced.
     */
    private val results = ArrayList<Userinfo>()
    private val adapter = FriendAddAdapter(results)

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[BindChatFriendVM::class.java]
        // Set right after the view model is obtained, so every later search and friend request
        // sees it.
        viewModel.isWatch = intent.getBooleanExtra("value", false)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.toolbar.setNavigationOnClickListener { finish() }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        // Before any search only the tip is visible: the results, the empty view and the clear
        // icon all start hidden.
        dataBinding.searchResult.visibility = View.GONE
        dataBinding.emptyView.visibility = View.GONE
        dataBinding.ivCancle.visibility = View.GONE
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // Each answer replaces the whole list; a null list shows the empty view, the same as an
        // empty one.
        viewModel.userinfoResultMLD.observe(this) { list ->
            results.clear()
            list?.let { results.addAll(it) }
            adapter.notifyDataSetChanged()
            // After the first answer the tip stays hidden until the clear icon resets the screen.
            dataBinding.tvSearchTip.visibility = View.GONE
            dataBinding.searchResult.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
            dataBinding.emptyView.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.ivSearch.setOnClickListener { search() }
        // Handles both the keyboard's search action and a hardware Enter key. Only the Enter
        // key-down searches, so one press gives one search, and returning true consumes the event.
        dataBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                search()
                true
            } else false
        }
        dataBinding.etSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // The clear icon is shown only while the field holds text.
                dataBinding.ivCancle.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Resets the screen to its start state: empty field, no results and the tip visible.
        dataBinding.ivCancle.setOnClickListener {
            dataBinding.etSearch.setText("")
            results.clear()
            adapter.notifyDataSetChanged()
            dataBinding.searchResult.visibility = View.GONE
            dataBinding.emptyView.visibility = View.GONE
            dataBinding.tvSearchTip.visibility = View.VISIBLE
        }
        // Tapping a result row asks for the verification message before anything is sent.
        adapter.listener = { user -> askVerifyMessage(user) }
    }

    private fun search() {
        // Spaces around the key are dropped; a blank key shows a toast and sends no request.
        val key = dataBinding.etSearch.text?.toString()?.trim() ?: ""
        if (key.isEmpty()) {
            ToastUtils.toast(R.string.input_phone_invalid)
            return
        }
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(dataBinding.etSearch.windowToken, 0)
        viewModel.searchUser(key)
    }

    private fun askVerifyMessage(user: Userinfo) {
        val dialog = CommonTwoSelectionInputDialog(this)
        dialog.title = getString(R.string.Verify_apply)
        dialog.etHint = getString(R.string.verify_msg)
        dialog.sureTitle = getString(R.string.add_friend)
        dialog.cancelTitle = getString(com.lxj.xpopup.R.string.cancel)
        // The text typed in the dialog becomes the verification message, sent with the chosen
        // user's id.
        dialog.clickListener = { message ->
            viewModel.addFriendToPhone(message, user.id)
        }
        XPopup.Builder(this).asCustom(dialog).show()
    }
}
