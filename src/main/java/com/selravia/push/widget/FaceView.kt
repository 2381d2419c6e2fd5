/*
 * Shows a paged emoji-style picker: it inflates a layout that holds a ViewPager and a
 * DotSelectView. It then builds one four-column RecyclerView grid per page, with
 * FaceViewUtil.pageSize pages, each backed by a FaceViewItemAdapter for that page index. Item
 * clicks are passed on through faceViewClickListener with the face code string. Page changes move
 * the dot indicator.
 */
package com.selravia.push.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selravia.push.utils.FaceViewUtil
import com.selravia.yinling.R

class FaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * These lookups resolve on first use, and succeed only after the layout has been inflated in
     * init.
     */
    private val viewPager by lazy {
        findViewById<ViewPager>(R.id.face_pager)
    }
    private val dotView by lazy {
        findViewById<DotSelectView>(R.id.dot_view)
    }
    var pagerList = arrayListOf<RecyclerView>()
    var adapter: FaceViewPagerAdapter? = null
    var faceViewClickListener: ((String) -> Unit)? = null

    init {
        // Inflating must come before init(), because init reaches dotView and viewPager through
        // the lazy lookups.
        View.inflate(context, R.layout.layout_faceview, this)
        init()
    }
    private fun init() {
        repeat(FaceViewUtil.pageSize) {
            val v = RecyclerView(context)
            v.layoutManager = GridLayoutManager(v.context, 4)
            v.adapter = FaceViewItemAdapter(it).also {
                // faceViewClickListener is read at click time, so a listener assigned after
                // construction still receives the clicks.
                it.listener = { faceViewClickListener?.invoke(it) }
            }
            pagerList.add(v)
        }

        adapter = FaceViewPagerAdapter(pagerList)
        // There is one dot for each page, so the indices from onPageSelected line up with the
        // dots.
        dotView.setDotNumber(pagerList.size)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                dotView.setSelectedIndex(position)
            }
        })
    }

}
