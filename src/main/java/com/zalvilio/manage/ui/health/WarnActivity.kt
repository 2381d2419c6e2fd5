/*
 * Lists the temperature or heart-rate warnings of the bound watch, chosen by the intent's
 * warn_type. initView reads the type and sets the title, and initData asks TempVM for the matching
 * list. observerData passes whichever LiveData matches the type to show, which switches between
 * the list and the empty layout. initData and both observers branch on warnType, so it has to be
 * read from the intent before they run.
 */
package com.zalvilio.manage.ui.health

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.health.adapter.WarnAdapter
import com.zalvilio.manage.ui.health.enity.WarnEnity
import com.zalvilio.manage.ui.health.vm.TempVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityWarnBinding

/**
 * Health warnings of the current watch: temperature warnings (extra "warn_type" 0) or heart-rate
 * warnings ("warn_type" 1), newest as the server sends them, or an empty view.
 */
@Route(path = "/app/WarnActivity")
class WarnActivity(private val layoutId: Int = R.layout.activity_warn) :
    BaseVMActivity<ActivityWarnBinding, TempVM>() {

    companion object {
        const val EXTRA_WARN_TYPE = "warn_type"
        const val TYPE_TEMP = 0
        const val TYPE_HEART = 1
    }

    private val adapter = WarnAdapter()
    /**
     * Set from the intent in initView; until then it is temperature.
     */
    private var warnType = TYPE_TEMP

    override fun getLayoutId(): Int = layoutId

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[TempVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        // Any value other than 1 is handled as temperature, both for the title and for the
        // request.
        warnType = intent.getIntExtra(EXTRA_WARN_TYPE, TYPE_TEMP)
        dataBinding.toolbar.title = if (warnType == TYPE_HEART) "心率预警" else "体温预警"
        dataBinding.warnRv.layoutManager = LinearLayoutManager(this)
        dataBinding.warnRv.adapter = adapter
    }

    override fun initData() {
        super.initData()
        if (warnType == TYPE_HEART) {
            viewModel.getHeartWarn(MMKVManage.uid, MMKVManage.bind_id)
        } else {
            viewModel.getTempWarn(MMKVManage.uid, MMKVManage.bind_id)
        }
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        // Both LiveData are observed, but each one only updates the screen when it matches
        // warnType, so a value posted for the other type is ignored.
        viewModel.tempWarnMLD.observe(this) { if (warnType == TYPE_TEMP) show(it) }
        viewModel.heartWarnMLD.observe(this) { if (warnType == TYPE_HEART) show(it) }
    }

    private fun show(list: List<WarnEnity>?) {
        // A null list is treated the same as an empty one and shows the empty layout.
        if (list.isNullOrEmpty()) {
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.warnRv.visibility = View.GONE
        } else {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.warnRv.visibility = View.VISIBLE
        }
        // Submitted in the empty case too, so rows from an earlier result are replaced.
        adapter.submitList(list)
    }
}
