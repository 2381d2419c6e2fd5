/*
 * Builds a settings-style row by inflating option_bind_specific into itself and applying the
 * OptionItemView XML attributes to the inflated children. The children are set: the icon, optional
 * sub-icon, title, subtitle with hint and maximum width, arrow, divider, red dot and bottom
 * margin. The init block must look up every child before the attributes are applied, because each
 * attribute writes straight into those views. The public setters later change the text, badge,
 * arrow, icon tint and icon size on the same cached children.
 */
package com.calvemex.libbase.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.calvemex.libbase.R
import com.calvemex.libbase.utils.extension.setMargin
import com.calvemex.libbase.utils.ui.getDp
import org.jetbrains.anko.textColor

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from XML.
 */
class BindSpecificItemView @JvmOverloads constructor(context : Context , attrs : AttributeSet? = null ,
                           defStyleAttr :Int = 0   ) : FrameLayout(context, attrs, defStyleAttr){
    /**
     * These are compared with the integer read from oiv_location. LOCATION_MIDDLE, like any
     * unlisted value, matches no branch in setLocationWithType.
     */
    companion object{
        private const val LOCATION_SINGLE = 0
        private const val LOCATION_START = 1
        private const val LOCATION_MIDDLE = 2
        private const val LOCATION_END = 3
    }

    private val titleView : TextView
    private val subtitleView : TextView
    private val imageView : ImageView
    private val subImageView : ImageView
    private val divider : View

    private val update_dra : ImageView
    private val update_num : TextView
    private val indicatorView : ImageView
    private val rootItemView : View

    init {



        // Passing this as the root attaches the inflated layout to this FrameLayout, so the
        // findViewById calls below search its children.
        val options = View.inflate(context, R.layout.option_bind_specific, this)
        titleView = options.findViewById(R.id.titleView)
        subtitleView = options.findViewById(R.id.subtitle)
        imageView = options.findViewById(R.id.imageView)
        subImageView =options.findViewById(R.id.sub_imageView)
        divider = options.findViewById(R.id.divider)

        update_dra = options.findViewById(R.id.update_dra)
        update_num = options.findViewById(R.id.update_num)
        indicatorView = options.findViewById(R.id.indicatorView)

        rootItemView = options.findViewById(R.id.root)

        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView, defStyleAttr, 0)
        val drawable = mTypedArray.getDrawable(R.styleable.OptionItemView_oiv_icon)
        val subDrawable = mTypedArray.getDrawable(R.styleable.OptionItemView_oiv_subicon)
        // The default 0 keeps the icon visible, 1 makes it INVISIBLE and 2 makes it GONE. Any
        // other value leaves the layout's own visibility.
        val imageVisibility = mTypedArray.getInt(R.styleable.OptionItemView_oiv_icon_visibility, 0)
        val title = mTypedArray.getString(R.styleable.OptionItemView_oiv_title)
        val subtitle = mTypedArray.getString(R.styleable.OptionItemView_oiv_subtitle)
        val subtitleHint = mTypedArray.getString(R.styleable.OptionItemView_oiv_subtitlehint)
        val subtitleMaxWidth = mTypedArray.getDimension(R.styleable.OptionItemView_oiv_subtitle_maxwidth, getDp( 150f))

        val arrow = mTypedArray.getBoolean(R.styleable.OptionItemView_oiv_arrow, true)
        val dividerVisibility = mTypedArray.getBoolean(R.styleable.OptionItemView_oiv_divider, false)


        val redVisibility = mTypedArray.getBoolean(R.styleable.OptionItemView_oiv_red,false)
        val location = mTypedArray.getInt(R.styleable.OptionItemView_oiv_location,0)
        mTypedArray.recycle()


        imageView.setImageDrawable(drawable)
        if(subDrawable != null){
            subImageView.visibility = View.VISIBLE
            subImageView.setImageDrawable(subDrawable)
        }else{
            subImageView.visibility = View.GONE

        }

        titleView.text = title
        subtitleView.text = subtitle
        subtitleView.hint = subtitleHint



        if (!arrow) indicatorView.visibility = View.GONE
        if (!dividerVisibility) divider.visibility = View.GONE

        // Only the dot is shown here. The number badge stays as the layout sets it until
        // setRedVisiable is called.
        if (redVisibility) update_dra.visibility = View.VISIBLE

        subtitleView.maxWidth = subtitleMaxWidth.toInt()


        setLocationWithType(location)

        when (imageVisibility) {
            0 -> imageView.visibility = View.VISIBLE
            1 -> imageView.visibility = View.INVISIBLE
            2 -> imageView.visibility = View.GONE
        }



    }


    /**
     * 0 1 2 3
     * 特殊类型的上下边距控制
     */
    private fun setLocationWithType(type : Int){
        // The radius is 10dp. For LOCATION_START only indices 0 to 3 of the eight-float array get
        // it, for LOCATION_END indices 4 to 7, and for LOCATION_SINGLE all eight.
        val shapeUp = getDp( 10f)
        val shapeSet = FloatArray(8).apply {
            when(type){
                LOCATION_SINGLE -> fill(shapeUp)
                LOCATION_START -> fill(shapeUp , 0 , 4)// 0 - 3
                LOCATION_END -> {
                    fill(shapeUp , 4 )
                    // Only the end position adds a 10dp bottom margin to the root item.
                    rootItemView.setMargin(bottom = getDp( 10))
                }
            }
        }

    }
    fun setTitle(name : String? ){
        titleView.text = name
    }

    fun setSubTitle(subTitle :String ){
        subtitleView.text = subTitle
    }
    fun setSubTitle(subTitle :String , @ColorInt color : Int){
        subtitleView.text = subTitle
        subtitleView.textColor = color
    }
    /**
     * A null text becomes an empty string, so callers always get a non-null value.
     */
    fun getSubTitle() = (subtitleView.text ?: "").toString()

    /**
     * The count is shown as decimal text, so 5 becomes "5". Hiding removes both the dot and the
     * number.
     */
    fun setRedVisiable(isShow :Boolean , number : Int){
        if (isShow){
            update_dra.visibility = View.VISIBLE
            update_num.visibility = View.VISIBLE
            update_num.text = number.toString()
        }else{
            update_dra.visibility = View.GONE
            update_num.visibility = View.GONE
        }
    }
    fun setIconTint(colorList : ColorStateList ){
        imageView.imageTintList = colorList
    }

    fun showArrow(isShow : Boolean){
        if (isShow) {
            indicatorView.visibility = View.VISIBLE
        } else {
            indicatorView.visibility = View.GONE
        }
    }
    fun getSubImageView() : ImageView{
        return subImageView
    }
    /**
     * The current params are changed and then assigned back so the view lays itself out again.
     */
    fun setIconWidth(width : Int){
        val  layoutParams = imageView.layoutParams
        layoutParams.width = width
        imageView.layoutParams = layoutParams
    }
    fun setIconHeight(height : Int){
        val  layoutParams = imageView.layoutParams
        layoutParams.height = height
        imageView.layoutParams = layoutParams
    }
}
