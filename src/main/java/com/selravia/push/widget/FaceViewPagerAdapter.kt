package com.selravia.push.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the emoji panel (FaceView): one ready-made grid per page, added to the pager when the
 * page is shown and removed when it is dropped.
 */
class FaceViewPagerAdapter(private val pagerList: List<RecyclerView>) : PagerAdapter() {

    override fun getCount(): Int = pagerList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pagerList[position]
        // A page view can have only one parent.
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
