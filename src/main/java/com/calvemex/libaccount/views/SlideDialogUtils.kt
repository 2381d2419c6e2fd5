package com.calvemex.libaccount.views

import android.content.Context

/**
 * Opens the SlideDialog number pickers of the wearer's profile and the heart-rate warnings. The
 * pick reaches [listener] as text; cancel and a tap outside close the dialog.
 */
object SlideDialogUtils {

    /** A picker of [minValue]..[maxValue] in steps of [interval], starting at [initValue]. */
    @JvmStatic
    fun showHeartDialog(
        context: Context,
        title: String,
        initValue: Int,
        minValue: Int,
        maxValue: Int,
        interval: Int,
        listener: SlideDialog.OnSelectListener
    ) {
        show(context, title, minValue, maxValue, interval, initValue, listener)
    }

    /** Age in years, 1 to 120. */
    @JvmStatic
    fun showAgeDialog(context: Context, age: Int, listener: SlideDialog.OnSelectListener) {
        show(context, "年龄", 1, 120, 1, age, listener)
    }

    /** Height in cm, 50 to 230. */
    @JvmStatic
    fun showHeightDialog(context: Context, height: Int, listener: SlideDialog.OnSelectListener) {
        show(context, "身高 (cm)", 50, 230, 1, height, listener)
    }

    /** Weight in kg, 10 to 200. */
    @JvmStatic
    fun showWeightDialog(context: Context, weight: Int, listener: SlideDialog.OnSelectListener) {
        show(context, "体重 (kg)", 10, 200, 1, weight, listener)
    }

    private fun show(
        context: Context,
        title: String,
        minValue: Int,
        maxValue: Int,
        interval: Int,
        initValue: Int,
        listener: SlideDialog.OnSelectListener
    ) {
        val start = initValue.coerceIn(minValue, maxValue)
        val dialog = SlideDialog(context, title, minValue, maxValue, interval, start, true, true)
        dialog.setOnSelectClickListener(listener)
        dialog.show()
    }
}
