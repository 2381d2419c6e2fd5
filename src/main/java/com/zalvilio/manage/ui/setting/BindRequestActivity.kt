/*
 * Shows the current user's bind requests. The user can handle one through a popup, delete one from
 * its row, or clear all non-pending ones from the menu. initData starts fetchBindRequest, and the
 * list observer copies the result into valueList, which backs the adapter and the empty-state
 * toggle. A single delete records the row position in currentIndex so the deleteResult observer
 * can remove that row locally. A bulk clear refetches the whole list instead.
 */
package com.zalvilio.manage.ui.setting

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.extension.setDivider
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.entity.BindRequest
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.dialog.BindRequestPopup
import com.zalvilio.manage.ui.setting.adapter.BindRequestAdapter
import com.zalvilio.manage.ui.setting.vm.BindRequestVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityBindRequestBinding

class BindRequestActivity : BaseVMActivity<ActivityBindRequestBinding, BindRequestVM>() {

    val adapter = BindRequestAdapter()

    private var valueList = arrayListOf<BindRequest>()

    /**
     * Position of the row awaiting a single-delete result. -1 means none, and the deleteResult
     * observer acts only when the value is a valid index of valueList.
     */
    var currentIndex = -1


    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, viewModelFactory)[BindRequestVM::class.java])
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.run {
            recyclerView.adapter = adapter
            recyclerView.setDivider(1)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.fetchBindRequest(MMKVManage.uid)
    }

    /**
     * Counts requests whose status parses to 0, which means pending, and stores that count through
     * MMKVManage.setNewRequest; statuses 0, 1, 0 store 2. A status string that is not an integer
     * makes toInt throw.
     */
    private fun checkPendingBindNUm(list: List<BindRequest>) {
        var newRequest = 0
        list.forEach {
            if (it.status.toInt() == 0) {
                newRequest++
            }
        }
        MMKVManage.setNewRequest(newRequest)
    }

    private fun checkBindEmpty() {
        if (valueList.isEmpty()) {
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.recyclerView.visibility = View.GONE
        } else {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)

        // valueList is cleared and refilled in place, then the whole list is redrawn. A null or
        // empty result leaves it empty, which shows emptyLayout.
        viewModel.list.observe(this) { list ->
            valueList.clear()
            if (list.isNullOrEmpty().not()) {
                valueList.addAll(list)
            }
            adapter.submitList(valueList)
            adapter.notifyDataSetChanged()
            checkBindEmpty()
        }
        viewModel.deleteResult.observe(this) {
            if (it && currentIndex in valueList.indices) {
                valueList.removeAt(currentIndex)
                adapter.notifyItemRemoved(currentIndex)
                // Rows after the removed one shift up, so they are rebound with the removeItem
                // payload. Removing index 2 from 5 rows leaves 4, so positions 2 and 3 (count 2)
                // are refreshed.
                adapter.notifyItemRangeChanged(currentIndex, valueList.size - currentIndex, "removeItem")
                currentIndex = -1
                checkBindEmpty()
                ToastUtils.toast(R.string.delete_success)
            }
        }
        // A bulk delete reloads from the server rather than patching valueList, since several rows
        // may go at once.
        viewModel.deleteAllResult.observe(this) {
            if (it) {
                viewModel.fetchBindRequest(MMKVManage.uid)
                ToastUtils.toast(R.string.delete_success)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // The popup's callback value is passed to handleBindRequest together with the request's
        // from, to and request ids.
        adapter.clickListener = { request ->
            val popup = BindRequestPopup(this)
            popup.bindRequest = request
            popup.clickListener = {
                viewModel.handleBindRequest(request.from_id, request.to_id, request.bind_request_id, it)
            }
            XPopup.Builder(this).asCustom(popup).show()
        }
        // The listener receives a row position, saved before the call so the later deleteResult
        // knows which row to remove.
        adapter.deteleListener = {
            currentIndex = it
            viewModel.deleteBindRequest(valueList[currentIndex].bind_request_id, false)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.message_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.clear -> {
                // Collect ids of requests that are no longer pending
                var ids = ""
                // Builds a comma-terminated id string, so ids 4 and 7 give "4,7,". If nothing
                // qualifies, a toast is shown and the menu event is reported as unhandled.
                valueList.forEach {
                    if (it.status.toInt() != 0) ids += "${it.bind_request_id},"
                }
                if (ids.isBlank()) {
                    ToastUtils.toast("无可删除绑定申请")
                    return false
                }
                viewModel.deleteBindRequest(ids, true)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_request
    }
}
