/*
 * Supplies a ViewPager with pages from a list of fragments that the caller keeps, and lets only
 * the page in view reach the resumed state.
 */
package com.zalvilio.manage.ui.setup.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class NormalViewPagerFragmentAdapter(var fragments: ArrayList<Fragment>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * POSITION_NONE makes every page be rebuilt on notifyDataSetChanged, so a changed fragments
     * list shows up.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageWidth(position: Int): Float {
        return 1f
    }
}
