/*
 * Shows a week of walking data as a seven-bar chart plus the step, distance and calorie figures
 * for one day. Chart setup runs in initView, and initData first draws an empty chart before asking
 * the WalkVM for the week's history. When the history arrives it redraws the bars and then asks
 * for today's figures, which fill the three subtitles. The bar positions and the axis labels use
 * the same rule: today's weekday sits at x = 6 and the six days before it fill x = 0 to 5.
 */
package com.zalvilio.manage.ui.health

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.utils.MMKVManage
import com.zalvilio.manage.ui.health.enity.WalkHistory
import com.zalvilio.manage.ui.health.vm.WalkVM
import com.zalvilio.manage.util.CustomMPLineChartMarkerView
import com.zalvilio.manage.util.RoundBarChartRenderer
import com.zalvilio.manage.util.TimeUtils
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityWalkHistoryBinding
import java.util.Calendar

@Route(path = "/app/WalkHistoryActivity")
class WalkHistoryActivity(private val layoutId: Int = R.layout.activity_walk_history) : BaseVMActivity<ActivityWalkHistoryBinding, WalkVM>(), OnChartValueSelectedListener {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(WalkVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        dataBinding.walkDate.text = DateUtils.getTodayString(DateUtils.YYYY_MM_DD_FORMAT)
        initchar()
    }

    override fun initData() {
        super.initData()
        // Passing null gives an empty entry list, so the no-data view shows and the single
        // BarDataSet is created before any history arrives.
        upDateCharData(null)
        viewModel.getWalkHistory(MMKVManage.uid, MMKVManage.bind_id)

    }

    override fun observerData() {
        super.observerData()
        setupWithProgress(viewModel.progress)
        viewModel.walkHistoryMLD.observe(this, androidx.lifecycle.Observer {
            updateHistoryShow(it)
        })
        viewModel.walkLatestHistoryMLD.observe(this, androidx.lifecycle.Observer {
            dataBinding.walkStep.setSubTitle("${it.step}步")
            // The view model gives distance in kilometres; multiplying by 1000 and truncating
            // gives whole metres, so 1.2345 km shows as 1234 metres.
            dataBinding.walkDistance.setSubTitle("${(it.km * 1000).toInt()}米")
            dataBinding.walkCal.setSubTitle("${it.kcal}千卡")
        })
    }

    private fun updateHistoryShow(data: List<WalkHistory>) {
        upDateCharData(data)

        //拿到当前日期
        viewModel.getStepCountHistoryByDay(MMKVManage.uid, MMKVManage.bind_id, DateUtils.getTodayString(DateUtils.YYYY_MM_DD_FORMAT))
    }

