/*
 * Clips the image to a rounded rectangle that is rebuilt whenever the size or the radius changes.
 * While the view has no size, the path stays empty and the image draws unclipped.
 */
package com.calvemex.libaccount.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView with rounded corners ([radius] px, 12dp unless set): the app logo on the About
 * screen.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var radius: Float = 12f * resources.displayMetrics.density
        set(value) {
            field = value
            // Rebuilds the path so the new radius applies at once; before layout, width and height
            // are 0 and the path stays empty.
            updatePath(width, height)
            invalidate()
        }

    private val clipPath = Path()
    private val rect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath(w, h)
    }

    private fun updatePath(w: Int, h: Int) {
        clipPath.reset()
        // A zero size leaves the path empty, and onDraw then skips the clip.
        if (w > 0 && h > 0) {
            rect.set(0f, 0f, w.toFloat(), h.toFloat())
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (clipPath.isEmpty) {
            super.onDraw(canvas)
            return
        }
        // Saving and restoring limits the clip to the image drawing, so later drawing on this
        // canvas is not cut.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
