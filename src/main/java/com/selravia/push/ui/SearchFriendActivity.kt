/*
 * Searches friends and groups as the query text changes and shows each result set in its own list.
 * Non-empty text goes to searchBindList. Three LiveData streams then drive the screen: friends and
 * groups fill their adapters and toggle their lists, and a separate size stream controls the empty
 * view. The adapters are lateinit and created in initView, so initView must run before
 * observerData delivers any result.
 */
package com.selravia.push.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvemex.libbase.extensions.beGone
import com.calvemex.libbase.extensions.beVisible
import com.calvemex.libbase.extensions.beVisibleIf
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.selravia.push.ui.adapter.SearchFriendAdapter2
import com.selravia.push.ui.adapter.SearchGroupAdapter
import com.selravia.push.ui.vm.FriendVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySearchFriendBinding

class SearchFriendActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_search_friend
) : BaseVMActivity<ActivitySearchFriendBinding, FriendVM>() {
    lateinit var friendAdapter: SearchFriendAdapter2
    lateinit var groupAdapter: SearchGroupAdapter
    override fun getLayoutId(): Int = layoutId
    override fun onInject() {
        super.onInject()
        // observerData and initListener both dereference viewModel, so it has to be assigned from
        // the injected factory before they run.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FriendVM::class.java)
    }
    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        friendAdapter = SearchFriendAdapter2(this)
        dataBinding.rvFriend.layoutManager = LinearLayoutManager(this)
        dataBinding.rvFriend.adapter = friendAdapter
        groupAdapter = SearchGroupAdapter(this)
        dataBinding.rvGroup.layoutManager = LinearLayoutManager(this)
        dataBinding.rvGroup.adapter = groupAdapter

        // Hides the search plate underline; if the reflective lookup fails, the bar keeps its
        // default look.
        dataBinding.search.setUnderLinetransparent()
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.searchFriendsMLD.observe(this) {
            dataBinding.rvFriend.run {
                // A null or empty list only hides the friend list, and the adapter keeps its
                // previous items; the empty view is decided by sizeMLD instead.
                if (it == null || it.isEmpty()) beGone() else {
                    beVisible()
                    friendAdapter.list = it
                    friendAdapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.searchGroupsMLD.observe(this) {
            dataBinding.rvGroup.run {
                if (it == null || it.isEmpty()) beGone() else {
                    beVisible()
                    // Groups go through setList while friends assign the list property, and both
                    // are followed by a full refresh.
                    groupAdapter.setList(it)
                    groupAdapter.notifyDataSetChanged()
                }
            }
        }
        viewModel.sizeMLD.observe(this) {
            // The empty view shows only when the reported size is exactly 0; any other value hides
            // it.
            dataBinding.emptyView.beVisibleIf(it == 0)
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // An empty query hides everything locally without asking the view model, so old
                // results stay hidden until the next non-empty text.
                if (TextUtils.isEmpty(newText)) {
                    dataBinding.emptyView.beGone()
                    dataBinding.rvFriend.beGone()
                    dataBinding.rvGroup.beGone()
                } else {
                    viewModel.searchBindList(newText)
                }
                // Returning false leaves SearchView's default handling in place, and submitting
                // does not start a separate search.
                return false;
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false;
            }
        });
    }

    /**
     * Reads the private mSearchPlate field declared on the view's runtime class and makes its
     * background transparent; a missing field or denied access is only printed.
     */
    private fun SearchView.setUnderLinetransparent() {
        try {
            val argClass: Class<*> = this.javaClass;
            //mSearchPlate是底部横线控件
            val ownField = argClass.getDeclaredField("mSearchPlate");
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