    fun initchar() {
        dataBinding.walkChart.setOnChartValueSelectedListener(this)
        dataBinding.walkChart.description.isEnabled = false
        dataBinding.walkChart.setMaxVisibleValueCount(40)
        dataBinding.walkChart.setPinchZoom(false)
        dataBinding.walkChart.setDrawGridBackground(false)
        dataBinding.walkChart.axisRight.isEnabled = false
        dataBinding.walkChart.axisLeft.isEnabled = true
        dataBinding.walkChart.legend.isEnabled = false
        val leftAxis: YAxis = dataBinding.walkChart.axisLeft
        leftAxis.setAxisMinimum(0f)
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.gridLineWidth = 1f
        leftAxis.gridColor = resources.getColor(R.color.color_health_line_bg)
        leftAxis.textColor = resources.getColor(R.color.text_black3)
        leftAxis.axisLineColor = resources.getColor(R.color.color_health_line_bg)
        // Adds 30 percent of the axis range as headroom above the tallest bar.
        leftAxis.spaceTop = 30f
        val xAxis: XAxis = dataBinding.walkChart.xAxis
        xAxis.setDrawGridLines(true)
        // With the axis running from -1 to 7, the bars at x = 0 to 6 have an empty slot at each
        // end, and the formatter returns blank labels for those two slots.
        xAxis.axisMinimum = -1f
        xAxis.axisMaximum = 7f
        xAxis.granularity = 1f
        xAxis.gridLineWidth = 1f
        xAxis.gridColor = this.resources.getColor(R.color.color_health_line_bg)
        xAxis.textColor = this.resources.getColor(R.color.text_black3)
        xAxis.axisLineColor = this.resources.getColor(R.color.color_health_line_bg)
        xAxis.setAvoidFirstLastClipping(false)
        dataBinding.walkChart.isScaleEnabled = false


        val roundCorner = RoundBarChartRenderer(dataBinding.walkChart, dataBinding.walkChart.animator, dataBinding.walkChart.viewPortHandler)
        dataBinding.walkChart.renderer = roundCorner
        // Seven labels with granularity 1 give one label per bar slot.
        xAxis.setLabelCount(7, false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = weekValueFormatter
    }

    /**
     * Maps an x value to a weekday label so that the label at x = 6 is always today. Calendar
     * counts Sunday as 1, so that value is first turned into Monday = 1 through Sunday = 7.
     */
    var weekValueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            Log.d("wlf", "getFormattedValue: $value")
            if (value < 0 || value > 6) {
                return ""
            }
            var weekCh: Int = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
            weekCh = if (weekCh > 1) weekCh - 1 else 7
            // Each band [k-1, k) uses position k, so a value of exactly 6 falls through to
            // position 7. For example, on a Wednesday (weekCh = 3), x = 0 gives position 1, so 1 +
            // 3 - 7 = -3 wraps to 4 (Thursday), and x = 6 gives 3 (Wednesday).
            if (value < 1) {
                return TimeUtils.digitToWeek(getAxisXWeek(1, weekCh))
            }
            if (value < 2) {
                return TimeUtils.digitToWeek(getAxisXWeek(2, weekCh))
            }
            if (value < 3) {
                return TimeUtils.digitToWeek(getAxisXWeek(3, weekCh))
            }
            if (value < 4) {
                return TimeUtils.digitToWeek(getAxisXWeek(4, weekCh))
            }
            if (value < 5) {
                return TimeUtils.digitToWeek(getAxisXWeek(5, weekCh))
            }
            if (value < 6) {
                return TimeUtils.digitToWeek(getAxisXWeek(6, weekCh))
            }
            return if (value < 7) TimeUtils.digitToWeek(getAxisXWeek(7, weekCh)) else super.getFormattedValue(value)
        }
    }

    /**
     * A null or empty list, or one with no record whose index is between 1 and 7, produces no
     * entries and shows the no-data view.
     */
    fun upDateCharData(data: List<WalkHistory>?) {

        val values: ArrayList<BarEntry> = ArrayList<BarEntry>()

        data?.let {
            if (!it.isNullOrEmpty()) {
                // For each weekday slot i, only the first record with index i + 1 is used, so a
                // duplicate index is ignored.
                for (i in 0 until 7) {
                    for (j in 0 until it.size) {
                        var weedDiff = 0
                        // weedDiff shifts records so that today lands at x = 6. On a Wednesday it
                        // is 6 - 3 = 3, so record index 3 goes to x = 6 and index 4 goes to 7,
                        // which wraps to 0. On a Sunday it is -1, so index 7 goes to 6 and index 1
                        // goes to 0. For any index from 1 to 7 the result stays between 0 and 6.
                        if ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) > 1)) {
                            weedDiff = 6 - (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
                        } else {
                            // Sunday counts as day 7 of the week
                            weedDiff = 6 - 7
                        }
                        if (i == (data!![j].index - 1)) {
                            var order = data!![j].index + weedDiff

                            if (order > 6) {
                                order -= 7
                            }
                            values.add(BarEntry(order.toFloat(), it[j].data))
                            break
                        }
                    }
                }
            }
        }
        if (values.isEmpty()) {
            val leftAxis = dataBinding.walkChart.axisLeft
            leftAxis.setDrawGridLines(false)
            val xAxis = dataBinding.walkChart.xAxis
            xAxis.setDrawGridLines(false)
            dataBinding.nodataView.visibility = View.VISIBLE

        } else {
            val leftAxis = dataBinding.walkChart.axisLeft
            leftAxis.setDrawGridLines(true)
            val xAxis = dataBinding.walkChart.xAxis
            xAxis.setDrawGridLines(true)
            dataBinding.nodataView.visibility = View.GONE
        }
        // After the first call the existing data set is reused and only its values are replaced.
        // This keeps the colours and the marker that were set when the data set was created.
        if (dataBinding.walkChart.data != null && dataBinding.walkChart.data.dataSetCount > 0) {
            val set1 = dataBinding.walkChart.data.getDataSetByIndex(0) as BarDataSet
            set1.setValues(values)
            dataBinding.walkChart.data.notifyDataChanged()
            dataBinding.walkChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(values, "walk");
            set1.setDrawIcons(false)
            //数值文本
            set1.setDrawValues(false)
            //bar的颜色
            set1.setColor(resources.getColor(com.calvemex.adlibrary.R.color.colorPrimaryBlue))
            set1.setHighLightColor(Color.parseColor("#A8A7F1"))
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            // A bar width of 0.45 leaves a little more than half of each one-unit slot as a gap.
            data.setBarWidth(0.45f)
            data.setValueTextColor(Color.WHITE)
            dataBinding.walkChart.setData(data);
            //设置图表的点击事件
            val mv = CustomMPLineChartMarkerView(this, 1, 1)
            mv.setChartView(dataBinding.walkChart);
            dataBinding.walkChart.marker = mv
            dataBinding.walkChart.setNoDataText("No chart data available! Try to figure it.")
            dataBinding.walkChart.setNoDataTextColor(Color.CYAN)
        }
        // setFitBars pads the x range by half a bar width at each end so the outer bars are not
        // cut off. invalidate then redraws the chart with the new values and grid settings.
        dataBinding.walkChart.setFitBars(true)
        dataBinding.walkChart.invalidate()
    }

    /**
     * index is a 0-based bar slot and is matched against the record's index field. The matching
     * record's date replaces the shown date and is used to request that day's figures. If no
     * record matches, nothing changes.
     */
    private fun updateDetailShow(index: Int) {
        viewModel.walkHistoryMLD.value?.let {
            for (history in it) {
                if (history.index == index + 1) {
                    dataBinding.walkDate.setText(history.date)
                    viewModel.getStepCountHistoryByDay(MMKVManage.uid, MMKVManage.bind_id, history.date)
                    break
                }
            }
        }
    }


    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }
    /**
     * Returns the weekday (Monday = 1 to Sunday = 7) for label position 1 to 7 when today is
     * weekCh. For example, position 2 with weekCh = 7 gives 2 + 7 - 7 = 2 (Tuesday), and position
     * 1 with weekCh = 1 gives -5, which wraps to 2.
     */
    fun getAxisXWeek(position: Int, weekCh: Int):Int{
        var order = position + weekCh -7
        if( order > 0){
            return order
        } else{
            return order + 7
        }
    }
}
