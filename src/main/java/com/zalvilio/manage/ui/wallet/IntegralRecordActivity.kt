package com.zalvilio.manage.ui.wallet

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.entity.ExpensesItem
import com.zalvilio.manage.ui.wallet.vm.IntegralVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityIntegralBinding

/**
 * 积分明细 (the points page's record button): the parent's points and the records of points got.
 */
@Route(path = "/app/IntegralRecordAdapter")
open class IntegralRecordActivity : BaseVMActivity<ActivityIntegralBinding, IntegralVM>() {

    private val adapter = IntegralRecordAdapter()

    override fun getLayoutId(): Int = R.layout.activity_integral

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(IntegralVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setDarkStatusBar(window)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        viewModel.getScore()
        loadRecords()
    }

    protected open fun loadRecords() {
        viewModel.getInvestList()
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.process)
        viewModel.score.observe(this) { dataBinding.tvScore.text = it.score }
        viewModel.records.observe(this) { adapter.submit(it) }
    }

    /** One row per record (item_wallet_record): what it was, when, and the points. */
    class IntegralRecordAdapter : RecyclerView.Adapter<IntegralRecordAdapter.VH>() {
        private var items: List<ExpensesItem> = emptyList()

        fun submit(list: List<ExpensesItem>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
            VH(LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_record, parent, false))

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = items[position]
            holder.desc.text = item.detail
            holder.time.text = item.created
            holder.number.text = item.credit_amount
            holder.number.setTextColor(Color.parseColor("#3A36D5"))
        }

        class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val desc: TextView = itemView.findViewById(R.id.desc)
            val time: TextView = itemView.findViewById(R.id.time)
            val number: TextView = itemView.findViewById(R.id.number)
        }
    }
}
