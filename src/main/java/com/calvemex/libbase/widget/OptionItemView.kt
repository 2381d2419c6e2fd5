package com.calvemex.libbase.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calvemex.libbase.R
import com.calvemex.libbase.utils.extension.setMargin
import com.calvemex.libbase.utils.ui.getDp

/**
 * A settings row on a white card: icon, title, subtitle (with hint), optional second icon, red
 * dot and arrow, from the OptionItemView attributes. oiv_location (single, start, middle, end)
 * rounds the card's corners for a single row or the first and last row of a group; a single or
 * last row also gets a 10dp bottom margin.
 */
class OptionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val imageView: ImageView
    private val subImageView: ImageView
    private val divider: View
    private val redDot: ImageView
    private val indicatorView: ImageView
    private val rootItemView: View

    init {
        val view = View.inflate(context, R.layout.option_item_transparent, this)
        titleView = view.findViewById(R.id.titleView)
        subtitleView = view.findViewById(R.id.subtitle)
        imageView = view.findViewById(R.id.imageView)
        subImageView = view.findViewById(R.id.sub_imageView)
        divider = view.findViewById(R.id.divider)
        redDot = view.findViewById(R.id.update_dra)
        indicatorView = view.findViewById(R.id.indicatorView)
        rootItemView = view.findViewById(R.id.root)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView, defStyleAttr, 0)
        val icon = typedArray.getDrawable(R.styleable.OptionItemView_oiv_icon)
        val subIcon = typedArray.getDrawable(R.styleable.OptionItemView_oiv_subicon)
        val subIconWidth = typedArray.getDimension(R.styleable.OptionItemView_oiv_subicon_width, getDp(48f))
        val subIconHeight = typedArray.getDimension(R.styleable.OptionItemView_oiv_subicon_height, getDp(48f))
        val iconVisibility = typedArray.getInt(R.styleable.OptionItemView_oiv_icon_visibility, 0)
        val title = typedArray.getString(R.styleable.OptionItemView_oiv_title)
        val subtitle = typedArray.getString(R.styleable.OptionItemView_oiv_subtitle)
        val subtitleHint = typedArray.getString(R.styleable.OptionItemView_oiv_subtitlehint)
        val subtitleMaxWidth = typedArray.getDimension(R.styleable.OptionItemView_oiv_subtitle_maxwidth, getDp(150f))
        val showRed = typedArray.getBoolean(R.styleable.OptionItemView_oiv_red, false)
        val showArrow = typedArray.getBoolean(R.styleable.OptionItemView_oiv_arrow, true)
        val showDivider = typedArray.getBoolean(R.styleable.OptionItemView_oiv_divider, false)
        val location = typedArray.getInt(R.styleable.OptionItemView_oiv_location, LOCATION_SINGLE)
        typedArray.recycle()

        imageView.setImageDrawable(icon)
        if (subIcon != null) {
            subImageView.visibility = View.VISIBLE
            subImageView.setImageDrawable(subIcon)
            val params = subImageView.layoutParams
            params.width = subIconWidth.toInt()
            params.height = subIconHeight.toInt()
            subImageView.layoutParams = params
        } else {
            subImageView.visibility = View.GONE
        }
        titleView.text = title
        subtitleView.text = subtitle
        subtitleView.hint = subtitleHint
        subtitleView.maxWidth = subtitleMaxWidth.toInt()
        indicatorView.visibility = if (showArrow) View.VISIBLE else View.GONE
        divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        redDot.visibility = if (showRed) View.VISIBLE else View.GONE
        imageView.visibility = when (iconVisibility) {
            1 -> View.INVISIBLE
            2 -> View.GONE
            else -> View.VISIBLE
        }
        setLocation(location)
    }

    private fun setLocation(location: Int) {
        val r = getDp(10f)
        val radii = FloatArray(8)
        when (location) {
            LOCATION_SINGLE -> radii.fill(r)
            LOCATION_START -> radii.fill(r, 0, 4)
            LOCATION_END -> radii.fill(r, 4)
        }
        rootItemView.background = GradientDrawable().apply {
            setColor(CARD_COLOR)
            cornerRadii = radii
        }
        if (location == LOCATION_SINGLE || location == LOCATION_END) {
            rootItemView.setMargin(bottom = getDp(10))
        }
    }

    fun setTitle(name: String?) {
        titleView.text = name
    }

    fun setSubTitle(subTitle: String) {
        subtitleView.text = subTitle
    }

    fun getSubTitle(): String = (subtitleView.text ?: "").toString()

    private companion object {
        const val LOCATION_SINGLE = 0
        const val LOCATION_START = 1
        const val LOCATION_MIDDLE = 2
        const val LOCATION_END = 3
        const val CARD_COLOR = 0xFFFFFFFF.toInt()
    }
}
