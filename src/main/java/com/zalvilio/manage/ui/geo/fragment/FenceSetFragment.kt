/*
 * Shows the geofences of the current user's bound device as a list, or an empty-state view when
 * there are none. The fragment shares FenceVM with its activity, requests the list in initData,
 * and redraws the list whenever fenceListMLD emits. Row taps open the map screen, while delete and
 * switch actions call the view model and report results through toasts. An UpdateFence event on
 * RxBus triggers a reload. The adapter is lateinit and created in initView, so initListener and
 * the list observer need initView to have run first.
 */
package com.zalvilio.manage.ui.geo.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libcommon.base.BaseVMFragment
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.rxbus.UpdateFence
import com.zalvilio.manage.entity.Geofence
import com.zalvilio.manage.ui.geo.adapter.FenceSetAdapter
import com.zalvilio.manage.ui.geo.vm.FenceVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentFenceSetBinding

class FenceSetFragment(
    private val layoutId: Int = R.layout.fragment_fence_set
) : BaseVMFragment<FragmentFenceSetBinding, FenceVM>() {
    lateinit var adapter: FenceSetAdapter
    /**
     * This is the fragment's own copy of the fences, and both the empty check and the 10-fence cap
     * read its size.
     */
    var valuesList = arrayListOf<Geofence>()
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        // Getting the view model from requireActivity shares one FenceVM instance with the
        // activity, so results posted there reach these observers.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FenceVM::class.java)
    }

    override fun initView() {
        super.initView()

        adapter = FenceSetAdapter()
        dataBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        viewModel.getFenceList(MMKVManage.uid, MMKVManage.bind_id)
    }

    /**
     * Exactly one of emptyLayout or recyclerView is visible, chosen by whether valuesList has any
     * items.
     */
    private fun checkFenceEmpty() {
        if (valuesList.isEmpty()) {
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
        viewModel.fenceListMLD.observe(this) {
            // The same list instance is cleared and refilled, and a null value becomes an empty
            // list; notifyDataSetChanged then forces every row to rebind.
            valuesList.clear()
            valuesList.addAll(it.orEmpty())
            adapter.submitList(valuesList)
            adapter.notifyDataSetChanged()
            checkFenceEmpty()
        }
        viewModel.updateFenceResult.observe(this) {
            if (it == true) {
                ToastUtils.toast(R.string.set_success)
            }
        }
        viewModel.updateStatusResult.observe(this) {
            if (it == true) {
                // If isOnline is false the user is told to wait for sync; otherwise fenceStatus 1
                // shows the opened message and any other value the closed one. A false or null
                // result shows failure.
                if (viewModel.isOnline.value == false) {
                    ToastUtils.toast(getString(R.string.watch_wait_for_sync))
                } else {
                    if (viewModel.fenceStatus.value == 1) {
                        ToastUtils.toast(R.string.fence_has_open)
                    } else {
                        ToastUtils.toast(R.string.fence_has_close)
                    }
                }
            } else {
                ToastUtils.toast(R.string.set_failed)
            }
        }

        // The list is reloaded with the same uid and bind_id whenever an UpdateFence event arrives
        // on RxBus.
        RxBus.get().toIOSubscribe(UpdateFence::class.java) {
            viewModel.getFenceList(MMKVManage.uid, MMKVManage.bind_id)
        }.autoClear(this)

        viewModel.delFenceResult.observe(this) {
            // Feedback is shown only for a successful delete while offline; other outcomes show no
            // toast.
            if (it == true && viewModel.isOnline.value == false) {
                ToastUtils.toast(getString(R.string.watch_wait_for_sync))
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Opens the map screen with the tapped Geofence passed as "fenceInfo", while the add
        // button opens the same route without it.
        adapter.clickListener = {
            ARouter.getInstance().build("/app/GeofenceMapActivity")
                .withParcelable("fenceInfo", it)
                .navigation()
        }
        adapter.delClickListener = {
            CommonTwoSelectionDialog.show(
                requireContext(),
                getString(R.string.delete_fence),
                getString(R.string.confirm_del_fence),
                null,
                getString(com.lxj.xpopup.R.string.cancel),
                {
                    // Deletion runs only after the user confirms, and a fence with a null id is
                    // skipped without feedback.
                    it.id?.let { id -> viewModel.deleteFence(MMKVManage.uid, MMKVManage.bind_id, id) }
                }, null
            )
        }
        // A checked switch sends status 1 and an unchecked one sends 0; items with a null id are
        // ignored.
        adapter.switchClickListener = { item, isChecked ->
            item.id?.let { viewModel.setFenceStatus(MMKVManage.uid, MMKVManage.bind_id, it, if (isChecked) 1 else 0) }

        }
        dataBinding.addFence.setOnClickListener {
            // Only an admin of the current binding may add fences, and a null binding counts as
            // not admin. With 10 fences the add is refused, while with 9 it goes ahead.
            if (MMKVManage.getCurrentBind()?.isAdmin == true) {
                // at most 10 fences can be added
                if (valuesList.size >= 10) {
                    ToastUtils.toast(R.string.add_fence_most)
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/app/GeofenceMapActivity").navigation()
            } else {
                ToastUtils.toast(R.string.need_manage_permission)
            }
        }
    }
}
