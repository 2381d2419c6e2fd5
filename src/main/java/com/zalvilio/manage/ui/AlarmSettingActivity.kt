/*
 * Screen for creating or editing one alarm, with hour and minute pickers and a repeat-days line.
 * It sends add, update or delete requests to AlarmClockVM and closes when the matching LiveData
 * fires. alarmReceiver is the alarm passed in through the route; if it has none, initData creates
 * an empty one and repeatData starts blank. The repeat dialog returns day digits such as "135",
 * which become the text 一、三、五 and the repeatData string "1,3,5" used in later requests.
 * showRepeatDialog reuses repeatData to preselect days, and lastClick throttles how often the
 * dialog opens.
 */
package com.zalvilio.manage.ui

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvemex.libbase.dl.ARouterInjectable
import com.calvemex.libbase.extensions.setTapListener
import com.calvemex.libbase.utils.DateUtils
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libcommon.base.BaseVMActivity
import com.zalvilio.manage.dialog.DateSelectDialog
import com.zalvilio.manage.entity.AlarmReceiver
import com.zalvilio.manage.ui.disable.adapter.AppLockAdapter
import com.zalvilio.manage.ui.vm.AlarmClockVM
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivityAlarmSelectBinding
import org.jetbrains.anko.setTextColorResource
import java.util.Calendar
import java.util.Date

