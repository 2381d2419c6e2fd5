/*
 * Draws a ring gauge: first a full circle in ringBackgroundColor, then a clockwise arc from twelve
 * o'clock in progressColor whose sweep is progress/max of 360 degrees. Every property setter calls
 * invalidate, so onDraw reads the current values on the next frame.
 */
package com.calvemex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with [progress] out of [max] (the temperature gauge).
 * The unfilled part of the ring is drawn in [backgroundColor].
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Float = 100f
        set(value) {
            // A zero or negative max becomes 1, so the division in onDraw never divides by zero.
            field = if (value > 0f) value else 1f
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            // Clamped against the max in force at the moment of setting (e.g. max 100, value 120
            // stores 100), so set max before progress.
            field = value.coerceIn(0f, max)
            invalidate()
        }

    var progressColor: Int = Color.parseColor("#5F7BFC")
        set(value) {
            field = value
            invalidate()
        }

    var ringBackgroundColor: Int = Color.parseColor("#E8ECFF")
        set(value) {
            field = value
            invalidate()
        }

    /** Width of the ring in px (8dp unless set). */
    var strokeWidth: Float = 8f * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring fits the largest square inside the padding.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        val half = strokeWidth / 2f
        // Centres that square on the longer side: e.g. a 200x100 view without padding gives size
        // 100 and left 50.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        // Inset by half the stroke so the stroke's outer edge stays inside the square.
        oval.set(left + half, top + half, left + size - half, top + size - half)
        paint.strokeWidth = strokeWidth
        paint.color = ringBackgroundColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        // e.g. progress 25 of max 100 sweeps 90 degrees, from -90 (top) to 0 (three o'clock).
        val sweep = 360f * progress / max
        if (sweep > 0f) {
            paint.color = progressColor
            canvas.drawArc(oval, -90f, sweep, false, paint)
        }
    }
}
