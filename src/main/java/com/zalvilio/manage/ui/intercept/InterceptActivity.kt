/*
 * A screen with two switches, stranger-call blocking and harassment identification, above a
 * one-page pager that holds the harassment record list. initData asks InterceptVM for the current
 * settings, and observerData copies the returned interceptConfig onto both switches and the record
 * count. When a switch is tapped, the code first checks admin status, then shows a confirm dialog
 * for turning the feature on or off. Confirming sends 1 or 0 to the view model. Cancelling, or
 * lacking admin rights, flips the switch back to its state before the tap.
 */
package com.zalvilio.manage.ui.intercept

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libbase.widget.adapter.ViewPager2Adapter
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.zalvilio.manage.ui.intercept.fragment.HarassRecordFragment
import com.zalvilio.manage.ui.intercept.vm.InterceptVM
import com.zalvilio.manage.util.AdminUtil
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityInterceptBinding

/**
 * The layout resource defaults to activity_intercept. getLayoutId simply returns whatever was
 * passed in.
 */
class InterceptActivity(private val layoutId: Int = R.layout.activity_intercept) : BaseVMActivity<ActivityInterceptBinding, InterceptVM>(){
    override fun getLayoutId() = layoutId


    override fun onInject() {
        super.onInject()
        // The view model is created through the injected viewModelFactory and is scoped to this
        // activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(InterceptVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        val viewPager = dataBinding.viewPager
        // The adapter is tied to the activity's fragment manager and lifecycle and holds a single
        // HarassRecordFragment.
        val adapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        adapter.addFragment(HarassRecordFragment())
        viewPager.adapter = adapter
        // Swiping is turned off, so the user can never move between pages by dragging.
        dataBinding.viewPager.isUserInputEnabled = false
        dataBinding.viewPager.offscreenPageLimit = 1
    }

    override fun initData() {
        super.initData()
        // The result is not returned here. It arrives later through interceptConfig, which is
        // observed in observerData.
        viewModel.getHarassBlock()
    }

    override fun initListener() {
        super.initListener()
        // A CompoundButton toggles itself before its click listener runs, so isChecked already
        // holds the state the user is asking for.
        dataBinding.switchStrangeCalls.setOnClickListener {
            // Without admin rights the switch is put back to its previous state
            if(!AdminUtil.checkStatus()){
                dataBinding.switchStrangeCalls.isChecked = !dataBinding.switchStrangeCalls.isChecked
                return@setOnClickListener
            }
            // Checked now means the user wants blocking turned on, so the enable dialog is shown.
            // Otherwise the disable dialog is shown.
            if(dataBinding.switchStrangeCalls.isChecked){
                CommonTwoSelectionDialog(this).apply {
                    setTitle(getString(com.calvemex.adlibrary.R.string.open_intercept))
                    setContentText(getString(com.calvemex.adlibrary.R.string.intercept_toast))
                    setContentGravity(Gravity.LEFT)
                    setSureTitle(getString(com.calvemex.adlibrary.R.string.open_title))
                    setCancelTitle(getString(R.string.not_open_title))
                    setClickListener {
                    viewModel.setColdCallBlocking(1)
                    }
                    setCancelClickListener {
                        // Cancel flips the switch back, because the tap already toggled it even
                        // though no request was sent.
                        dataBinding.switchStrangeCalls.isChecked = !dataBinding.switchStrangeCalls.isChecked
                    }
                }.apply {
                    // The dialog cannot be dismissed with Back or by touching outside. This forces
                    // a choice, since leaving it any other way would keep the toggled switch
                    // without sending a request.
                    XPopup.Builder(this@InterceptActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(this)
                        .show()
                }
            }else{
                CommonTwoSelectionDialog(this).apply {
                    setTitle(getString(com.calvemex.adlibrary.R.string.close_intercept))
                    setContentText(getString(com.calvemex.adlibrary.R.string.close_intercept_tip))
                    // The disable dialog keeps its default confirm title and uses XPopup's own
                    // cancel string.
                    setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
                    setClickListener {
                    viewModel.setColdCallBlocking(0)
                    }
                    setCancelClickListener {
                        dataBinding.switchStrangeCalls.isChecked = !dataBinding.switchStrangeCalls.isChecked
                    }
                }.apply {
                    XPopup.Builder(this@InterceptActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(this)
                        .show()
                }
            }
        }
        // This follows the same check, confirm and revert pattern as the stranger-call switch, but
        // it drives setHarass instead.
        dataBinding.switchHarass.setOnClickListener {
            if(!AdminUtil.checkStatus()){
                dataBinding.switchHarass.isChecked = !dataBinding.switchHarass.isChecked
                return@setOnClickListener
            }
            if(dataBinding.switchHarass.isChecked){
                CommonTwoSelectionDialog(this).apply {
                    setTitle(getString(R.string.open_harass_identification))
                    setContentText(getString(R.string.open_harass_identification_tip))
                    setContentGravity(Gravity.LEFT)
                    setSureTitle(getString(com.calvemex.adlibrary.R.string.open_title))
                    setCancelTitle(getString(R.string.not_open_title))
                    setClickListener {
                        viewModel.setHarass(1)
                    }
                    setCancelClickListener {
                        dataBinding.switchHarass.isChecked = !dataBinding.switchHarass.isChecked
                    }
                }.apply {
                    XPopup.Builder(this@InterceptActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(this)
                        .show()
                }
            }else{
                CommonTwoSelectionDialog(this).apply {
                    setTitle(getString(R.string.close_harass_identification))
                    setContentText(getString(R.string.close_harass_identification_tip))
                    setCancelTitle(getString(com.lxj.xpopup.R.string.cancel))
                    setClickListener {
                        viewModel.setHarass(0)
                    }
                    setCancelClickListener {
                        dataBinding.switchHarass.isChecked = !dataBinding.switchHarass.isChecked
                    }
                }.apply {
                    XPopup.Builder(this@InterceptActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(this)
                        .show()
                }
            }
        }
    }

    override fun observerData() {
        super.observerData()
        // Each emission overwrites both switches with the fetched state, so a local toggle that
        // the server does not reflect is undone when the next value arrives.
        viewModel.interceptConfig.observe(this){
            // A null config is ignored, and the switches and count keep their current values.
            it?.apply {
                // Only a value of 1 turns a switch on. Any other value, such as 0 or 2, shows it
                // as off.
                dataBinding.switchStrangeCalls.isChecked = blockState == 1
                dataBinding.switchHarass.isChecked = harassState == 1
                // The count is shown in parentheses. For example, harassRecordCount 3 is displayed
                // as "(3)".
                dataBinding.tvTabCount.text = "($harassRecordCount)"
            }
        }
    }
}