@Route(path = "/app/AlarmSettingActivity")
class AlarmSettingActivity(private val layoutId: Int = R.layout.activity_alarm_select) : BaseVMActivity<ActivityAlarmSelectBinding, AlarmClockVM>(),
		ARouterInjectable {
    override fun getLayoutId() = layoutId

	var dateSelectDialog: DateSelectDialog? = null
	/**
	 * Comma-separated day digits 1–7, for example "1,3,5"; empty means no repeat. Sent unchanged
	 * to add and update.
	 */
	var repeatData = "" // 重复日
	@JvmField
	var alarmReceiver: AlarmReceiver? = null   // 传递的参数
	/**
	 * Time in milliseconds of the last click that isDoubleClick let through.
	 */
	var lastClick: Long? = null // 最后点击

	private var hour: Int? = null //time 小时
	private var min: Int? = null //time 分钟
	var adapter: AppLockAdapter? = null

	/**
	 * Indexed by day digit minus one, so "1" maps to 一 and "7" maps to 日.
	 */
	private   val maplist = listOf("一","二","三","四","五","六","日")

	override fun onInject() {
		super.onInject()
		viewModel = ViewModelProvider(this, getViewModelFactory())
				.get(AlarmClockVM::class.java)
	}

	override fun setupToolbar(toolbar: Toolbar) {
		super.setupToolbar(toolbar)
		// 如果不为空　则是为编辑模式
		if (alarmReceiver?.id != null) {
			toolbar.title = getString(R.string.edit_alarm)
		}
	}

	override fun initView() {
		super.initView()
		adapter = AppLockAdapter()
		dateSelectDialog = DateSelectDialog()
		WindowUtils.setLightStatusBar(window)
		dataBinding.hourPicker.maxValue = 23
		dataBinding.hourPicker.minValue = 0
		dataBinding.minutePicker.maxValue = 59
		dataBinding.minutePicker.minValue = 0

		//修改numberpicker 的分割线颜色
		setNumberPickerDividerColor(dataBinding.hourPicker)
		setNumberPickerDividerColor(dataBinding.minutePicker)

		// Pads single digits so 5 shows as "05" while the stored value stays 5.
		dataBinding.minutePicker.setFormatter { value -> if (value > 9) "" + value else "0$value" }
		dataBinding.hourPicker.setFormatter { value -> if (value > 9) "" + value else "0$value" }
		if (alarmReceiver != null) { //编辑
			dataBinding.save.visibility = View.VISIBLE
			dataBinding.delete.visibility = View.VISIBLE
			dataBinding.btnAdd.visibility = View.GONE

			// time must be "H:M" text; "07:30" splits into 7 and 30. Input without a colon or with
			// non-numeric parts throws here.
			if (alarmReceiver!!.time != null) {
				val times = alarmReceiver!!.time!!.split(":").toTypedArray()
				setTime(times[0].toInt(), times[1].toInt())
			} else {
				//获取当前时间
				val calendar = Calendar.getInstance()
				setTime(calendar[Calendar.HOUR_OF_DAY],
						calendar[Calendar.MINUTE])
			}
			if (hour != null)
				dataBinding.hourPicker.value = hour!!
			if (min != null)
				dataBinding.minutePicker.value = min!!

			if (alarmReceiver!!.repeatWeeks.isNotEmpty()) {
				// repeatWeeks is read in the same comma format as repeatData.
				dataBinding.repeatTxt.text = getChineseDate(alarmReceiver!!.repeatWeeks)
			}
			dataBinding.repeatTxt.setTextColorResource(com.calvemex.widget.R.color.black)

			if (alarmReceiver!!.time != null) {
				val times = alarmReceiver!!.time!!.split(":").toTypedArray()
				setTime(times[0].toInt(), times[1].toInt())
				val dateCh = DateUtils.HH_MM_FORMAT_CH.parse(alarmReceiver!!.time)
				val date = Date()
				date.hours = dateCh.hours
				date.minutes = dateCh.minutes

				// After this line, time holds the parsed date's millisecond count as text, no
				// longer the "HH:mm" form read above.
				alarmReceiver!!.time = DateUtils.HH_MM_FORMAT_CH.parse(alarmReceiver!!.time).time.toString()
			}
		} else {
			//获取当前时间
			val calendar = Calendar.getInstance()
			setTime(calendar[Calendar.HOUR_OF_DAY],
					calendar[Calendar.MINUTE])
			if (hour != null)
				dataBinding.hourPicker.value = hour!!
			if (min != null)
				dataBinding.minutePicker.value = min!!
			dataBinding.save.visibility = View.GONE
			dataBinding.delete.visibility = View.GONE
			dataBinding.btnAdd.visibility = View.VISIBLE
		}
	}

	private  fun  setTime(time: Int , min : Int ){
		this.hour = time
		this.min = min

	}

	/**
	 * Uses reflection to find the picker's private field named mSelectionDivider and sets it to a
	 * white ColorDrawable. If the field is missing, nothing changes. Errors are printed and
	 * ignored, and the loop stops after the first match.
	 */
	private fun setNumberPickerDividerColor(number: NumberPicker) {
		val pickerFields = NumberPicker::class.java.declaredFields
		for (p in pickerFields) {
			if (p.name == "mSelectionDivider") {
				p.isAccessible = true
				try {
					p[number] = ColorDrawable(resources.getColor(com.calvemex.widget.R.color.white))
				} catch (e: IllegalArgumentException) {
					e.printStackTrace()
				} catch (e: Resources.NotFoundException) {
					e.printStackTrace()
				} catch (e: IllegalAccessException) {
					e.printStackTrace()
				}
				break
			}
		}
	}

	override fun initListener() {
		super.initListener()
		dataBinding.btnAdd.setTapListener {
			val hour = dataBinding.hourPicker.value
			val min = dataBinding.minutePicker.value

			val date = Date()
			date.hours = hour
			date.minutes = min
			val hourStr = if (date.hours < 10) "0${date.hours}" else "${date.hours}"
			val minStr = if (date.minutes < 10) "0${date.minutes}" else date.minutes.toString()


			// Picker values 7 and 5 are sent as "07:05".
			viewModel.addAlarmClock(repeatData, "", "1", "$hourStr:$minStr")
		}

		// The dialog returns digits with no separators. "1234567" shows as every day, empty shows
		// as no repeat, and "135" shows as 一、三、五. The same value is then stored in repeatData as
		// "1,3,5".
		dateSelectDialog?.confirmListener = {
			alarmReceiver?.repeatWeeks = it
			val chineseDate = when {
				it == "1234567" -> getString(R.string.every_day)
				it.isEmpty() -> getString(R.string.not_repeat)
				else -> {
					var c = ""
					it.toCharArray().forEach {
						c += maplist[it.toString().toInt()-1] + "、"
					}
					// Drops the trailing 、 left by the loop.
					c.substring(0, c.length - 1)
				}
			}
			dataBinding.repeatTxt.text = chineseDate
			dataBinding.repeatTxt.setTextColorResource(com.calvemex.widget.R.color.black_text)

			repeatData = if (it.isEmpty()) "" else it.toCharArray().joinToString(",")
		}

		dataBinding.repeatTxt.setOnClickListener {
			showRepeatDialog()
		}
		dataBinding.delete.setOnClickListener {
			// An alarm without an id has nothing stored to delete, so the screen just closes.
			if (alarmReceiver!!.id != null) {
				viewModel.deleteAlarmClock(alarmReceiver!!.id.toString())
			} else {
				finish()
			}

		}

		volumeControlStream = AudioManager.STREAM_MUSIC
		dataBinding.save.setTapListener {
			val hour = dataBinding.hourPicker.value
			val min = dataBinding.minutePicker.value


			val date = Date()
			date.hours = hour
			date.minutes = min
			val hourStr = if (date.hours < 10) "0${date.hours}" else "${date.hours}"
			val minStr = if (date.minutes < 10) "0${date.minutes}" else "${date.minutes}"

			// Sends the id and usable flag of the loaded alarm along with the current repeatData
			// and picker time.
			viewModel.updateAlarmClock(alarmReceiver!!.id.toString(), repeatData, "", alarmReceiver!!.usable.toString(), "$hourStr:$minStr")

		}


	}

	override fun initData() {
		super.initData()
		if (alarmReceiver == null) {
			alarmReceiver = AlarmReceiver()
		} else {
			// Seeds repeatData from the loaded alarm, so saving without opening the dialog keeps
			// its days.
			repeatData = alarmReceiver!!.repeatWeeks
		}
	}

	override fun observerData() {
		super.observerData()
		setupWithProgress(viewModel.progress)
		viewModel.deleteProgress.observe(this, {
			ToastUtils.toast(getString(R.string.delete_success))
			finish()
		})
		viewModel.updateProgress.observe(this, {
			ToastUtils.toast("修改成功")
			finish()

		})
		// The toast always shows, but the screen closes only when the value is true.
		viewModel.addProgress.observe(this, {
			ToastUtils.toast("添加成功")
			if (it)
				finish()
		})
	}


	private fun showRepeatDialog() {
		if (isDoubleClick()) {
			return
		}
		try {


			// Turns repeatData back into a list for the dialog's preselection. Empty or "0" gives
			// an empty list.
			val days =     if (repeatData == "1,2,3,4,5,6,7")
				arrayListOf(1, 2, 3, 4, 5, 6, 7)
			else {
				val list  = arrayListOf<Int>()
						if(repeatData == "0"){

						}else
							if (repeatData.isNotEmpty())
								repeatData.split(",").forEach {
									list.add(it.toInt())
								}
				list

			}

			dateSelectDialog?.selectList = days
			dateSelectDialog?.show(supportFragmentManager, "repeat")
		} catch (e: Exception) {

		}
	}
	/**
	 * 获取星期的中文格式
	 * @param date  星期格式:1,2,3,4,5,6,7
	 * @return 字符串：一、二....
	 */
	private fun getChineseDate(date: String): String {

		// "0" is treated the same as empty. Any seven entries count as every day, whatever their
		// values.
		return if (date.isEmpty() || date == "0") {
			"不重复"
		} else {
			val tempStrList = date.split(",")
			if (tempStrList.size == 7) {
				"每天"
			} else {
				var c = ""
				tempStrList.forEach {
					c += maplist[it.toInt() - 1] + "、"
				}
				c.substring(0, c.length - 1)
			}
		}

	}

	/**
	 * 判断双击间隔时间
	 * @return true if the interval since the last click is less than one second, false otherwise
	 */
	private fun isDoubleClick(): Boolean {
		// Blocked clicks do not move lastClick. With clicks at 0, 600 and 1100 ms, the click at
		// 600 is rejected, and the click at 1100 passes because 1100 − 0 ≥ 1000.
		val currentTime = System.currentTimeMillis()

		if (lastClick != null) {
			//如果两次点击间隔大于1秒 则为有效点击
			if (currentTime - lastClick!! < 1000) {
				//起到拦截的作用 不往下执行
				return true
			} else {
				lastClick = currentTime
			}
		} else {
			lastClick = currentTime
		}
		return false
	}

}
