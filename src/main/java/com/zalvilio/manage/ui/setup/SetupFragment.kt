/*
 * Shows one setup page, chosen by the page number stored in the fragment's arguments. newInstance
 * stores the number. initView maps it to a page on SetupDateKt and feeds that page's steps to
 * OperateAdapter. It then reveals the illustration view tied to the page's drawable and sets the
 * tip text when one exists.
 */
package com.zalvilio.manage.ui.setup

import android.os.Bundle
import android.util.Log
import android.view.View
import com.calvemex.libbase.base.BaseFragment
import com.zalvilio.manage.ui.setup.adapter.OperateAdapter
import com.selravia.yinling.R
import com.selravia.yinling.databinding.FragmentSetupBinding

class SetupFragment : BaseFragment<FragmentSetupBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(page: Int): SetupFragment {
            val args = Bundle()
            val setupFragment = SetupFragment()
            // The key "page" must match the one initView reads.
            args.putInt("page", page)
            setupFragment.arguments = args
            return setupFragment
        }
    }

    lateinit var setupPage: SetupPage

    override fun getLayoutId(): Int {
        return R.layout.fragment_setup
    }

    override fun initView() {
        super.initView()
        // A value other than 1, 2 or 3 leaves setupPage unset, so the log line below then throws
        // UninitializedPropertyAccessException.
        val i=requireArguments().getInt("page")
        when(i){
            1-> setupPage=SetupDateKt.page1
            2-> setupPage=SetupDateKt.page2
            3-> setupPage= SetupDateKt.page3
        }
        Log.d("ljt", "initView: $setupPage")



        getDataBinding().rvOperate.adapter= OperateAdapter(setupPage.setupOperateList)

        if (setupPage.image!=null){
            // Each listed drawable reveals one overlay view. An image that is not listed leaves
            // every overlay as the layout declares it.
            when(setupPage.image){
                R.drawable.huawei1->{
                    getDataBinding().opSelfStarting1.visibility=View.VISIBLE
                }
                R.drawable.oppo1,R.drawable.vivo1,R.drawable.xiaomi1->{
                    getDataBinding().opSelfStarting2.visibility=View.VISIBLE
                }
                R.drawable.huawei2,R.drawable.oppo2->{
                    getDataBinding().opPowerSaving1.visibility=View.VISIBLE
                }
                R.drawable.vivo2->{
                    getDataBinding().opPowerSaving2.visibility=View.VISIBLE
                }
                R.drawable.xiaomi2->{
                    getDataBinding().opPowerSaving1.visibility=View.VISIBLE
                }
                R.drawable.img_whitelist->{
                    getDataBinding().opWhitelist.visibility=View.VISIBLE
                }
            }

        }
        // Pages built without a tip keep whatever text tvTip has in the layout.
        if (setupPage.tip!=null){
            getDataBinding().tvTip.setText(setupPage.tip!!)
        }

    }
}
