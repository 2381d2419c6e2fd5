package com.zalvilio.manage.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The watch's battery on the home and map cards: an outline filled to [battery] percent, red at
 * 20 % or less, green above.
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The level shown, 0 to 100. */
    var battery = 0
        private set

    private val density = resources.displayMetrics.density
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        color = Color.parseColor("#666666")
    }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val rect = RectF()

    fun setBattery(level: Int) {
        battery = level.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = outline.strokeWidth
        val capWidth = 2 * density
        rect.set(stroke, stroke, width - capWidth - stroke, height - stroke)
        canvas.drawRoundRect(rect, 2 * density, 2 * density, outline)
        canvas.drawRect(rect.right, height * 0.3f, width.toFloat(), height * 0.7f, outline)
        fill.color = if (battery <= 20) Color.parseColor("#E53935") else Color.parseColor("#2EAD5B")
        val inner = 2 * stroke
        val full = rect.width() - 2 * inner
        canvas.drawRect(rect.left + inner, rect.top + inner, rect.left + inner + full * battery / 100f,
            rect.bottom - inner, fill)
    }
}
