/*
 * Feeds a list of fragments to a ViewPager as full-width pages and makes the pager rebuild all
 * pages whenever the adapter is notified of a change.
 */
package com.zalvilio.manage.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * With this behavior only the shown fragment is resumed; the others stop at STARTED.
 */
class BindChildAdapter(var fragments: ArrayList<Fragment>,fm: FragmentManager) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE tells the pager every page is gone on notifyDataSetChanged, so after
        // fragments is replaced each page is built again from getItem.
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageWidth(position: Int): Float {
        return 1f
    }
}
