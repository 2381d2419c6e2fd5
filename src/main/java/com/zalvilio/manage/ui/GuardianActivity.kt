/*
 * Shows the guardians of the current bind in a vertical list and lets an admin promote or remove
 * them. Each resume re-fetches the list from GuardianVM, and the observed result is passed to the
 * adapter. Tapping a guardian whose isAdmin is not 1 opens a bottom dialog. Its admin and delete
 * actions each confirm through a two-choice popup before calling the view model. The complete
 * button's visibility follows the stored bind's admin state and is hidden once the admin migration
 * succeeds. The dialog listeners are set on the dialog object that exists when initListener runs,
 * so initView must have created it first.
 */
package com.zalvilio.manage.ui

import android.view.View
import androidx.annotation.LayoutRes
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
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.dialog.GuardianBottomDialog
import com.zalvilio.manage.ui.geo.adapter.GuardianListAdapter
import com.zalvilio.manage.ui.vm.GuardianVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.LayoutGuardianBinding

/**
 * ARouter resolves this screen by the path string, so any caller building this route must use the
 * identical text.
 */
@Route(path = "/app/GuardianActivity")
class GuardianActivity(@LayoutRes private val layoutId: Int = R.layout.layout_guardian) :
    BaseVMActivity<LayoutGuardianBinding, GuardianVM>() {
    var bindUserEnity: BindUserEntity? = null
    var guardianBottomDialog: GuardianBottomDialog? = null
    var adapter = GuardianListAdapter()
    /**
     * The layout comes from the constructor parameter, which defaults to layout_guardian when the
     * activity is created without arguments.
     */
    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            GuardianVM::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than once at creation re-reads the list each time the screen
        // returns to the foreground.
        viewModel.getGuardianList_2()
        // A missing stored bind makes the comparison false, so the button is hidden unless
        // isAdmin() returns exactly true.
        dataBinding.btnComplete.visibility =
            if (MMKVManage.getCurrentBind()?.isAdmin()==true) View.VISIBLE else View.GONE
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        guardianBottomDialog = GuardianBottomDialog(this)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun observerData() {
        super.observerData()
        viewModel.guardianList.observe(this) {
            adapter.submitList(it)
        }
        viewModel.bindUserUtils.getBindUserLD(MMKVManage.uid, MMKVManage.bind_id)
            .observe(this) {
                // Null emissions are ignored, so the field keeps the last non-null bind user.
                if (it!=null)  bindUserEnity = it
            }
        viewModel.migrateAdminProgress.observe(this) {
            if (it) {
                val bind = MMKVManage.getCurrentBind()
                // The stored copy is rewritten so later onResume checks read the changed value
                // instead of the earlier admin state.
                bind?.isadmin = 2
                if(bind!=null)MMKVManage.setCurrentBind(bind)
                dataBinding.btnComplete.visibility = View.GONE
            }
        }
        viewModel.changeRefuseMLD.observe(this){
            ToastUtils.toast(getString(R.string.change_manger_refuse))
        }
    }

    override fun initListener() {
        super.initListener()
        adapter.clickListener = { guardian, _ ->
            if (guardian.isAdmin != 1) {
                // When no dialog exists yet, this tap only creates one and shows nothing.
                if (guardianBottomDialog != null) {
                    guardianBottomDialog?.guardian = guardian
                    XPopup.Builder(this).asCustom(guardianBottomDialog).show()
                } else {
                    guardianBottomDialog = GuardianBottomDialog(this)
                }
            }
        }
        guardianBottomDialog?.adminListener = {
            val dialog = CommonTwoSelectionDialog(this)
            dialog.setTitle("设为管理员")
            dialog.setContentText(getString(R.string.sure_to_set_admin))
            dialog.setSureTitle(resources.getString(com.calvemex.adlibrary.R.string.sure))
            dialog.setCancelTitle(resources.getString(com.lxj.xpopup.R.string.cancel))
            dialog.setClickListener {
                // The confirmed guardian supplies userId and name, and a null value sends no
                // request.
                if (it != null)
                    viewModel.modifyManger(
                        MMKVManage.bind_id,
                        MMKVManage.uid,
                        it.userId,
                        it.name
                    )
            }
            XPopup.Builder(this).asCustom(dialog).show()
        }
        guardianBottomDialog?.deleteListener = {
            val dialog = CommonTwoSelectionDialog(this)
            dialog.setTitle("删除监护人")
            dialog.setContentText(getString(R.string.sure_to_delete_this_guardian))
            dialog.setSureTitle(resources.getString(com.calvemex.adlibrary.R.string.sure))
            dialog.setCancelTitle(resources.getString(com.lxj.xpopup.R.string.cancel))
            dialog.setClickListener {
                // The adapter size is checked before the chosen guardian. With one entry in the
                // list, deletion is refused even for a non-admin guardian.
                if (adapter.currentList.size <= 1) {
                    ToastUtils.toast(getString(R.string.cant_delete_only))
                } else if (it != null) {
                    if (it.isAdmin == 1) {
                        //if is admin ,cant delete
                        ToastUtils.toast(getString(R.string.cant_delete_another))
                    } else {
                        // The arguments here run userId, bind_id, name, which differs from
                        // modifyManger's bind_id, uid, userId, name order.
                        viewModel.unbindWatch(it.userId, MMKVManage.bind_id, it.name)
                    }
                }

            }
            XPopup.Builder(this).asCustom(dialog).show()
        }
        dataBinding.btnComplete.setTapListener{
            // Navigation passes no extras, so the target screen must get its context from stored
            // state.
            ARouter.getInstance().build("/bind/ChooseRelationShipActivity").navigation()
        }
    }

}
