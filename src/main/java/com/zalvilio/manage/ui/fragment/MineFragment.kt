/*
 * Shows the signed-in account on the "mine" tab and routes its menu lines to their screens.
 * showUser reads the account fields from MMKVManage when data is first loaded and again on every
 * resume. onResume also asks MineViewModel to refresh the unread count, and the fragment observes
 * that LiveData to show or hide the red badge. Account info and messages open by ARouter path, and
 * the other lines open by explicit Intents.
 */
package com.zalvilio.manage.ui.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libaccount.ui.AboutActivity
import com.calvemex.libaccount.ui.HelpActivity
import com.calvemex.libcommon.base.BaseVMFragment
import com.calvemex.libcommon.utils.MMKVManage
import com.calvemex.libcommon.utils.loadUrl
import com.zalvilio.manage.ui.NoticeActivity
import com.zalvilio.manage.ui.ServiceActivity
import com.zalvilio.manage.ui.vm.MineViewModel
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentMineBinding

/**
 * 我的: the account's avatar, nickname and ID (tap: account info), and the lines to the message
 * centre (with a red point while there are unread messages), notification settings, help,
 * customer service and about.
 */
class MineFragment : BaseVMFragment<FragmentMineBinding, MineViewModel>() {

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[MineViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView() {
        super.initView()
        // Hidden until an unread count arrives, so no badge shows before the first result.
        dataBinding.redPoint.visibility = View.GONE
    }

    override fun observerData() {
        super.observerData()
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed and
        // never reach a released binding.
        viewModel.unreadMessageMLD.observe(viewLifecycleOwner) { count ->
            if (count != null && count > 0) {
                dataBinding.redPoint.visibility = View.VISIBLE
                // Counts above 99 are capped: 150 shows "99+" and 7 shows "7"; a null or zero
                // count hides the badge.
                dataBinding.redPoint.text = if (count > 99) "99+" else count.toString()
            } else {
                dataBinding.redPoint.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.userInfo.setOnClickListener {
            ARouter.getInstance().build("/account/AccountInfoActivity").navigation()
        }
        dataBinding.messageLine.setOnClickListener {
            ARouter.getInstance().build("/account/MessageActivity").navigation()
        }
        dataBinding.notifyLine.setOnClickListener {
            startActivity(Intent(requireContext(), NoticeActivity::class.java))
        }
        dataBinding.helpLine.setOnClickListener {
            startActivity(Intent(requireContext(), HelpActivity::class.java))
        }
        dataBinding.serviceLine.setOnClickListener {
            startActivity(Intent(requireContext(), ServiceActivity::class.java))
        }
        dataBinding.aboutLine.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        showUser()
    }

    override fun onResume() {
        super.onResume()
        // The nickname and avatar may have been changed on the account screen.
        showUser()
        viewModel.getUnreadMessage()
    }

    private fun showUser() {
        val name = MMKVManage.getUsername()
        // A blank or missing nickname falls back to the stored phone number.
        dataBinding.nickName.text = if (name.isNullOrBlank()) MMKVManage.phone else name
        dataBinding.olalaId.text = getString(R.string.userID_is, MMKVManage.uid)
        val drawable = ContextCompat.getDrawable(requireContext(), com.calvemex.adlibrary.R.drawable.icon_default)
        // The default icon is passed for both drawable arguments of loadUrl.
        dataBinding.avatar.loadUrl(MMKVManage.headPhoto, drawable, drawable, true)
    }
}
