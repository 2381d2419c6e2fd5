/*
 * Shows the location and online status of a bound watch, using LiveData from a HomeVM shared
 * across the activity. newInstance stores the uid under "bindUser", and initView reads it back and
 * builds a spinning animator for the refresh button. onResume asks the view model for the bound
 * user and the current location, then sets updateAnimatorMLD to true. The observers fill the user
 * header and the location card, and they start or end the spin from the loading state of the
 * bindLocationMap entry for MMKVManage.bind_id. An RxBus subscription updates the online label
 * when an event's watch_id matches bind_id.
 */
package com.zalvilio.manage.ui.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.calvemex.libbase.rxbus.RxBus
import com.calvemex.libbase.utils.extension.autoClear
import com.calvemex.libcommon.base.BaseVMFragment
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.calvemex.libcommon.utils.rxbus.WatchOnLineChange
import com.zalvilio.manage.ui.geo.vm.HomeVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentChildLocationBinding

class LocationChildFragment : BaseVMFragment<FragmentChildLocationBinding, HomeVM>() {

    /**
     * Set in initView from the "bindUser" argument; onResume passes it to getBindDeviceUser and
     * updateUserInfo uses it as the key into bindUserMap.
     */
    var uid: String? = null

    /**
     * Created in initView; onDestroyView checks isInitialized before cancelling it.
     */
    private lateinit var animator: ObjectAnimator

