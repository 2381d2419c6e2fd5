/*
 * Shows the signed-in user's message list and sends a tapped message to another screen chosen by
 * its message_type. The view model marks messages read once when data is set up and reloads the
 * list on every resume. Its observer copies each result into valuesList, which the adapter and the
 * delete handlers share. A single delete stores the tapped position in currentIndex before the
 * request, and the delete-result observer removes that same position, so one delete should be
 * pending at a time. The empty layout and the clear menu item both follow checkMessageEmpty.
 */
package com.calvemex.libaccount.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.calvemex.libaccount.R
import com.calvemex.libaccount.adapter.MessageAdapter
import com.calvemex.libaccount.databinding.ActivityMessageBinding
import com.calvemex.libaccount.viewmodel.MessageVM
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.entity.AlipayCache
import com.calvemex.libcommon.entity.Message
import com.calvemex.libcommon.utils.MMKVManage

@Route(path = "/account/MessageActivity")
class MessageActivity(private val layoutId:Int = R.layout.activity_message) : BaseVMActivity<ActivityMessageBinding, MessageVM>(),ARouterInjectable{

    override fun getLayoutId() = layoutId

    var adapter = MessageAdapter()
    /**
     * Position of the row whose delete request is in flight. It stays -1 until a delete is tapped,
     * and the range check in the delete observer ignores any out-of-range value.
     */
    private var currentIndex:Int = -1

    override fun onInject() {
        super.onInject()
        // observerData reads viewModel without a null check, so it has to be assigned here from
        // the injected factory.
        viewModel = ViewModelProvider(this,viewModelFactory).get(MessageVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            extras?.apply {
                // getInt returns 0 when "type" is absent, so a launch without that extra never
                // matches 10007.
                val type = this.getInt("type")
                // The comparison is exact, including case. When it matches, the device SMS screen
                // opens and this activity stays beneath it.
                if (android.os.Build.MANUFACTURER == "huawei" && type == 10007){
                    ARouter.getInstance().build("/app/DeviceSmsActivity").navigation()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.messageRv.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // This runs once per creation, while the list reload below runs on every resume.
        viewModel?.updateReadFlag(MMKVManage.uid)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs each time the screen returns to the foreground, the list is fetched
        // again after any screen opened from a message closes.
        viewModel?.getAllMessage(MMKVManage.uid)
    }

    /**
     * After updating mMenuVisible, supportInvalidateOptionsMenu makes onCreateOptionsMenu run
     * again so the clear item picks up the new flag.
     */
    private fun checkMessageEmpty(){
        if (valuesList.isEmpty()){
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.messageRv.visibility = View.GONE
            mMenuVisible = false
            this.supportInvalidateOptionsMenu()
        }else{
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.messageRv.visibility = View.VISIBLE
            mMenuVisible = true
            this.supportInvalidateOptionsMenu()
        }
    }

    /**
     * Positions in this list must match adapter positions, because the position the adapter
     * reports for a delete is used directly as an index here.
     */
    private val valuesList = ArrayList<Message>()

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)

        viewModel?.messageListMLD?.observe(this, Observer {messages ->
            valuesList.clear()
            valuesList.addAll(messages)
            // Each emission replaces the whole contents and then redraws every row.
            adapter.submitList(valuesList)
            adapter.notifyDataSetChanged()
            checkMessageEmpty()
        })

        viewModel.deteleResult.observe(this, Observer {result ->
            if (result && currentIndex in valuesList.indices){
                valuesList.removeAt(currentIndex)
                adapter.notifyItemRemoved(currentIndex)
                // Rebinds the rows after the removed one with a "removeItem" payload so they see
                // their new positions. Removing index 1 of 5 leaves 4 items and rebinds 4 - 1 = 3
                // rows starting at 1.
                adapter.notifyItemRangeChanged(currentIndex,valuesList.size - currentIndex,"removeItem")
                checkMessageEmpty()
            }
        })

        viewModel.deteleAllResult.observe(this, Observer {result ->
            if (result){
                // Removing the list from itself empties it.
                valuesList.removeAll(valuesList)
                adapter.notifyDataSetChanged()
                checkMessageEmpty()
            }
        })
    }

    override fun initListener() {
        super.initListener()

        // The position is saved before the request so the result observer knows which row to drop.
        adapter.deteleClickListener = {
            currentIndex = it
            viewModel?.deteleMessage(MMKVManage.uid,valuesList[it].message_id)
        }

        adapter.clickListener = {
            if (it.message_type == 502){
                ARouter.getInstance().build("/account/BindApplyActivity")
                    .withString("value",it.extended)
                    .withString("message_id",it.message_id)
                    .navigation()
            }else if (it.message_type == 601){
                val type = object : TypeToken<AlipayCache>(){}.type
                // The parsed fields become the extras of the payment screen.
                val cache:AlipayCache = Gson().fromJson(it.extended,type)
                ARouter.getInstance().build("/app/AlipayActivity")
                    .withString("watchId",cache.watchId)
                    .withString("alipay_sign",cache.sign)
                    .withString("alipay_timeStamp",cache.timestamp)
                    .withString("alipay_appid",cache.appid)
                    .withString("alipay_bodyStr",cache.bodyStr)
                    .navigation()
            }else if (it.message_type == 10007){//应用下载
                ARouter.getInstance().build("/app/CommonWebActivity")
                    .withString("url","http://app-store.example/#/pages/app-store/detail/detail?assetId=${it.extended}")
                    .withString("watchId",it.fromUserId)
                    .navigation()
            }
        }
    }

    /**
     * This starts true, so the clear item shows before the first load. Only checkMessageEmpty
     * changes it.
     */
    private var mMenuVisible = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.message_menu, menu)
        val clear: MenuItem = menu.findItem(R.id.clear)
        val title = clear.title
        // Spans over the whole title draw the clear item in the text_primary color at size 14.
        val string1 = SpannableString(title)
        string1.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.text_primary)),
            0,
            string1.length,
            0
        )
        val textSize = AbsoluteSizeSpan(14, true)
        //参数，true表示字号单位为dp，false表示单位为px
        string1.setSpan(textSize, 0, string1.length, 0)
        clear.title = string1
        clear.setVisible(mMenuVisible)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clear){
            // When there are no messages the dialog is skipped; checkMessageEmpty has normally
            // hidden the item by then anyway.
            if (valuesList.isEmpty()) return false
            val commonTwoSelectionDialog = CommonTwoSelectionDialog(this)
            commonTwoSelectionDialog.setTitle("提示")
            commonTwoSelectionDialog.setContentText(resources.getString(R.string.clear_sure))
            commonTwoSelectionDialog.setSureTitle(resources.getString(R.string.sure))
            commonTwoSelectionDialog.setCancelTitle(resources.getString(R.string.cancel))
            commonTwoSelectionDialog.setClickListener {
                // Delete-all is requested only from the dialog's confirm listener. The
                // deteleAllResult observer then empties the list.
                viewModel?.deteleAllMessage(MMKVManage.uid)
            }
            val xPopup = XPopup.Builder(this)
                .asCustom(commonTwoSelectionDialog)
            xPopup.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }



}
