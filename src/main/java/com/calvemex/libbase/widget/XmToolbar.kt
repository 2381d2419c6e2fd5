package com.calvemex.libbase.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * The screens' title bar: a Toolbar whose title is shown centred, with a back arrow as the
 * navigation icon unless the layout sets another (setupToolbar wires the arrow to finish the
 * screen).
 */
class XmToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    /** Null only while the Toolbar constructor runs (it may set a title from the layout). */
    private var titleView: TextView? = null

    init {
        val pendingTitle = super.getTitle()
        super.setTitle(null)
        titleView = TextView(context).apply {
            gravity = Gravity.CENTER
            maxLines = 1
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_SIZE_SP)
            setTextColor(TITLE_COLOR)
            typeface = Typeface.DEFAULT_BOLD
            text = pendingTitle
        }
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        if (navigationIcon == null) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        }
    }

    override fun setTitle(title: CharSequence?) {
        val view = titleView
        if (view == null) super.setTitle(title) else view.text = title
    }

    override fun getTitle(): CharSequence? = titleView?.text ?: super.getTitle()

    private companion object {
        const val TITLE_SIZE_SP = 17f
        const val TITLE_COLOR = 0xFF333333.toInt()
    }
}
