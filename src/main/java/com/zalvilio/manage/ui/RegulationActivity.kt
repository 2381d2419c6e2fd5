/*
 * Lets the user move apps on the bound device among three supervision lists (unrestricted, banned
 * and time-limited), shown as tabs with indices 0, 1 and 2. A tab click records its index in the
 * view model's currentPage and requests that list. Each of the three LiveData observers hands its
 * list to the one shared adapter, tagged with the same index, and switches between the list and an
 * empty-state layout. A status change from the adapter sends a one-item update, and the update
 * result reloads currentPage; time-limited status first goes through a time dialog, with curId
 * carrying the app's id across.
 */
package com.zalvilio.manage.ui

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.hubert.guide.util.ScreenUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.dialog.TimeDialog
import com.zalvilio.manage.entity.SupervisionAppItem
import com.zalvilio.manage.ui.adapter.RegulationAppAdapter
import com.zalvilio.manage.ui.vm.RegulationVM
import com.zalvilio.manage.util.AdminUtil
import com.zalvilio.manage.util.CommonSpaceItemDecoration
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityRegulationBinding
import java.util.Date

class RegulationActivity(private val layoutId: Int = R.layout.activity_regulation) :
    BaseVMActivity<ActivityRegulationBinding, RegulationVM>() {
    override fun getLayoutId() = layoutId


    /**
     * Created in initView; initListener dereferences it with !!, so it must exist before the
     * listeners are set up.
     */
    var timeSelectDialog: TimeDialog? = null
    /**
     * Id of the app whose time limit is being picked; written just before the dialog opens and
     * read by its confirm callback.
     */
    private var curId: String = ""
    private var supervisionAdater = RegulationAppAdapter()

    override fun onInject() {
        super.onInject()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(RegulationVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        timeSelectDialog = TimeDialog().apply {
            setTitle(this@RegulationActivity.getString(R.string.restriction_available))
            setType(2)
        }
        dataBinding.appList.adapter = supervisionAdater
        dataBinding.appList.addItemDecoration(CommonSpaceItemDecoration(20))
    }

    override fun observerData() {
        super.observerData()
        viewModel.appNoLimit.observe(this) {
            // The list kind is set before submitList so rows bound from the new list see the
            // matching mode.
            supervisionAdater.setRegulation(0)
            supervisionAdater.submitList(it)
            if (it.size > 0) {
                dataBinding.layoutEmpty.visibility = View.GONE
                dataBinding.appList.visibility = View.VISIBLE
            } else {
                // The empty-state text differs per tab, so it is reset on every empty emission of
                // that tab's list.
                dataBinding.tvEmpty.text = "请添加无限制的应用哦"
                dataBinding.layoutEmpty.visibility = View.VISIBLE
                dataBinding.appList.visibility = View.GONE
            }
        }
        viewModel.appBan.observe(this) {
            supervisionAdater.setRegulation(1)
            supervisionAdater.submitList(it)
            if (it.size > 0) {
                dataBinding.layoutEmpty.visibility = View.GONE
                dataBinding.appList.visibility = View.VISIBLE
            } else {
                dataBinding.tvEmpty.text = "请添加禁止使用的应用哦"
                dataBinding.layoutEmpty.visibility = View.VISIBLE
                dataBinding.appList.visibility = View.GONE
            }
        }
        viewModel.appLimit.observe(this) {
            supervisionAdater.setRegulation(2)
            supervisionAdater.submitList(it)
            if (it.size > 0) {
                dataBinding.layoutEmpty.visibility = View.GONE
                dataBinding.appList.visibility = View.VISIBLE
            } else {
                dataBinding.tvEmpty.text = "请添加限时可用的应用哦"
                dataBinding.layoutEmpty.visibility = View.VISIBLE
                dataBinding.appList.visibility = View.GONE
            }
        }
        // Whatever the result value, this refreshes the tab the user is on, since every tab click
        // updates currentPage.
        viewModel.setRegulationResult.observe(this) {
            viewModel.getRegulationList(
                viewModel.currentPage,
                MMKVManage.bind_id
            )
        }
    }

    override fun initListener() {
        super.initListener()
        // Runs only for status 2 picks: the chosen hours and minutes become one total for curId,
        // so 1 hour 30 minutes is sent as 90.
        timeSelectDialog!!.confirmListener = { hour, minute, second ->
            val date = Date()
            date.hours = hour
            date.minutes = minute
            var h = hour.toString()
            var m = minute.toString()
            h = if (hour < 10) {
                "0${h}"
            } else {
                h
            }
            m = if (minute < 10) {
                "0${m}"
            } else {
                m
            }
            // time-limited apps carry the allowed duration in minutes
            val list = arrayListOf<SupervisionAppItem>()
            list.add(SupervisionAppItem(curId, 2, hour * 60 + minute))
            viewModel.setRegulationStatus(MMKVManage.bind_id, list)
        }
        supervisionAdater.setListener { status, id ->
            if (AdminUtil.checkStatus()) {
                if (status == 2) {
                    curId = id
                    // Each opening starts from the values 1 and 0 rather than from the previous
                    // pick.
                    timeSelectDialog?.setTimeValue(1, 0)
                    timeSelectDialog?.show(supportFragmentManager, "time")
                } else {
                    val list = arrayListOf<SupervisionAppItem>()
                    // Banned and unrestricted statuses carry no duration, so null is sent and the
                    // change goes out at once.
                    list.add(SupervisionAppItem(id, status, null))
                    viewModel.setRegulationStatus(MMKVManage.bind_id, list)
                }
            }

        }
        dataBinding.llWxz.setOnClickListener {
            // currentPage is set before loading so that a later setRegulationResult reloads this
            // same tab.
            viewModel.currentPage = 0
            viewModel.getRegulationList(
                0,
                MMKVManage.bind_id
            )
            // Highlight this tab and reset the other two; the other two click handlers mirror this
            // pattern.
            setSelectView(dataBinding.tvWxz, dataBinding.viewWxz)
            setNormalView(dataBinding.tvJzsy, dataBinding.viewJzsy)
            setNormalView(dataBinding.tvXsky, dataBinding.viewXsky)
        }
        dataBinding.llJzsy.setOnClickListener {
            viewModel.currentPage = 1
            viewModel.getRegulationList(
                1,
                MMKVManage.bind_id
            )
            setSelectView(dataBinding.tvJzsy, dataBinding.viewJzsy)
            setNormalView(dataBinding.tvWxz, dataBinding.viewWxz)
            setNormalView(dataBinding.tvXsky, dataBinding.viewXsky)
        }
        dataBinding.llXsky.setOnClickListener {
            viewModel.currentPage = 2
            viewModel.getRegulationList(
                2,
                MMKVManage.bind_id
            )
            setSelectView(dataBinding.tvXsky, dataBinding.viewXsky)
            setNormalView(dataBinding.tvJzsy, dataBinding.viewJzsy)
            setNormalView(dataBinding.tvWxz, dataBinding.viewWxz)
        }
    }

    /**
     * The size is converted from dp to px, hence COMPLEX_UNIT_PX; a selected tab gets 16dp text
     * and a visible indicator.
     */
    private fun setSelectView(textView: TextView, view: View) {
        textView.setTextColor(Color.parseColor("#333333"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(this, 16).toFloat())
        view.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space, so the tab row keeps its layout.
     */
    private fun setNormalView(textView: TextView, view: View) {
        textView.setTextColor(Color.parseColor("#666666"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(this, 14).toFloat())
        view.visibility = View.INVISIBLE
    }

    override fun initData() {
        super.initData()
        // Loads tab 0 on start.
        viewModel.getRegulationList(
            0,
            MMKVManage.bind_id
        )
    }
}
