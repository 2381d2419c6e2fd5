/*
 * Shows the user's warning messages, marks them as read once when the screen starts, and reloads
 * the list on every resume. Deleting one row or clearing all rows is sent through the view model.
 * Its result LiveData then edits valuesList, the list the adapter was given, in place.
 * checkMessageEmpty follows every change and switches between the list and the empty layout. It
 * also hides or shows the clear menu item.
 */
package com.zalvilio.manage.ui.warning

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.zalvilio.manage.entity.WarningMessage
import com.zalvilio.manage.ui.warning.adapter.WarningMsgAdapter
import com.zalvilio.manage.ui.warning.vm.WarningMessageVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityWarningMessageBinding

@Route(path = "/app/WarningMessageActivity")
class WarningMessageActivity(private val layoutId: Int = R.layout.activity_warning_message
) : BaseVMActivity<ActivityWarningMessageBinding, WarningMessageVM>(), ARouterInjectable {
    var adapter = WarningMsgAdapter()

    /**
     * This instance is the one submitted to the adapter, so removals here are followed by manual
     * adapter notifications.
     */
    private val valuesList = ArrayList<WarningMessage>()
    /**
     * Read only in onCreateOptionsMenu, so a change shows only after supportInvalidateOptionsMenu
     * rebuilds the menu.
     */
    private var mMenuVisible: Boolean = true

    /**
     * Row awaiting a delete result; -1 means none, and the delete observer ignores any index
     * outside valuesList.indices.
     */
    private var currentIndex = -1

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[WarningMessageVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.messageRv.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // The read flag is sent once per creation, while the list itself is fetched in onResume
        // every time the screen returns to the foreground.
        viewModel.updateWarnReadFlag()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getWarningMsgList()
    }

    private fun checkMessageEmpty() {
        if (valuesList.isEmpty()) {
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.messageRv.visibility = View.GONE
            mMenuVisible = false
            // Rebuilding the menu here keeps the clear item hidden whenever there is nothing to
            // clear.
            supportInvalidateOptionsMenu()
        } else {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.messageRv.visibility = View.VISIBLE
            mMenuVisible = true
            supportInvalidateOptionsMenu()
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progressStatus)
        viewModel.warningMsgMLD.observe(this) {
            valuesList.clear()
            valuesList.addAll(it)
            adapter.submitList(valuesList)
            checkMessageEmpty()
        }

        viewModel.deleteResultMLD.observe(this) {
            // Example: with 5 rows and currentIndex 2, row 2 is removed, leaving 4. The range is
            // then 4 - 2 = 2 rows from position 2, so rows 2 and 3 rebind with the "removeItem"
            // payload. Nothing happens unless the delete succeeded.
            if (it && currentIndex in valuesList.indices) {
                valuesList.removeAt(currentIndex)
                adapter.notifyItemRemoved(currentIndex)
                adapter.notifyItemRangeChanged(currentIndex, valuesList.size - currentIndex, "removeItem")
                checkMessageEmpty()
            }
        }

        viewModel.clearAllResultMLD.observe(this) {
            if (it) {
                valuesList.clear()
                // The whole list changed at once, so a full refresh replaces per-item
                // notifications.
                adapter.notifyDataSetChanged()
                checkMessageEmpty()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // The position is stored before the request so that deleteResultMLD can later remove the
        // matching row.
        adapter.deleteClickListener = { position, id ->
            currentIndex = position
            viewModel.deleteWarningMsg(id)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.message_menu, menu)
        val searchItem = menu.findItem(R.id.clear)
        val spanner = SpannableString(searchItem.title)
        spanner.setSpan(ForegroundColorSpan(resources.getColor(com.calvemex.widget.R.color.text_primary)), 0, spanner.length, 0) //设置字体颜色
        spanner.setSpan(AbsoluteSizeSpan(14, true), 0, spanner.length, 0) //设置字体大小 true表示单位是sp
        searchItem.title = spanner
        searchItem.isVisible = mMenuVisible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clear) {
            // Returning false on an empty list opens no dialog. The item is normally hidden in
            // that state anyway.
            if (valuesList.isEmpty()) {
                return false
            }
            val dialog = CommonTwoSelectionDialog(this)
            dialog.setTitle("提示")
            dialog.setContentText(resources.getString(com.calvemex.adlibrary.R.string.clear_sure))
            dialog.setSureTitle(resources.getString(com.calvemex.adlibrary.R.string.sure))
            dialog.setCancelTitle(resources.getString(com.lxj.xpopup.R.string.cancel))
            // Confirming only starts the request. The rows disappear when clearAllResultMLD
            // reports true.
            dialog.setClickListener {
                viewModel.clearAllWarningMsg()
            }

            XPopup.Builder(this)
                .asCustom(dialog)
                .show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
