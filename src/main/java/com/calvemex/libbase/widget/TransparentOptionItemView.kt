/*
 * A settings row on a transparent background: it inflates its own layout into itself and sets it
 * up once, in init, from OptionItemView XML attributes. Those attributes set the title, subtitle
 * and hint, the main and secondary icons, the arrow, divider and red badge, and a location type.
 * After construction, the public setters change single child views directly. The location type is
 * handled by setLocationWithType, which subclasses may override and which also runs during init.
 */
package com.calvemex.libbase.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calvemex.libbase.R
import com.calvemex.libbase.utils.extension.setMargin
import com.calvemex.libbase.utils.ui.getDp
import kotlin.collections.fill
import org.jetbrains.anko.textColor

/**
 *    desc   : 透明背景 设置项
 */
open class TransparentOptionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val imageView: ImageView
    private val subImageView: ImageView
    private val divider: View
    private val update_dra: ImageView
    private val update_num: TextView
    private val indicatorView: ImageView
    private val rootItemView:View

    init {
        // Passing this as the root attaches the inflated children to this FrameLayout, so every
        // lookup below searches the newly added children.
        val view = View.inflate(context, R.layout.option_item_transparent, this)

        titleView = view.findViewById(R.id.titleView)
        subtitleView = view.findViewById(R.id.subtitle)
        imageView = view.findViewById(R.id.imageView)
        subImageView = view.findViewById(R.id.sub_imageView)
        divider = view.findViewById(R.id.divider)
        update_dra = view.findViewById(R.id.update_dra)
        update_num = view.findViewById(R.id.update_num)
        indicatorView = view.findViewById(R.id.indicatorView)
        rootItemView = view.findViewById(R.id.root)
        // Attributes are read with the caller's defStyleAttr and recycled at the end of the reads,
        // before any child view is touched.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView, defStyleAttr, 0)
        val iconDrawable = typedArray.getDrawable(R.styleable.OptionItemView_oiv_icon)
        val subiconDrawable = typedArray.getDrawable(R.styleable.OptionItemView_oiv_subicon)
        // getDimension returns pixels; the 48dp fallback is converted by getDp, so a missing
        // attribute gives a 48dp secondary icon.
        val subiconDrawableWidth = typedArray.getDimension(R.styleable.OptionItemView_oiv_subicon_width, getDp(48f))
        val subiconDrawableHeight = typedArray.getDimension(R.styleable.OptionItemView_oiv_subicon_height, getDp(48f))
        // Mapped in the when below: 0 is VISIBLE, 1 is INVISIBLE, 2 is GONE, and any other value
        // leaves the layout's own visibility.
        val iconVisibility = typedArray.getInt(R.styleable.OptionItemView_oiv_icon_visibility, 0)
        val titleText = typedArray.getString(R.styleable.OptionItemView_oiv_title)
        val subtitleText = typedArray.getString(R.styleable.OptionItemView_oiv_subtitle)
        val subtitleHint = typedArray.getString(R.styleable.OptionItemView_oiv_subtitlehint)
        val subtitle_maxwidth =
            typedArray.getDimension(R.styleable.OptionItemView_oiv_subtitle_maxwidth, getDp(150f))
        val showUdpate_dra = typedArray.getBoolean(R.styleable.OptionItemView_oiv_red, false)
        // The arrow is shown by default; the divider and the red dot are hidden unless the XML
        // turns them on.
        val showIndicator = typedArray.getBoolean(R.styleable.OptionItemView_oiv_arrow, true)
        val showDivider = typedArray.getBoolean(R.styleable.OptionItemView_oiv_divider, false)
        val type = typedArray.getInt(R.styleable.OptionItemView_oiv_location, 0)
        typedArray.recycle()
        // 设置主图
        imageView.setImageDrawable(iconDrawable)
        // 设置次图
        if (subiconDrawable != null) {
            // 有次图
            subImageView.visibility = View.VISIBLE
            subImageView.setImageDrawable(subiconDrawable)
            // 设置尺寸
            val layoutParams = subImageView.layoutParams
            layoutParams.width = subiconDrawableWidth.toInt()
            layoutParams.height = subiconDrawableHeight.toInt()
            subImageView.layoutParams = layoutParams
        } else {
            // 没有次图
            subImageView.visibility = View.GONE
        }
        titleView.text = titleText
        subtitleView.text = subtitleText
        subtitleView.hint = subtitleHint
        // These flags only hide or show views; when a flag has its default value, the visibility
        // set by the inflated layout stays.
        if (!showIndicator) indicatorView.visibility = View.GONE
        if (!showDivider) divider.visibility = View.GONE
        // Only the dot is shown here; update_num keeps its layout visibility until setRedVisiable
        // is called.
        if (showUdpate_dra) update_dra.visibility = View.VISIBLE
        subtitleView.maxWidth = subtitle_maxwidth.toInt()
        // With no oiv_location attribute, the type is 0, which selects LOCATION_SINGLE.
        setLocationWithType(type)
        when (iconVisibility) {
            0 -> {
                imageView.visibility = View.VISIBLE
            }
            1 -> {
                imageView.visibility = View.INVISIBLE
            }
            2 -> {
                imageView.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * 显示位置
     */
    protected open fun setLocationWithType(type: Int) {
        // 10dp converted to pixels, used as each corner radius.
        val r = getDp(10f)
        // top_left top_right bottom_right bottom_left
        val ipt = FloatArray(8)
        when (type) {
            LOCATION_START -> {
                ipt.fill(r, 0, 4)
            }
            LOCATION_MIDDLE -> {
            }
            // fill(r, 4) fills from index 4 to the end, which covers the two bottom corners.
            LOCATION_END -> {
                ipt.fill(r, 4)
                // END and SINGLE rows pass 10dp as the fourth setMargin argument and null for the
                // rest.
                rootItemView.setMargin(null,null,null,getDp(10))
            }
            LOCATION_SINGLE -> {
                ipt.fill(r)
                rootItemView.setMargin(null,null,null,getDp(10))
            }
        }

    }

    fun setTitle(name:String?){
        titleView.text = name
    }
    fun setSubTitle(subTitle:String){
        subtitleView.text = subTitle
    }
    /**
     * textColor comes from Anko and takes a color int, not a resource id.
     */
    fun setSubTitle(subTitle:String ,color:Int){
        subtitleView.text = subTitle
        subtitleView.textColor = color
    }
    fun getSubTitle():String{
        // Falls back to an empty string if text is null.
        return (subtitleView.text ?: "").toString()
    }
    /**
     * The number is updated only when visible is true; hiding sets both the dot and the number to
     * GONE.
     */
    fun setRedVisiable(visible:Boolean ,value:Int){
       if (visible){
           update_dra.visibility=View.VISIBLE
           update_num.visibility = View.VISIBLE
           update_num.text = value.toString()
       }else{
           update_dra.visibility=View.GONE
           update_num.visibility = View.GONE
       }
    }
    fun setIconTint(tint:ColorStateList){
        imageView.imageTintList = tint
    }
    /**
     * The width is in pixels; reassigning layoutParams makes the view lay out again.
     */
    fun setIconWidth(width:Int){
        val layoutParams = imageView.layoutParams
        layoutParams.width = width
        imageView.layoutParams = layoutParams
    }
    fun setIconHeight(height:Int){
        val layoutParams = imageView.layoutParams
        layoutParams.height = height
        imageView.layoutParams = layoutParams
    }
    fun showArrow(show:Boolean){
        if (show){
           indicatorView.visibility = View.VISIBLE
        }else{
            indicatorView.visibility = View.GONE
        }
    }
    /**
     * Gives callers the secondary icon view, so they can change it after the attributes set in
     * init.
     */
    fun getSubImageView():ImageView{
        return subImageView
    }
    companion object {
        /**
         * Compared against the oiv_location integer in setLocationWithType; MIDDLE leaves every
         * radius at zero and adds no margin.
         */
        private const val LOCATION_SINGLE = 0
        private const val LOCATION_START = 1
        private const val LOCATION_MIDDLE = 2
        private const val LOCATION_END = 3
    }


}
