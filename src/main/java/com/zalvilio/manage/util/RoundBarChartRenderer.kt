/*
 * Draws each bar itself instead of using the base renderer's bar drawing. For every entry it
 * builds a rectangle in value space from zero to the animated y, maps it to pixels with the data
 * set's transformer, and draws it as a rounded rectangle. Bars left of the viewport are skipped.
 * Drawing stops at the first bar past the right edge, so entries must come in ascending x.
 */
package com.zalvilio.manage.util

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the bars of the step-history chart with rounded tops and bottoms (corner radius = half
 * the bar width on screen, at most 10 px).
 */
class RoundBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Reused for every bar so drawing allocates nothing. It holds value coordinates until
     * rectValueToPixel turns them into pixels in place.
     */
    private val barRect = RectF()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val barData = mChart.barData ?: return
        val trans = mChart.getTransformer(dataSet.axisDependency)
        // barWidth is in x-axis units. For example, a width of 0.6 gives the bar at x = 5 the span
        // 4.7 to 5.3.
        val halfWidth = barData.barWidth / 2f
        val phaseY = mAnimator.phaseY
        for (i in 0 until dataSet.entryCount) {
            val entry = dataSet.getEntryForIndex(i) ?: continue
            val y = entry.y
            // Top and bottom are chosen so the bar always reaches zero. At phase 0.5, y = 40 gives
            // 20 and 0, and y = -40 gives 0 and -20.
            barRect.set(
                entry.x - halfWidth,
                if (y >= 0) y * phaseY else 0f,
                entry.x + halfWidth,
                if (y >= 0) 0f else y * phaseY
            )
            trans.rectValueToPixel(barRect)
            // A bar ending left of the view is skipped. The first bar starting past the right edge
            // ends the loop, because later entries lie further right.
            if (!mViewPortHandler.isInBoundsLeft(barRect.right)) continue
            if (!mViewPortHandler.isInBoundsRight(barRect.left)) break
            mRenderPaint.color = dataSet.getColor(i)
            // Half the pixel width makes narrow bars fully rounded. A 12 px bar gets radius 6,
            // while a 40 px bar is capped at 10.
            val radius = Math.min(barRect.width() / 2f, 10f)
            c.drawRoundRect(barRect, radius, radius, mRenderPaint)
        }
    }
}
