/*
 * Shows one day's body temperature readings as a line chart over an hour axis from 0 to 24, along
 * with that day's maximum and minimum. initView writes today's date into historyDate and sets up
 * the chart, and initData first empties the chart and then requests today's history. Each
 * TempHistory posted to tempHistoryMLD fills the max/min labels and rebuilds the chart points. The
 * pre/next buttons move the date shown in historyDate back or forward by one day, so that text is
 * the only record of the selected day.
 */
package com.zalvilio.manage.ui.health

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.health.enity.TempHistory
import com.zalvilio.manage.ui.health.enity.TempHistoryItem
import com.zalvilio.manage.ui.health.vm.TempVM
import com.zalvilio.manage.util.CustomMPLineChartMarkerView
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityTempHistoryBinding

@Route(path = "/app/TempHistoryActivity")
class TempHistoryActivity(
    @LayoutRes private val layoutId: Int = R.layout.activity_temp_history
) :
    BaseVMActivity<ActivityTempHistoryBinding, TempVM>(), OnChartValueSelectedListener {
    override fun getLayoutId() = layoutId



    override fun onInject() {
        super.onInject()
        // initData, observerData and both click listeners read viewModel, so it has to be assigned
        // from the base class's viewModelFactory here.
        viewModel = ViewModelProvider(this, viewModelFactory)[TempVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        // The pre/next listeners parse this text back using the same YYYY_MM_DD_FORMAT, so the
        // format must stay identical in all three places.
        dataBinding.historyDate.text = DateUtils.getTimeOfFormat(System.currentTimeMillis(), DateUtils.YYYY_MM_DD_FORMAT)
        initchar()
    }


    override fun initData() {
        super.initData()
        // Passing null before any request builds the styled, empty dataset and shows nodataView
        // until the first result arrives.
        upDateCharData(null)
        viewModel.getTempHistory(
            MMKVManage.uid,
            MMKVManage.bind_id,
            DateUtils.getTimeOfFormat(System.currentTimeMillis(), DateUtils.YYYY_MM_DD_FORMAT)
        )
    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.tempHistoryMLD.observe(this, Observer {
            updateHistoryShow(it)
        })
    }

    /**
     * A null result means the day has no record, so both labels show a "no data" text and the
     * chart is cleared; otherwise the values get a ℃ suffix.
     */
    private fun updateHistoryShow(data: TempHistory?) {
        if (data != null) {
            dataBinding.tempMax.text = "${data.max}℃"
            dataBinding.tempMin.text = "${data.min}℃"
            upDateCharData(list = data.list)
        } else {
            dataBinding.tempMax.text = "无数据"
            dataBinding.tempMin.text = "无数据"
            upDateCharData(list = null)
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.pre.setOnClickListener(View.OnClickListener {
            // Steps back one day from the shown date; when isEnableHistory rejects the new date,
            // the text stays unchanged and no request is sent.
            val currentDayBefore = DateUtils.getCurrentDayBefore(
                dataBinding.historyDate.text.toString(),
                DateUtils.YYYY_MM_DD_FORMAT
            )
            if (DateUtils.isEnableHistory(
                    currentDayBefore,
                    DateUtils.YYYY_MM_DD_FORMAT
                )
            ) {
                dataBinding.historyDate.text = currentDayBefore
                viewModel.getTempHistory(
                    MMKVManage.uid,
                    MMKVManage.bind_id,
                    currentDayBefore
                )
            }
        })
        dataBinding.next.setOnClickListener(View.OnClickListener {
            // Mirrors the previous-day button, moving one day forward under the same
            // isEnableHistory check.
            val currentDayAfter = DateUtils.getCurrentDayAfter(
                dataBinding.historyDate.text.toString(),
                DateUtils.YYYY_MM_DD_FORMAT
            )
            if (DateUtils.isEnableHistory(
                    currentDayAfter,
                    DateUtils.YYYY_MM_DD_FORMAT
                )
            ) {
                dataBinding.historyDate.text = currentDayAfter
                viewModel.getTempHistory(
                    MMKVManage.uid,
                    MMKVManage.bind_id,
                    currentDayAfter
                )
            }
        })
    }


    /**
     * Selecting or deselecting a point triggers no action here; this activity is registered as the
     * listener in initchar.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {
    }

    fun initchar() {
        dataBinding.tempChart.setOnChartValueSelectedListener(this)
        dataBinding.tempChart.run {
            description.isEnabled = false
            setMaxVisibleValueCount(40)
            setPinchZoom(false)
            setDrawGridBackground(false)
            // 轴
            axisRight.isEnabled = false
            with(axisLeft) {
                isEnabled = true
                // The y-axis is fixed from 33 to 43 in steps of 1 rather than scaled to the data,
                // so readings outside this band fall outside the plotted area.
                axisMinimum = 33f
                axisMaximum = 43f
                granularity = 1f
                gridColor = resources.getColor(R.color.color_health_line_bg)
                gridLineWidth = 1F
                setDrawGridLines(true)
                setDrawAxisLine(false)
                textColor = resources.getColor(R.color.text_black3)
                spaceTop = 30f
            }
            with(xAxis) {
                // The x-axis spans hours 0 to 24, which matches the x values produced in
                // upDateCharData.
                axisMinimum = 0f
                axisMaximum = 24f
                granularity = 4f
                gridLineWidth = 1F
                setDrawGridLines(true)
                gridColor = resources.getColor(R.color.color_health_line_bg)
                textColor = resources.getColor(R.color.text_black3)
                axisLineColor = resources.getColor(R.color.color_health_line_bg)
                setAvoidFirstLastClipping(false)
            }
            dataBinding.tempChart.isScaleEnabled = false
            // Requests 25 labels, one per hour, but force is false, so granularity 4 still keeps
            // labels at least four hours apart.
            dataBinding.tempChart.xAxis.setLabelCount(25, false)
            dataBinding.tempChart.xAxis.position = XAxis.XAxisPosition.BOTTOM;
            dataBinding.tempChart.xAxis.valueFormatter = dayValueFormatter
            val l = legend
            l.isEnabled = false
        }
    }

    /**
     * Builds at most 25 points, one for each hour i from 0 to 24. For each hour it scans the list
     * and keeps only the first item whose create_time falls in that hour. For example, readings at
     * 8:05 at 36.5 and 8:40 at 37.0 give the single point (8, 36.5). Points come out in ascending
     * x order because the outer loop runs over the hours, and BarEntry works here because it is an
     * Entry.
     */
    fun upDateCharData(list: List<TempHistoryItem>?) {
        val values: ArrayList<Entry> = ArrayList()
        // one entry per hour of the day, taken from the first record of that hour
        if (!list.isNullOrEmpty()) {
            for (i in 0..24) {
                for (item in list) {
                    if (i == DateUtils.getCurrentHourOfDay(item.create_time.toLong())) {
                        values.add(BarEntry(i.toFloat(), item.temperature.toFloat()))
                        break
                    }
                }
            }
        }
        // With no points, grid lines and left-axis limit lines are removed and the nodataView
        // overlay is shown. When points exist, the grid lines are turned back on and the overlay
        // is hidden.
        if (values.isEmpty()) {
            with(dataBinding.tempChart.axisLeft) {
                setDrawGridLines(false)
                removeAllLimitLines()
            }
            dataBinding.nodataView.visibility = View.VISIBLE
            with(dataBinding.tempChart.xAxis) {
                setDrawGridLines(false)
            }
        } else {
            with(dataBinding.tempChart.axisLeft) {
                setDrawGridLines(true)
            }
            with(dataBinding.tempChart.xAxis) {
                setDrawGridLines(true)
            }
            dataBinding.nodataView.visibility = View.GONE
        }

        // After the first call, the first dataset is reused and only its values are swapped, so
        // its styling and marker are kept. notifyDataChanged recomputes the data bounds, and
        // notifyDataSetChanged makes the chart recompute its own layout.
        if (dataBinding.tempChart.data != null && dataBinding.tempChart.data!!.dataSetCount > 0) {
            val set = dataBinding.tempChart.data!!.getDataSetByIndex(0) as LineDataSet
            set.values = values
            dataBinding.tempChart.data!!.notifyDataChanged()
            dataBinding.tempChart.notifyDataSetChanged()
        } else {

            // create a dataset and give it a type
            val set = LineDataSet(values, "")

            set.setDrawIcons(false)
            set.setDrawValues(false)
            set.circleSize = 2f

            set.setCircleColor(resources.getColor(R.color.color_heart_cart))
            set.color = resources.getColor(R.color.color_heart_cart_line)
            set.mode = LineDataSet.Mode.LINEAR
            set.cubicIntensity = 1f

            set.setDrawFilled(true)
            set.setFillDrawable(resources.getDrawable(R.drawable.heart_measure_cart))

            dataBinding.tempChart.run {
                val dataSets = java.util.ArrayList<ILineDataSet>()
                dataSets.add(set) // add the data sets
                // create a data object with the data sets
                val data = LineData(dataSets)
                data.setValueTextColor(Color.WHITE)
                setData(data)
                // The marker view is attached to this chart through chartView before it is set as
                // the chart's marker.
                val mv = CustomMPLineChartMarkerView(this@TempHistoryActivity, 0, 0)
                mv.chartView = this
                marker = mv
                setNoDataText("No chart data available! Try to figure it.")
                setNoDataTextColor(Color.CYAN)
            }

        }
        // Redraws in both branches, whether the dataset was just created or updated.
        dataBinding.tempChart.invalidate()
    }

    /**
     * Turns each x-axis value into a whole hour number by truncation, for example 4.0 becomes "4",
     * and logs every call.
     */
    var dayValueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {

            Log.d("wlf", "getFormattedValue: $value")


            return "${value.toInt()}"
        }
    }
}
