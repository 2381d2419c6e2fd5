/*
 * Bottom-sheet dialog for choosing a time of day, built the same way as TimeDialog but inflating
 * dialog_time_select by default. Settings made before the view exists (title, preset hour and
 * minute, type tag, listener) are read once in initView and initListener. Confirm forwards the two
 * wheel values and the tag to confirmListener, then closes the sheet. Cancel only closes it.
 */
package com.zalvilio.manage.dialog

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.NumberPicker
import com.calvemex.libbase.base.BaseBottomSheetDialogFragment
import com.selravia.yinling.R
import com.selravia.yinling.databinding.DialogTimeSelectBinding
import java.util.Date

class TimeSelectDialog(private val layoutId: Int = R.layout.dialog_time_select) :
    BaseBottomSheetDialogFragment<DialogTimeSelectBinding>() {
    /**
     * Called with the hour, the minute and the tag from setType. The tag is null unless setType
     * ran.
     */
    var confirmListener: ((hour: Int, min: Int, type: Int?) -> Unit)? = null
    var title: String = "时间设置"
    /**
     * Null means no preset, so the wheel keeps its default position.
     */
    private var hour: Int? = null
    private var min: Int? = null
    private var type: Int? = null

    override fun getLayoutId(): Int = layoutId
    override fun initView() {
        super.initView()
        dataBinding.title.text = title
        setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        dataBinding.hourPicker.maxValue = 23
        dataBinding.hourPicker.minValue = 0
        dataBinding.minutePicker.maxValue = 59
        dataBinding.minutePicker.minValue = 0
        setNumberPickerDividerColor(dataBinding.hourPicker)
        setNumberPickerDividerColor(dataBinding.minutePicker)
        // Shows 7 as "07" and 45 as "45", so both wheels always show two digits.
        dataBinding.minutePicker.formatter =
            NumberPicker.Formatter { i -> if (i > 9) "" + i else "0$i" }
        dataBinding.hourPicker.formatter =
            NumberPicker.Formatter { i -> if (i > 9) "" + i else "0$i" }
        // Runs after minValue and maxValue are set, so the preset is checked against 0–23 and
        // 0–59.
        if (null != hour) {
            dataBinding.hourPicker.value = hour!!
        }
        if (null != min) {
            dataBinding.minutePicker.value = min!!
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.confirmBtn.setOnClickListener {
            // Confirm is ignored while no listener is set, so the sheet does not close.
            if (confirmListener != null) {
                val d = Date()
                val hour = dataBinding.hourPicker.value
                val min = dataBinding.minutePicker.value
                d.hours = hour
                d.minutes = min
                confirmListener?.invoke(hour, min, type)
                dismiss()
            }
        }
        dataBinding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    fun setType(typePara: Int) {
        this.type = typePara
    }

    /**
     * The values take effect only if this is called before initView runs. Later calls change the
     * fields but not the visible wheels.
     */
    fun setTimeValue(hour: Int, min: Int) {
        this.hour = hour
        this.min = min
    }

    /**
     * 修改NumberPicker分割线的颜色值
     */

    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        // Scans NumberPicker's declared fields for the private selection-divider field and swaps
        // its drawable for a white ColorDrawable through reflection.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                // Reflection and resource-lookup errors are printed and swallowed, leaving the
                // stock divider in place.
                try {
                    val colorDrawable = ColorDrawable(resources.getColor(com.calvemex.widget.R.color.white))
                    pf[numberPicker] = colorDrawable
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * 将View设置为全屏Immersive模式
     */

    fun fullScreenImmersive(view: View) {
        // The sticky immersive flag lets a swipe show the bars briefly before they hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            view.systemUiVisibility = uiOptions
        }
    }

    override fun showDialog() {
        super.showDialog()
    }

    companion object

}
