/*
 * Shows one day of heart-rate history for the stored uid and bind_id as a line chart over hours 0
 * to 24, with the day's max and min readings above it. The text in historyDate holds the current
 * day: initData asks for today, and the pre and next buttons move that text by one day and ask
 * again. Results come back through heartHistoryMLD to updateHistoryShow, which fills the labels
 * and calls upDateCharData. initchar sets up the axes before any data arrives. The first
 * upDateCharData call builds the line data set, and later calls only replace its entries.
 */
package com.zalvilio.manage.ui.health

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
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
import com.zalvilio.manage.ui.health.enity.HeartHistory
import com.zalvilio.manage.ui.health.enity.HeartHistoryItem
import com.zalvilio.manage.ui.health.vm.HeartVM
import com.zalvilio.manage.util.CustomMPLineChartMarkerView
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityHeartHistoryBinding

@Route(path = "/app/HeartHistoryActivity")
class HeartHistoryActivity(private val layoutId: Int = R.layout.activity_heart_history) :
    BaseVMActivity<ActivityHeartHistoryBinding, HeartVM>(), OnChartValueSelectedListener {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onInject() {
        super.onInject()
        // ViewModelProvider with this activity as owner keeps one HeartVM for the activity, so
        // observerData and the listeners all use the same instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HeartVM::class.java)
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        // The pre and next listeners parse this text back with YYYY_MM_DD_FORMAT, so it must stay
        // in that format or day stepping stops working.
        dataBinding.historyDate.text =
            DateUtils.getTimeOfFormat(System.currentTimeMillis(), DateUtils.YYYY_MM_DD_FORMAT)
        initchar()
    }

    override fun initData() {
        super.initData()
        // Calling with null first creates the chart's data set with no entries and shows
        // nodataView until the request returns.
        upDateCharData(null)
        viewModel.getHeartHistory(
            MMKVManage.uid,
            MMKVManage.bind_id,
            DateUtils.getTimeOfFormat(System.currentTimeMillis(), DateUtils.YYYY_MM_DD_FORMAT)
        )
    }

    override fun observerData() {
        super.observerData()

        setupWithProgress(viewModel.progress)


        viewModel.heartHistoryMLD.observe(this) {
            updateHistoryShow(it)
        }
    }

    private fun updateHistoryShow(data: HeartHistory?) {
        // Any non-null result is shown, even one whose list yields no chart points; upDateCharData
        // then handles the empty case.
        if (data!=null) {
            dataBinding.heartMax.text = data?.max+"次/分"
            dataBinding.heartMin.text = data?.min+"次/分"
            upDateCharData(data.list)
        }else{
            // A null result shows 无数据 ("no data") in both labels and clears the chart.
            dataBinding.heartMax.text = "无数据"
            dataBinding.heartMin.text = "无数据"
            upDateCharData(null)
        }
    }

    override fun initListener() {
        super.initListener()
        dataBinding.pre.setOnClickListener {
            val pre = DateUtils.getCurrentDayBefore(
                dataBinding.historyDate.text.toString(),
                DateUtils.YYYY_MM_DD_FORMAT
            )
            // If isEnableHistory rejects the earlier day, the click does nothing: the date text
            // stays the same and no request is made.
            if (DateUtils.isEnableHistory(pre, DateUtils.YYYY_MM_DD_FORMAT)) {
                dataBinding.historyDate.text = pre
                viewModel.getHeartHistory(
                    MMKVManage.uid,
                    MMKVManage.bind_id,
                    pre
                )
            }
        }
        dataBinding.next.setOnClickListener {
            val next = DateUtils.getCurrentDayAfter(
                dataBinding.historyDate.text.toString(),
                DateUtils.YYYY_MM_DD_FORMAT
            )
            // The same gate applies going forward, so the shown date only changes together with a
            // new request.
            if (DateUtils.isEnableHistory(next, DateUtils.YYYY_MM_DD_FORMAT)) {
                dataBinding.historyDate.text = next
                viewModel.getHeartHistory(
                    MMKVManage.uid,
                    MMKVManage.bind_id,
                    next
                )
            }
        }
    }

    /**
     * Prints x-axis values as whole hours, so 8.0 shows as "8"; the cast cuts off any fraction.
     */
    var dayValueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            Log.d("wlf", "getFormattedValue: $value")
            return value.toInt().toString()
        }
    }

    fun initchar() {
        dataBinding.heartChart.setOnChartValueSelectedListener(this)
        dataBinding.heartChart.description.isEnabled = false
        dataBinding.heartChart.setMaxVisibleValueCount(40)
        dataBinding.heartChart.setPinchZoom(false)
        dataBinding.heartChart.setDrawGridBackground(false)

        dataBinding.heartChart.getAxisRight().setEnabled(false)
        dataBinding.heartChart.getAxisLeft().setEnabled(true)
        dataBinding.heartChart.getLegend().setEnabled(false)

        val leftAxis: YAxis = dataBinding.heartChart.getAxisLeft()
        leftAxis.setAxisMinimum(0f)
        // The Y range is fixed from 0 to 200 with a grid line every 50, so the lines fall at 0,
        // 50, 100, 150 and 200; readings above 200 lie outside the plotted range.
        leftAxis.setAxisMaximum(200f)
        leftAxis.granularity = 50F
        //刻度颜色
        leftAxis.gridColor = resources.getColor(R.color.color_health_line_bg)
        //刻度线宽度
        leftAxis.gridLineWidth = 1F
        //显示网格
        leftAxis.setDrawGridLines(true)
        //左边的坐标轴
        leftAxis.setDrawAxisLine(false)
        leftAxis.textColor = resources.getColor(R.color.text_black3)
        leftAxis.spaceTop = 30f


        val xAxis: XAxis = dataBinding.heartChart.getXAxis()
        //x轴最小刻度数值
        var xVals:Float = 0f
        //x轴最大值
        var xValMax:Float = 24f
        // The X range is fixed from 0 to 24, so each day uses the same hour scale whatever hours
        // have data.
        xAxis.setAxisMinimum(xVals)
        xAxis.setAxisMaximum(xValMax)
        xAxis.granularity = 4f
        xAxis.gridLineWidth = 1f
        xAxis.setDrawGridLines(true)
        //x轴刻度颜色
        xAxis.gridColor = resources.getColor(R.color.color_health_line_bg)
        //x轴刻度文字颜色
        xAxis.textColor = resources.getColor(R.color.text_black3)
        //x轴颜色
        xAxis.axisLineColor = resources.getColor(R.color.color_health_line_bg)
        xAxis.setAvoidFirstLastClipping(false)
        dataBinding.heartChart.setScaleEnabled(false)
        // This asks for 25 labels, one per hour, but the granularity of 4 keeps labels at least
        // four hours apart, such as 0, 4, 8 and so on.
        xAxis.setLabelCount(25, false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setValueFormatter(dayValueFormatter);
    }

    fun upDateCharData(heartList: List<HeartHistoryItem>?) {
        // This list gets at most one entry per hour.
        val values: MutableList<Entry> = ArrayList()
        if (!heartList.isNullOrEmpty()) {
            // For each hour i, only the first item in list order whose create_time falls in that
            // hour is plotted, and break skips the rest. For example, readings of 72 and 80 in
            // hour 8 give the single entry (8, 72). Entries are added in ascending x order, which
            // the line chart needs.
            for (i in 0..24) {
                for (j in heartList.indices) {
                    if (i == DateUtils.getCurrentHourOfDay(heartList.get(j).create_time.toLong() )) {
                        values.add(
                            BarEntry(
                                i.toFloat(),
                                heartList.get(j).heart_rate.toFloat()
                            )
                        )
                        break
                    }
                }
            }
        }
        // Reached both for null or empty input and for a list where no item fell in hours 0 to 24.
        // Hiding the grid lines leaves only nodataView visible.
        if (values.isEmpty()) {
            dataBinding.heartChart.getAxisLeft().setDrawGridLines(false);
            dataBinding.heartChart.getAxisLeft().removeAllLimitLines();
            dataBinding.nodataView.visibility = View.VISIBLE
            dataBinding.heartChart.getXAxis().setDrawGridLines(false);
        } else {
            dataBinding.heartChart.getAxisLeft().setDrawGridLines(true);
            dataBinding.heartChart.getXAxis().setDrawGridLines(true);
            dataBinding.nodataView.visibility = View.GONE
        }


        // Once a data set exists, only its entries are replaced. Both LineData and the chart are
        // notified so the bounds are recalculated. Styling and the marker below are applied only
        // on the first call.
        if (dataBinding.heartChart.getData() != null && (dataBinding.heartChart.getData() as LineData).dataSetCount > 0) {
            var set1: LineDataSet = (dataBinding.heartChart.getData() as LineData).getDataSetByIndex(0) as LineDataSet
           set1.setValues(values)
            (dataBinding.heartChart.getData() as LineData).notifyDataChanged()
            dataBinding.heartChart.notifyDataSetChanged()
        } else {
            var set1: LineDataSet
            //设置数据1  参数1：数据源 参数2：图例名称
            set1 = LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            //设置圆点大小和颜色
            set1.setCircleSize(2f);
            set1.setCircleColor(resources.getColor(R.color.color_heart_cart));
            //设置折线颜色
            set1.setColor(resources.getColor(R.color.color_heart_cart_line));
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(1f)
            //填充折线下方区域
            set1.setDrawFilled(true);
            set1.setFillDrawable(resources.getDrawable(R.drawable.heart_measure_cart));

            var dataSets = ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the data sets
            //创建LineData对象 属于LineChart折线图的数据集合
            var data: LineData = LineData(dataSets)
            // 添加到图表中
            data.setValueTextColor(Color.WHITE);
            dataBinding.heartChart.setData(data);
            // The marker is attached only once, together with the data set, and the chart shows it
            // over a point when that point is highlighted.
            val mv: CustomMPLineChartMarkerView =
                CustomMPLineChartMarkerView(this, 2, 0)
            mv.setChartView(dataBinding.heartChart)
            dataBinding.heartChart.setMarker(mv) // Set the marker to the chart
            dataBinding.heartChart.setNoDataText("No chart data available! Try to figure it.");
            dataBinding.heartChart.setNoDataTextColor(Color.CYAN);
        }
        // Redraws the chart after either branch so new entries or grid changes appear.
        dataBinding.heartChart.invalidate();
    }

    /**
     * These callbacks are required by OnChartValueSelectedListener, which initchar registers.
     * Selection needs no handling here because the marker already shows the value.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }


}
