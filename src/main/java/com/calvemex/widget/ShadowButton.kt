/*
 * A FrameLayout composite that inflates a button with a blur layer and two shadow views beneath
 * it. The two-argument constructor inflates the layout and stores the XML attributes.
 * onFinishInflate then looks up the children and applies the stored text and height, so those
 * fields must be set before it runs. The public setters later change text, enabled state, click
 * handling and colours on the child views found there.
 */
package com.calvemex.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import net.center.blurview.ShapeBlurView

class ShadowButton : FrameLayout {

  var buttonTextView: Button? = null
  private var shapeBlurView: ShapeBlurView? = null
  private var shadowWhite: View? = null
  private var shadowBlue: View? = null
  private var time: Long = 0
  private var btnString: String = ""
  private var btnHeight: Int? = -1
  private var btnColor: Int? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.button_shadow, this, true)
    val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowButton)
    // Returns a pixel size, or the default -1 when the attribute is absent. match_parent (-1) and
    // wrap_content (-2) are also non-positive, so the check in onFinishInflate skips all three and
    // keeps the XML heights.
    btnHeight = typeArray.getLayoutDimension(R.styleable.ShadowButton_btnHeight, -1)
    // A missing btnText makes getString return null, which leaves the text empty.
    btnString = typeArray.getString(R.styleable.ShadowButton_btnText) ?: ""
    btnColor = typeArray.getColor(R.styleable.ShadowButton_btnColor, -1)
    typeArray.recycle()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    buttonTextView = findViewById(R.id.btn_center)
    shapeBlurView = findViewById(R.id.blur)
    shadowWhite = findViewById(R.id.shadow_white)
    shadowBlue = findViewById(R.id.shadow_blue)
    shapeBlurView?.refreshView(
        ShapeBlurView.build(context)
            .setBlurMode(0)
            .setBorderColor(R.color.transparent))
    buttonTextView?.apply {
      text = btnString
      isClickable = true
      if (btnHeight!! > 0) {
        layoutParams = layoutParams.apply {
          height = btnHeight!!
        }
        // each shadow takes the button's height in its own layout params
        shadowBlue!!.layoutParams = shadowBlue!!.layoutParams.apply {
          height = btnHeight!!
        }
        shadowWhite!!.layoutParams = shadowWhite!!.layoutParams.apply {
          height = btnHeight!!
        }
      }
      // Re-measure so the changed heights and text take effect.
      this@ShadowButton.requestLayout()
    }
  }

  fun setButtonText(btnString: String) {
    buttonTextView?.text = btnString
  }

  /**
   * This overload treats its argument as a string resource id.
   */
  fun setButtonText(btnString: Int) {
    buttonTextView?.setText(btnString)
  }

  fun setBtnListener(listenerL: (() -> Unit)) {
    buttonTextView?.setOnClickListener {
      // ignore clicks within one second of the last accepted one
      if (SystemClock.elapsedRealtime() - time < 1000) return@setOnClickListener
      // Only accepted clicks move the timestamp. Clicks at 5000, 5600 and 6200 ms run the listener
      // at 5000 and 6200, because 6200 is measured from 5000.
      time = SystemClock.elapsedRealtime()
      listenerL()
    }
  }

  fun setBtnEnable(enable: Boolean) {
    buttonTextView?.isEnabled = enable
  }

  /**
   * Call only after inflation: the button access below uses !! and throws if the child has not
   * been found yet.
   */
  fun setRedButton() {
    shadowBlue?.setBackgroundResource(R.drawable.bg_red_shadow)
    shapeBlurView?.refreshView(
        ShapeBlurView.build(context)
            .setBlurMode(0)
            .setBorderColor(R.color.transparent)
    )
    buttonTextView!!.background = context.getDrawable(R.drawable.bg_red_gradient)
    requestLayout()
  }
}
