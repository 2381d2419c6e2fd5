/*
 * Bottom sheet with a title, a list of bound watches and cancel and confirm buttons, all built in
 * code. show creates the dialog, shows it and returns it to the caller. The init block hands the
 * list, the current watch and the per-watch info map to DeviceAdapter and sets the content. On
 * confirm the dialog reads the adapter's current watch, dismisses, and calls onChosen on that
 * watch only when its userId differs from the watch passed in.
 */
package com.zalvilio.manage.ui.fragment.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.libcommon.db.entity.BindUserEntity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalvilio.manage.entity.BindUserInfo
import com.zalvilio.manage.ui.fragment.dialog.adapter.DeviceAdapter

/**
 * Bottom sheet listing the bound watches (DeviceAdapter rows) to pick the current one. The
 * picked watch is handed to the callback (as its receiver) only on confirm, and only when it is
 * not already the current one.
 */
class ChooseDeviceDialog private constructor(
    context: Context,
    list: List<BindUserEntity>,
    current: BindUserEntity,
    bindUserMap: Map<String, BindUserInfo>,
    private val onChosen: BindUserEntity.() -> Unit
) : BottomSheetDialog(context) {

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            list: List<BindUserEntity>,
            current: BindUserEntity,
            bindUserMap: Map<String, BindUserInfo>,
            onChosen: BindUserEntity.() -> Unit
        ): ChooseDeviceDialog {
            val dialog = ChooseDeviceDialog(context, list, current, bindUserMap, onChosen)
            dialog.show()
            return dialog
        }
    }

    /**
     * Both initializers run before init because Kotlin runs property initializers and init blocks
     * in declaration order; with init placed above them, the adapter would still be unset there.
     */
    private val adapter = DeviceAdapter()
    private val initial = current

    init {
        // A copy, so the adapter does not hold the caller's list itself.
        adapter.list = ArrayList(list)
        adapter.current = current
        adapter.bindUserMap = bindUserMap
        setContentView(buildContent(context))
    }

    /**
     * Converts dp to pixels with the screen density, truncating: dp(16) at density 2.75 gives 44.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics
    ).toInt()

    private fun buildContent(context: Context): LinearLayout {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(dp(16), dp(16), dp(16), dp(16))

        val title = TextView(context)
        title.text = "切换设备"
        title.setTextColor(Color.parseColor("#333333"))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        title.typeface = Typeface.DEFAULT_BOLD
        title.gravity = Gravity.CENTER
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val recycler = RecyclerView(context)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        val listParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        listParams.topMargin = dp(12)
        root.addView(recycler, listParams)

        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        val cancel = Button(context)
        cancel.text = "取消"
        cancel.setOnClickListener { dismiss() }
        val confirm = Button(context)
        confirm.text = "确定"
        confirm.setOnClickListener {
            // Read before dismiss and compared by userId rather than by object, so picking the
            // watch that was already current (same userId) only closes the sheet.
            val chosen = adapter.current
            dismiss()
            if (chosen.userId != initial.userId) {
                chosen.onChosen()
            }
        }
        // Zero width with weight 1 on each makes the two buttons share the row equally.
        buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        buttonParams.topMargin = dp(12)
        root.addView(buttons, buttonParams)
        return root
    }
}
