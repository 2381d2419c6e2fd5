/*
 * Shows the wallet screen. A header holds the user's points, avatar, name and bound ID, and above
 * two pages of obtain and consume records that only the tabs can switch. onInject creates
 * WalletVM. initView builds the pager. initData asks the ViewModel for points. initListener styles
 * the tabs and links them to the pages. observerData fills the header each time restPoint emits.
 * viewModel must be assigned in onInject before initData or observerData touch it.
 */
package com.zalvilio.manage.ui.wallet

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.calvemex.adlibrary.R as AdR
import com.calvemex.libbase.utils.extension.setupWithViewPager2
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libbase.widget.adapter.ViewPager2Adapter
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.utils.loadUrl
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.wallet.fragment.ConsumeFragment
import com.zalvilio.manage.ui.wallet.fragment.ObtainFragment
import com.zalvilio.manage.ui.wallet.vm.WalletVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityWalletBinding
import javax.inject.Inject

/**
 * Because layoutId has a default, Kotlin also generates a no-argument constructor, which Android
 * needs to create the activity.
 */
class WalletActivity(private val layoutId: Int = R.layout.activity_wallet) :
    BaseVMActivity<ActivityWalletBinding, WalletVM>() {

    @Inject
    lateinit var bindUserUtils: BindUserUtils

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        // viewModelFactory comes from the base class; the ViewModel is scoped to this activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WalletVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window);
        // Pages are added in the order obtain, then consume. This order must match the order of
        // the tab titles given to setupWithViewPager2.
        dataBinding.viewPager.adapter = ViewPager2Adapter(
            supportFragmentManager, lifecycle
        ).apply {
            run {
                addFragment(ObtainFragment())
                addFragment(ConsumeFragment())
            }
        }
        //禁止viewpager的滑动
        dataBinding.viewPager.isUserInputEnabled = false
        //设置viewpager的缓存数量
        dataBinding.viewPager.offscreenPageLimit = 1
    }

    override fun initData() {
        super.initData()
        viewModel.getPoint()
    }

    override fun initListener() {
        super.initListener()

        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab with no custom view gets tab_text_layout on first use, so its text1
                // TextView can be styled. onTabUnselected repeats this fallback, because either
                // callback may be the first to reach a tab.
                val customView = tab?.customView ?: let {
                    tab?.setCustomView(R.layout.tab_text_layout)
                    tab?.customView
                }
                // A selected tab gets the selected text style and a bottom shadow background;
                // onTabUnselected resets the style and clears the background to transparent.
                customView?.findViewById<TextView>(android.R.id.text1)
                    ?.setTextAppearance(R.style.TabLayoutTextSelected)
                customView?.findViewById<TextView>(android.R.id.text1)
                    ?.setBackgroundResource(R.drawable.shape_text_bottom_shadow)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView ?: let {
                    tab?.setCustomView(R.layout.tab_text_layout)
                    tab?.customView
                }
                customView?.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(
                    R.style.TabLayoutTextUnSelected
                )
                customView?.findViewById<TextView>(android.R.id.text1)?.setBackgroundColor(
                    Color.TRANSPARENT
                )

            }

            // Reselecting the current tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Titles are matched to pages by position: index 0 (wallet_get) is ObtainFragment and
        // index 1 (wallet_resume) is ConsumeFragment.
        dataBinding.tabLayout.setupWithViewPager2(
            dataBinding.viewPager,
            arrayListOf(resources.getString(R.string.wallet_get), resources.getString(R.string.wallet_resume))
        )
    }

    override fun observerData() {
        super.observerData()
        viewModel.restPoint.observe(this, {
            dataBinding.score.text = it.point.toString()
            // The same default icon drawable is passed for both image fallbacks; the final true
            // goes to loadUrl unchanged.
            dataBinding.iconUser.loadUrl(
                it?.avatar,
                resources.getDrawable(AdR.drawable.icon_default),
                resources.getDrawable(AdR.drawable.icon_default),
                true
            )
            dataBinding.userName.text = it?.niceName
            // The ID shown comes from MMKVManage.bind_id, not from the observed result, and is
            // formatted into the userID_is string.
            dataBinding.userId.text =
                getString(R.string.userID_is, MMKVManage.bind_id)

        })
    }
}
