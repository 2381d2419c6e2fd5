/*
 * Two-tab header view that inflates layout_tab_top into itself and switches between a left and a
 * right tab. Each side has a selected and an unselected container, each with its own TextView. A
 * click shows the clicked side's selected variant and the other side's unselected one, swaps the
 * shared background drawable, then calls that side's callback. Views are looked up in init before
 * the listeners are attached, so every lateinit field is set before any click handler can read it.
 */
package com.zalvilio.manage.ui.intercept.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.selravia.yinling.R

class TabTopLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var tabTop: LinearLayout
    private lateinit var itemLeft: ConstraintLayout
    private lateinit var itemRight: ConstraintLayout

    private lateinit var leftSelected: ConstraintLayout
    private lateinit var leftUnselected: ConstraintLayout

    private lateinit var rightSelected: ConstraintLayout
    private lateinit var rightUnselected: ConstraintLayout

    private lateinit var tvLeftSelected: TextView
    private lateinit var tvLeftUnselected: TextView

    private lateinit var tvRightSelected: TextView
    private lateinit var tvRightUnselected: TextView

    init {
        // With attachToRoot set to true, the inflated views become children of this LinearLayout,
        // which is why the findViewById calls below can find them right away.
        LayoutInflater.from(context).inflate(R.layout.layout_tab_top, this, true)

        tabTop = findViewById(R.id.tab_top)
        itemLeft = findViewById(R.id.item_left)
        itemRight = findViewById(R.id.item_right)

        leftSelected = findViewById(R.id.left_selected)
        leftUnselected = findViewById(R.id.left_unselected)

        rightSelected = findViewById(R.id.right_selected)
        rightUnselected = findViewById(R.id.right_unselected)

        tvLeftSelected = findViewById(R.id.tv_left_selected)
        tvLeftUnselected = findViewById(R.id.tv_left_unselected)

        tvRightSelected = findViewById(R.id.tv_right_selected)
        tvRightUnselected = findViewById(R.id.tv_right_unselected)

        // Must stay after the lookups above, because the click handlers read those lateinit views.
        initListener()
    }


    /**
     * Initializers run in textual order, so this is assigned only after the init block. It is read
     * only inside click handlers, which fire later, so it is set by then.
     */
    private val mContext = context


    /**
     * Invoked after the visuals have switched. A null listener means a click only restyles the
     * tabs. Clicking the tab that is already selected reapplies the same styles and fires its
     * callback again.
     */
    var leftClickListener: (() -> Unit)? = null
    var rightClickListener: (() -> Unit)? = null

    private fun initListener() {
        itemLeft.setOnClickListener {
            // GONE rather than INVISIBLE removes the hidden variant from layout, so only one
            // container per side takes up space.
            tabTop.background = ContextCompat.getDrawable(mContext, R.drawable.tab_top_left)
            leftSelected.visibility = VISIBLE
            leftUnselected.visibility = GONE

            rightSelected.visibility = GONE
            rightUnselected.visibility = VISIBLE
            leftClickListener?.invoke()
        }
        itemRight.setOnClickListener {
            tabTop.background = ContextCompat.getDrawable(mContext, R.drawable.tab_top_right)
            leftSelected.visibility = GONE
            leftUnselected.visibility = VISIBLE

            rightSelected.visibility = VISIBLE
            rightUnselected.visibility = GONE
            rightClickListener?.invoke()

        }
    }

    /**
     * Both variants get the same text, so the label stays the same when the tab switches.
     */
    fun setLeftText(text: String) {
        tvLeftSelected.text = text
        tvLeftUnselected.text = text
    }
    fun setRightText(text: String) {
        tvRightSelected.text = text
        tvRightUnselected.text = text
    }
}
