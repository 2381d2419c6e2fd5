/*
 * Hosts two tabs over a ViewPager2, one for fence records and one for fence settings, backed by a
 * LocationVM created in onInject. Swiping between pages is turned off, and the tabs are linked to
 * the pager with one title per page.
 */
package com.zalvilio.manage.ui.geo

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.extension.setupWithViewPager2
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libbase.widget.adapter.ViewPager2Adapter
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.ui.geo.fragment.FenceRecordFragment
import com.zalvilio.manage.ui.geo.fragment.FenceSetFragment
import com.zalvilio.manage.ui.geo.vm.LocationVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityGeofenceBinding

@Route(path = "/app/GeofenceActivity")
class GeofenceActivity (private val layoutId: Int = R.layout.activity_geofence) : BaseVMActivity<ActivityGeofenceBinding, LocationVM>(){

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        // viewModelFactory comes from the base class, and viewModel must be assigned here before
        // anything reads it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LocationVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)

        // Pages are added in order: index 0 is records and index 1 is settings. The title list
        // below must keep the same order.
        dataBinding.viewPager.adapter = ViewPager2Adapter(supportFragmentManager, lifecycle).apply {
            addFragment(FenceRecordFragment())
            addFragment(FenceSetFragment())
        }
        dataBinding.viewPager.isUserInputEnabled = false
        // With only two pages, a limit of 1 keeps both fragments alive while the other is shown.
        dataBinding.viewPager.offscreenPageLimit = 1

        dataBinding.tabLayout.setupWithViewPager2(dataBinding.viewPager, arrayListOf(
            resources.getString(R.string.fence_record), resources.getString(R.string.fence_set)
        ))
    }



}
