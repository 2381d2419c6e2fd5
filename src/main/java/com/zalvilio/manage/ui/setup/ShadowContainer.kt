/*
 * FrameLayout that paints a white rounded rectangle with a blurred shadow behind every visible
 * child, then lets the children draw on top. The shadow comes from a shadow layer on shadowPaint,
 * which is why the view renders in a software layer. The corner setter only repaints, while the
 * radius setter also rebuilds the shadow layer before repainting.
 */
package com.zalvilio.manage.ui.setup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A FrameLayout that draws a soft shadow under each visible child (used around the guide's
 * centre button in shadow_button). The padding leaves room for the shadow.
 */
class ShadowContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    var shadowRadius: Float = 8 * density
        set(value) {
            field = value
            shadowPaint.setShadowLayer(value, 0f, shadowDy, shadowColor)
            invalidate()
        }
    var cornerRadius: Float = 22 * density
        set(value) {
            field = value
            invalidate()
        }
    private val shadowDy = 3 * density
    /**
     * A black shadow at alpha 0x40 out of 0xFF, about 25 % opaque.
     */
    private val shadowColor = Color.argb(0x40, 0, 0, 0)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        setWillNotDraw(false)
        // Shadow layers on shapes are not drawn by older hardware-accelerated canvases, so the
        // view is rendered in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        shadowPaint.color = Color.WHITE
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.setShadowLayer(shadowRadius, 0f, shadowDy, shadowColor)
        // Adds default padding only when none was set, so a padding set in XML wins. With an 8 dp
        // radius and a 3 dp offset that gives 11 dp per side, e.g. 33 px at density 3. The padding
        // is not recomputed when shadowRadius changes later.
        if (paddingLeft == 0 && paddingTop == 0 && paddingRight == 0 && paddingBottom == 0) {
            val pad = (shadowRadius + shadowDy).toInt()
            setPadding(pad, pad, pad, pad)
        }
    }

    /**
     * The shadows are drawn before super.dispatchDraw, so they lie under the children; each
     * rectangle uses its child's bounds in this view's coordinates.
     */
    override fun dispatchDraw(canvas: Canvas) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            rect.set(
                child.left.toFloat(), child.top.toFloat(),
                child.right.toFloat(), child.bottom.toFloat()
            )
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint)
        }
        super.dispatchDraw(canvas)
    }
}
