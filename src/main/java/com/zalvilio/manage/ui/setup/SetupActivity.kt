/*
 * Runs a three-page setup walkthrough: a pager holds three SetupFragment pages and one button
 * moves forward through them. current mirrors the selected page and is written both by the
 * page-change callback and by the button. Each page change sets the tip text and button label for
 * that page. On the last page the button closes the activity.
 */
package com.zalvilio.manage.ui.setup

import androidx.fragment.app.Fragment
import com.calvemex.libbase.extensions.change
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseInjectActivity
import com.zalvilio.manage.ui.setup.adapter.NormalViewPagerFragmentAdapter
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySetupBinding
import timber.log.Timber

/**
 * The system creates activities through the no-argument constructor, so the default layout is the
 * one used in normal launches.
 */
class SetupActivity(private val layoutId: Int = R.layout.activity_setup) : BaseInjectActivity<ActivitySetupBinding>() {

    /**
     * Index of the visible page, from 0 to 2; the button's behaviour depends on it being in sync
     * with the pager.
     */
    var current = 0

    lateinit var adapter: NormalViewPagerFragmentAdapter

    var childFragments = ArrayList<Fragment>()


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        WindowUtils.setStatusBarHeightPadding(this, dataBinding.vEmpty)

        SetupDateKt.instance
        // Set here because the initial page 0 may get no page-change callback, so its label is
        // given directly.
        dataBinding.icBtn.text = getString(R.string.setup_1)
    }

    override fun initData() {
        super.initData()
        childFragments.add(SetupFragment.newInstance(1))
        childFragments.add(SetupFragment.newInstance(2))
        childFragments.add(SetupFragment.newInstance(3))

        adapter = NormalViewPagerFragmentAdapter(childFragments, supportFragmentManager)
        // A limit of 3 with only three pages keeps every fragment alive, so moving back and forth
        // does not recreate them.
        dataBinding.vpSetup.offscreenPageLimit = 3
        dataBinding.vpSetup.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        // Pages 0 and 1 share the label setup_1; only page 2 shows setup_2, where the button
        // becomes the finish action.
        dataBinding.vpSetup.change {
            Timber.d("onPageSelected $it")
            current = it
            when(it){
                0 -> {
                    dataBinding.tvTip2.setText(R.string.permission_tip1)
                    dataBinding.icBtn.text = getString(R.string.setup_1)
                }
                1 -> {
                    dataBinding.tvTip2.setText(R.string.permission_tip2)
                    dataBinding.icBtn.text = getString(R.string.setup_1)
                }
                2 -> {
                    dataBinding.tvTip2.setText(R.string.permission_tip3)
                    dataBinding.icBtn.text = getString(R.string.setup_2)
                }
            }
        }

        // Example: with current at 1, a tap makes it 2 and moves the pager to the last page; the
        // next tap finishes the activity.
        dataBinding.icBtn.setOnClickListener {
            when(current){
                0 -> {
                    current++
                    dataBinding.vpSetup.currentItem = current
                }
                1 -> {
                    current++
                    dataBinding.vpSetup.currentItem = current
                }
                2 -> {
                    finish()
                }
            }
        }
    }
}
