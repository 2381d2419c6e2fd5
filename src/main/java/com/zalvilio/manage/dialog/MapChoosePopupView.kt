/*
 * A bottom popup that lets the user pick one of three map rows, or cancel. Each row is shown only
 * when `list` contains that row's string resource. Tapping a row passes a fixed index, 0, 1 or 2,
 * to `itemClickListener` and then closes the popup. Cancel closes it without a callback.
 */
package com.zalvilio.manage.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.calvemex.widget.R as WidgetR
import com.selravia.yinling.R

/**
 * `list` is matched against the localized `gdmap`, `txmap` and `bdmap` strings by equality, so
 * entries must be exactly those resource texts in the current locale.
 */
@SuppressLint("ViewConstructor")
class MapChoosePopupView(val list: List<String>, context: Context, val itemClickListener: (Int) -> Unit) :
    BottomPopupView(context) {

    lateinit var gdmapLinear: LinearLayout
    lateinit var txmapLinear: LinearLayout
    lateinit var bdmapLinear: LinearLayout
    lateinit var tvCancle: TextView


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_map_choose_view
    }

    override fun onCreate() {
        super.onCreate()

        gdmapLinear = findViewById(R.id.gdmap_linear)
        txmapLinear = findViewById(R.id.txmap_linear)
        bdmapLinear = findViewById(R.id.bdmap_linear)
        tvCancle = findViewById(WidgetR.id.tv_cancel)

        // The index is tied to the row, not to the position of the string in `list`. If `list`
        // holds only the `txmap` string, only the second row shows, and tapping it still reports
        // 1.
        gdmapLinear.setOnClickListener {
            itemClickListener.invoke(0)
            dismiss()
        }

        txmapLinear.setOnClickListener {
            itemClickListener.invoke(1)
            dismiss()
        }
        bdmapLinear.setOnClickListener {
            itemClickListener.invoke(2)
            dismiss()
        }
        tvCancle.setOnClickListener { dismiss() }

        val gdmap = context.resources.getString(R.string.gdmap)
        val txmap = context.resources.getString(R.string.txmap)
        val bdmap = context.resources.getString(R.string.bdmap)

        gdmapLinear.visibility = if (list.contains(gdmap)) View.VISIBLE else View.GONE
        txmapLinear.visibility = if (list.contains(txmap)) View.VISIBLE else View.GONE
        bdmapLinear.visibility = if (list.contains(bdmap)) View.VISIBLE else View.GONE
    }
}
