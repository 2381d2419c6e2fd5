/*
 * Lists the current account's migration entries and runs a migration for a tapped entry. initData
 * asks MigrationVM for the list using MMKVManage.uid and bind_id. The migrationList observer
 * switches between the RecyclerView and the empty image and text, then submits the list to the
 * adapter. A tap must pass AdminUtil.checkStatus, then a MigrationToastDialog, then a two-choice
 * confirmation, and only then is migrate called. Progress and completion results go to
 * migrationResultDialog, which is shared state set on confirm; the safe calls drop any update that
 * arrives before a dialog exists.
 */
package com.zalvilio.manage.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.dialog.MigrationResultDialog
import com.zalvilio.manage.dialog.MigrationToastDialog
import com.zalvilio.manage.ui.complaint.adapter.MigrationItemAdapter
import com.zalvilio.manage.ui.vm.MigrationVM
import com.zalvilio.manage.util.AdminUtil
import com.zalvilio.manage.util.CommonSpaceItemDecoration
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityMigrationBinding

/**
 * 数据迁移
 */
class MigrationActivity(
    private val layoutId: Int = R.layout.activity_migration
) : BaseVMActivity<ActivityMigrationBinding, MigrationVM>() {

    /**
     * Null until the first confirmed migration. Each confirm replaces it with a new dialog, so the
     * observers below only drive the latest one.
     */
    var migrationResultDialog: MigrationResultDialog? = null

    val adapter = MigrationItemAdapter()


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(MigrationVM::class.java)

    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(this.window)
        dataBinding.recyclerView.adapter = adapter

        // Items are stacked vertically, top to bottom, and CommonSpaceItemDecoration(20) adds the
        // spacing between them.
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        dataBinding.recyclerView.addItemDecoration(CommonSpaceItemDecoration(20))
    }

    override fun initData() {
        super.initData()
        viewModel.getMigrationList(MMKVManage.uid, MMKVManage.bind_id)
    }

    override fun observerData() {
        super.observerData()
        viewModel.migrationList.observe(this, {
            // Both a null list and an empty list show the empty state. The list is still passed to
            // submitList below in every case.
            if (it.isNullOrEmpty()) {
                dataBinding.recyclerView.visibility = View.GONE
                dataBinding.imgEmpty.visibility = View.VISIBLE
                dataBinding.txtEmpty.visibility = View.VISIBLE
            } else {
                dataBinding.recyclerView.visibility = View.VISIBLE
                dataBinding.imgEmpty.visibility = View.GONE
                dataBinding.txtEmpty.visibility = View.GONE
            }

            adapter.submitList(it)
        })
        //同步完成
        viewModel.migrateProgressResult.observe(this, Observer {
            // migrationComplete runs for every result, including false and null. Only true reloads
            // the list, so migrated entries refresh, and shows the toast.
            migrationResultDialog?.migrationComplete()
            if (it == true) {
                viewModel.getMigrationList(MMKVManage.uid, MMKVManage.bind_id)
                ToastUtils.toast("同步完成")
            }


        })
        //同步进度
        viewModel.progressResult.observe(this, Observer {
            migrationResultDialog?.setMigrationStatus(it)
        })

    }

    override fun initListener() {
        super.initListener()

        adapter.clickListener = { item ->
            if (AdminUtil.checkStatus()) {
                val dialog = MigrationToastDialog(item)
                dialog.nextStepClick = {
                    val mDialog = CommonTwoSelectionDialog(this@MigrationActivity)
                    mDialog.setTitle(resources.getString(R.string.watch_migration_tips))
                    mDialog.setContentText(resources.getString(com.calvemex.adlibrary.R.string.migration_confirm))
                    mDialog.setSureTitle(resources.getString(com.lxj.xpopup.R.string.ok))
                    mDialog.setCancelTitle(resources.getString(com.lxj.xpopup.R.string.cancel))
                    mDialog.setClickListener {
                        // Keys are the serverStr of each entry in it whose isChecked is exactly
                        // true. A null isChecked counts as unchecked, and an empty key list is
                        // still sent to migrate.
                        val keys: ArrayList<String> = ArrayList()
                        it.forEach { bean ->
                            if (bean.isChecked == true) {
                                keys.add(bean.serverStr)
                            }
                        }
                        // The result dialog is created and shown before migrate starts, so the
                        // progress observer has a target. It receives the same list as parts.
                        migrationResultDialog = MigrationResultDialog(this@MigrationActivity)
                        migrationResultDialog!!.parts = it
                        XPopup
                            .Builder(this@MigrationActivity)
                            .asCustom(migrationResultDialog!!)
                            .show()
                        // Sends the tapped item's userId, the current MMKVManage.bind_id and the
                        // selected keys.
                        viewModel.migrate(item.userId, MMKVManage.bind_id, keys)

                    }


                    XPopup.Builder(this@MigrationActivity).asCustom(mDialog).show()

                }
                dialog.show(supportFragmentManager, "")
            }
        }


    }

}
