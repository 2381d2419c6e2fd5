/*
 * Shows a button made of an icon and a label, inflated from video_button. Its normal, selected and
 * disabled icons come from the VideoItemView styleable attributes. toggle flips isSelect and swaps
 * between the normal and selected icons. setEnabled enables or disables both child views and picks
 * the icon and label colour for the new state.
 */
package com.selravia.push.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.selravia.yinling.R

class VideoButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var iconView: ImageView? = null
    private var nameView: TextView? = null
    var uneable: Drawable? = null
    var icon: Drawable? = null
    var selecticon: Drawable? = null
    var isSelect = false
    /**
     * This only sets the flag; the icon changes only on the next toggle or setEnabled call.
     */
    fun setIsSelect(select: Boolean) { isSelect = select }
    /**
     * JvmName avoids a JVM signature clash with the generated isSelect() getter of the property.
     */
    @JvmName("isSelectState") fun isSelect(): Boolean = isSelect

    init {
        initView(context, attrs, defStyleAttr)
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val view = inflate(context, R.layout.video_button, this)
        iconView = view.findViewById(androidx.media.R.id.icon)
        nameView = view.findViewById(R.id.name)
        // Attribute indices: 0 is the icon, 1 the selected icon, 2 the name, 3 the name colour
        // (white from the widget library by default) and 4 the disabled icon.
        val array = context.obtainStyledAttributes(attrs, R.styleable.VideoItemView, defStyle, 0)
        icon = array.getDrawable(0)
        selecticon = array.getDrawable(1)
        uneable = array.getDrawable(4)
        val name = array.getString(2)
        val nameColor = array.getColor(3, resources.getColor(com.calvemex.widget.R.color.white))
        array.recycle()
        if (null != iconView)
            iconView!!.setImageDrawable(icon)

        if (nameView != null) {
            nameView!!.text = name
        }
        if (nameView != null) {
            nameView!!.setTextColor(nameColor)
        }
    }

    fun setVideo_title(name: String) {
        // The !! throws NullPointerException if the layout has no view with the name id, unlike
        // the setters that check for null.
        nameView!!.text = "" + name
    }

    fun setVideo_title(resInt: Int) {
        nameView!!.setText(resInt)
    }

    fun toggle() {
        if (isSelect) {
            isSelect = false
            if (null != iconView)
                iconView!!.setImageDrawable(icon)
        } else {
            isSelect = true
            // Without a selected icon the flag still becomes true, but the icon stays unchanged.
            if (null != selecticon && null != iconView)
                iconView!!.setImageDrawable(selecticon)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (null != iconView)
            iconView!!.isEnabled = enabled
        if (null != nameView)
            nameView!!.isEnabled = enabled
        if (enabled) {
            if (null != nameView)
                // -0x1 is the ARGB int 0xFFFFFFFF, which replaces any colour taken from the name
                // colour attribute.
                nameView!!.setTextColor(-0x1)
            if (isSelect) {
                if (null != iconView)
                    // When no selected icon was given, the normal icon is shown.
                    iconView!!.setImageDrawable(selecticon ?: icon)
            } else {
                if (null != iconView)
                    iconView!!.setImageDrawable(icon)
            }
        } else {
            if (null != nameView)
                // -0x777778 is the ARGB int 0xFF888888.
                nameView!!.setTextColor(-0x777778)
            if (null != iconView)
                // The disabled icon is shown whether or not the view is selected; if that icon is
                // null, the image is cleared.
                iconView!!.setImageDrawable(uneable)
        }
    }

    fun setIconView(resInt: Int) {
        if (null != iconView)
            iconView!!.setImageResource(resInt)
    }

    fun setIconView(drawable: Drawable?) {
        if (null != iconView)
            iconView!!.setImageDrawable(drawable)
    }

    fun setVideo_title_color(titleColor: Int) {
        if (null != nameView)
            nameView!!.setTextColor(titleColor)
    }
}