    companion object {
        @JvmStatic
        fun newInstance(uid: String) =
            LocationChildFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one initView reads back.
                    putString("bindUser", uid)
                }
            }
    }

    override fun onInject() {
        super.onInject()
        // Getting the view model from requireActivity shares one HomeVM, with its bindLocationMap
        // and bindUserMap, with the activity and with any other fragment that asks the same
        // provider.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeVM::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_location
    }

    override fun initView() {
        super.initView()
        arguments?.let {
            this.uid = it.getString("bindUser")
        }

        // One full turn every 1500 ms at constant speed, repeating without end until end or cancel
        // is called.
        animator = ObjectAnimator.ofFloat(dataBinding.locationUpdate, "rotation", 0f, 360f)
        animator.duration = 1500L
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
    }

    override fun initListener() {
        super.initListener()
        dataBinding.locationUpdate.setOnClickListener {
            val watchLocationInfo = viewModel.bindLocationMap[MMKVManage.bind_id]
            // A null entry gives null, not false, so a click posts nothing until the entry exists
            // and is not loading.
            if (watchLocationInfo?.isLoading() == false) {
                viewModel.postNowLocation(MMKVManage.uid, MMKVManage.bind_id)
            }
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.getBindUserInfoResult.observe(this) {
            if (it) {
                updateUserInfo()
            }
        }

        viewModel.getLocationResult.observe(this) {
            if (it) {
                // A type of -1 hides the icon, 2 shows wifi and 0 shows gps; any other value,
                // including a null locationInfo (null is not -1), shows the station icon.
                if (viewModel.locationInfo?.type != -1) {
                    dataBinding.footWatchIcon.visibility = View.VISIBLE
                    if (viewModel.locationInfo?.type == 2) {
                        dataBinding.footWatchIcon.setImageResource(R.drawable.icon_wifi)
                    } else if (viewModel.locationInfo?.type == 0) {
                        dataBinding.footWatchIcon.setImageResource(R.drawable.icon_gps)
                    } else {
                        dataBinding.footWatchIcon.setImageResource(R.drawable.icon_station)
                    }
                } else {
                    dataBinding.footWatchIcon.visibility = View.GONE
                }
                dataBinding.locationWatchTime.text = viewModel.locationInfo?.createTime
                dataBinding.locationWatchAddress.text = viewModel.locationInfo?.description
                dataBinding.locationWatchAddressDetail.text = viewModel.locationInfo?.address
            }

            // The containers switch on the flag alone, so a false result shows the empty state and
            // leaves the old text in the hidden card.
            if (it) {
                dataBinding.hasLocationContainer.visibility = View.VISIBLE
                dataBinding.noLocationContainer.visibility = View.GONE
            } else {
                dataBinding.hasLocationContainer.visibility = View.GONE
                dataBinding.noLocationContainer.visibility = View.VISIBLE
            }
        }

        viewModel.updateAnimatorMLD.observe(this) {
            // A missing entry counts as not loading; resume covers a paused animator and start a
            // fresh one, while end jumps to the final 360-degree rotation.
            val isLoading = viewModel.bindLocationMap[MMKVManage.bind_id]?.isLoading() ?: false
            if (isLoading == true) {
                if (animator.isStarted) {
                    animator.resume()
                } else {
                    animator.start()
                }
            } else {
                animator.end()
            }
        }

        viewModel.locationGetMLD.observe(this) {
            // Auto-load fires once: the flag is cleared before posting so later emissions do not
            // post again, and if the entry is loading the flag stays set so a later emission can
            // retry.
            if (viewModel.bindLocationMap[MMKVManage.bind_id]?.shouldAutoLoad == true) {
                if (viewModel.bindLocationMap[MMKVManage.bind_id]?.isLoading() == false) {
                    viewModel.bindLocationMap[MMKVManage.bind_id]?.shouldAutoLoad = false
                    viewModel.postNowLocation(MMKVManage.uid, MMKVManage.bind_id)
                }
            }
        }

        //手表上下线通知，若是当前手表，更新其在线状态
        val watchOnLineChangeDisposable = RxBus.get().toIOSubscribe(
            WatchOnLineChange::class.java
        ) {
            // Only events for the current watch apply; writing online into bindUserMap keeps later
            // updateUserInfo calls in line with this label, where state 1 means online.
            if (MMKVManage.bind_id == it.watch_id) {

                viewModel.bindUserMap[it.watch_id]?.online = it.state

                if (it.state == 1) {
                    dataBinding.locationWatchState.text = getString(R.string.location_online)
                    dataBinding.locationWatchState.isSelected = true
                } else {
                    dataBinding.locationWatchState.text = getString(R.string.location_offline)
                    dataBinding.locationWatchState.isSelected = false
                }

            }
        }
        watchOnLineChangeDisposable.autoClear(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume so status and location refresh on return; setting updateAnimatorMLD
        // runs its observer, which matches the spin to the current loading state.
        viewModel.getBindDeviceUser(uid!!)
        viewModel.getCurrentLocation(MMKVManage.uid, MMKVManage.bind_id)

        //刷新定位按钮动画状态
        viewModel.updateAnimatorMLD.value = true
    }

    override fun onDestroyView() {
        if (this::animator.isInitialized) {
            // Stops the endless animation before the view it rotates is released.
            animator.cancel()
        }
        super.onDestroyView()
    }


    private fun updateUserInfo() {
        // Looked up by the argument uid, while the online event writes at bind_id; with no entry
        // the views keep their old content.
        val userInfo = viewModel.bindUserMap[uid]
        if (userInfo != null) {
            dataBinding.userHead.loadUrl(
                userInfo.avatar,
                resources.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                resources.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default), true)
            dataBinding.locationWatchName.text = userInfo.name

            // The battery row shows only when online, where electricity sets the image level, the
            // battery view and a label, so 80 becomes "80%".
            if (userInfo.online != null && userInfo.online == 1) {
                dataBinding.locationWatchState.text = getString(R.string.location_online)
                dataBinding.locationWatchState.isSelected = true
                dataBinding.clBattery.visibility = View.VISIBLE

                dataBinding.locationBindBattery.setImageLevel(userInfo.electricity!!)
                dataBinding.locationWatchBattery.setBattery(userInfo.electricity)
                dataBinding.tvBattery.text = "${userInfo.electricity}%"
            } else {
                dataBinding.locationWatchState.text = getString(R.string.location_offline)
                dataBinding.locationWatchState.isSelected = false
                dataBinding.clBattery.visibility = View.GONE
            }


            // The fake views get the same avatar, name and state but no battery row.
            dataBinding.fakeUserHead.loadUrl(
                userInfo.avatar,
                resources.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default),
                resources.getDrawable(com.calvemex.adlibrary.R.drawable.icon_default), true)
            dataBinding.fakeLocationWatchName.text = userInfo.name

            if (userInfo.online != null && userInfo.online == 1) {
                dataBinding.fakeLocationWatchState.text = getString(R.string.location_online)
                dataBinding.fakeLocationWatchState.isSelected = true
            } else {
                dataBinding.fakeLocationWatchState.text = getString(R.string.location_offline)
                dataBinding.fakeLocationWatchState.isSelected = false
            }
        }
    }
}
