package com.taltadex.officesuite.documents.viewer.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a ViewPager2, in the order they were added. */
class Latest_ViewPagerAdapter_search_module : FragmentStateAdapter {
    private val fragments = ArrayList<Fragment>()

    constructor(activity: FragmentActivity) : super(activity)

    /** Pages inside a fragment: kept by its child fragment manager and gone with it. */
    constructor(fragment: Fragment) : super(fragment)

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
