/*
 * Lists the user's contacts in an indexable list and opens the contact edit screen to add or edit
 * one. The view model supplies contacts through a LiveData, which the observer maps into index
 * entries for the adapter. The list is fetched in initData and again on every resume, so changes
 * made on the edit screen appear on return. Editing, adding and syncing all go through
 * AdminUtil.checkStatus and do nothing when it returns false. A sync that reports success shows a
 * toast only when manualSync holds true.
 */
package com.zalvilio.manage.ui.contacts

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.zalvilio.manage.ui.contacts.adapter.ContactListAdapter
import com.zalvilio.manage.ui.contacts.entity.ContactsIndexableEntity
import com.zalvilio.manage.ui.contacts.vm.ContactOperatorVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityContactBinding

@Route(path = "/app/ContactActivity")
class ContactActivity(private val layoutId: Int = R.layout.activity_contact) :
    BaseVMActivity<ActivityContactBinding, ContactOperatorVM>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        setViewModel(ViewModelProvider(this, getViewModelFactory())[ContactOperatorVM::class.java])
    }

    /**
     * Created in initData, while initListener and the contacts observer read it, so both rely on
     * initData having run first; otherwise the lateinit read throws.
     */
    private lateinit var adapter: ContactListAdapter

    override fun initData() {
        super.initData()
        dataBinding.recyclerView.setLayoutManager(LinearLayoutManager(this,RecyclerView.VERTICAL,false))
        dataBinding.recyclerView.setOverlayStyle_Center()
        dataBinding.recyclerView.setIndexBarVisibility(false)
        viewModel.getContactsList()
        adapter= ContactListAdapter(this)
        dataBinding.recyclerView.setAdapter(adapter)
    }

    override fun initListener() {
        super.initListener()

        // The tapped contact travels as a parcelable under white_contact_information, while the
        // add button opens the same route with no extra.
        adapter.clickListener = {
            if(AdminUtil.checkStatus()){
                ARouter.getInstance().build("/app/ContactInfoMationActivity")
                    .withParcelable("white_contact_information", it)
                    .navigation()
            }

        }

        dataBinding.btnAddContact.setTapListener {
            if(AdminUtil.checkStatus()){
                ARouter.getInstance().build("/app/ContactInfoMationActivity").navigation()
            }

        }

        // Only text is set on the dialog here: a title, content and a confirm label from
        // dialog_know, so it attaches no action of its own.
        dataBinding.tip.setOnClickListener {
            val commonTwoSelectionDialog = CommonTwoSelectionDialog(this@ContactActivity)
            commonTwoSelectionDialog.setTitle(getString(R.string.contact_syn_toast))
            commonTwoSelectionDialog.setContentText(resources.getString(com.calvemex.adlibrary.R.string.contact_toast))
            commonTwoSelectionDialog.setSureTitle(resources.getString(R.string.dialog_know))
            XPopup.Builder(this).asCustom(commonTwoSelectionDialog).show()
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.contacts.observe(this) {
            // Null and an empty list both show the empty image and text; the adapter still
            // receives the mapped list, which is null when the value is null.
            if(it.isNullOrEmpty()){
                dataBinding.imgEmpty.visibility=View.VISIBLE
                dataBinding.txtEmpty.visibility=View.VISIBLE
                dataBinding.recyclerView.visibility=View.GONE
            }else{
                dataBinding.imgEmpty.visibility=View.GONE
                dataBinding.txtEmpty.visibility=View.GONE
                dataBinding.recyclerView.visibility=View.VISIBLE
            }
            adapter.setDatas(it?.map { t -> ContactsIndexableEntity(t) })
        }
        viewModel.syncResult.observe(this) {
            if (it) {
                // A successful sync with manualSync false stays silent; the toast appears only
                // while manualSync holds true.
                if(viewModel.manualSync.value!!) {
                    ToastUtils.toast(R.string.sync_success)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
    }


    override fun onResume() {
        super.onResume()
        viewModel.getContactsList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sync, menu)
        // 找到同步项
        val catStaffItem = menu.findItem(R.id.menu_sync)
        // 转换title
        val menuTitle = catStaffItem.title
        // The spans cover the whole title from 0 to its length, and the size of 14 is in dp
        // because the second AbsoluteSizeSpan argument is true.
        val ssTitle = SpannableString(menuTitle)
        // 设置文字颜色
        ssTitle.setSpan(
            ForegroundColorSpan(resources.getColor(com.calvemex.widget.R.color.text_primary)),
            0,
            ssTitle.length,
            0
        )
        //设置字体大小
        ssTitle.setSpan(AbsoluteSizeSpan(14, true), 0, ssTitle.length, 0);
        // 设置title
        catStaffItem.title = ssTitle
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menu_sync) {
            if(AdminUtil.checkStatus()){
                viewModel.syncContacts()
            }
        }
        // The sync item is not consumed here; the result still comes from the superclass.
        return super.onOptionsItemSelected(item)
    }



}
