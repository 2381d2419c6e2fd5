/*
 * Searches stored sessions by text and lists the matches, where a match can be opened as a chat or
 * deleted. Each text change calls searchSession, and the searchSessinMLD result refills the
 * sessions list before the adapter is refreshed. An empty field clears the list locally instead of
 * searching. The adapter is created in initView and its callbacks are set in initListener, so
 * initView must come first.
 */
package com.selravia.push.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.entity.SessionAllData
import com.selravia.push.ui.adapter.SessionAdapter
import com.selravia.push.ui.vm.SessionVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySearchSessionBinding
import java.lang.reflect.Field

class SearchSessionActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_search_session
) : BaseVMActivity<ActivitySearchSessionBinding, SessionVM>() {
    lateinit var adapter: SessionAdapter
    /**
     * The adapter is built from this list; it is cleared and refilled in place, and
     * notifyDataSetChanged follows each change.
     */
    val sessions = arrayListOf<SessionAllData>()
    override fun getLayoutId(): Int = layoutId
    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(SessionVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        adapter = SessionAdapter(sessions)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.searchSessinMLD.observe(this) {
            // Cleared on every emission so results never pile up; a null or empty result still
            // shows the result area, but with the empty view in place of the list.
            sessions.clear()
            if (it == null || it.isEmpty()) {
                dataBinding.searchResult.visibility = View.VISIBLE
                dataBinding.emptyView.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
            } else {
                sessions.addAll(it)
                dataBinding.searchResult.visibility = View.VISIBLE
                dataBinding.emptyView.visibility = View.GONE
                dataBinding.recyclerView.visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        super.initListener()
        // Tapping a session opens the chat route with the session's to_id and the numeric value of
        // its chat type.
        adapter.listener = {
            ARouter.getInstance().build("/push/ChatActivity")
                .withString("to_uid", it.to_id)
                .withInt("chat_type", it.chatType.value).navigation()
        }
        // Deletion goes to the view model with the session id and the adapter position.
        adapter.deleteListener = { session_id, position ->
            viewModel.deleteSession(session_id, position)
        }
        dataBinding.ivCancle.setOnClickListener {
            // Emptying the text fires onTextChanged with an empty value, which hides the result
            // area and clears the list.
            dataBinding.etSearch.setText("")
        }
        dataBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            var b = false // 是否消费事件
            // Only the search IME action is consumed; any other action returns false and falls
            // through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = v.text.toString()
                b = true
            }
            b
        }
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.run {
                    // The clear icon shows only while there is text to clear.
                    dataBinding.ivCancle.visibility =
                        if (this.isEmpty()) View.GONE else View.VISIBLE
                    if (this.isEmpty()) {
                        dataBinding.searchResult.visibility = View.GONE
                        dataBinding.emptyView.visibility = View.GONE
                        sessions.clear()
                        adapter.notifyDataSetChanged()
                    } else {
                        // Every non-empty change starts a new search, so typing "abc" issues three
                        // searches, for "a", "ab" and "abc".
                        viewModel.searchSession(this.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Makes the search plate underline transparent by reflecting on the private mSearchPlate
     * field; lookup or access failures are printed and otherwise ignored.
     */
    private fun SearchView.setUnderLinetransparent() {
        try {
            val argClass: Class<*> = this.javaClass;
            //mSearchPlate是底部横线控件
            val ownField: Field = argClass.getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            val mView = ownField.get(this) as View;
            mView.setBackgroundColor(Color.TRANSPARENT);    //设置透明
        } catch (e: NoSuchFieldException) {
            e.printStackTrace();
        } catch (e: IllegalAccessException) {
            e.printStackTrace();
        }
    }
}
