/*
 * Page adapter backed by parallel fragment and title lists that must be assigned before the pager
 * first reads them.
 */
package com.oblato.ui.adapter.viewpager2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class FragmentLazyPagerAdapter : FragmentPagerAdapter {

    protected constructor(fragmentManager: FragmentManager) : super(fragmentManager)

    /**
     * Its size sets the page count; titles needs an entry for each position.
     */
    lateinit var fragments: List<Fragment>

    lateinit var titles: List<String>

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
