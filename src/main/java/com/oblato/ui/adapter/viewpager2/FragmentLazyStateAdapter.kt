/*
 * Feeds ViewPager2 from a fragment list, giving each page its fragment's hashCode as id so ids
 * follow fragments, not positions.
 */
package com.oblato.ui.adapter.viewpager2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 以 Fragment 的 hashCode 作为 itemId，兼容动态添加删除Fragment
 */
class FragmentLazyStateAdapter : FragmentStateAdapter {
    val fragments: List<Fragment>

    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    override fun containsItem(itemId: Long): Boolean {
        // Only ids of fragments still in the list count as present, so pages whose fragment left
        // the list are released.
        return fragments.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
         // Out-of-range positions get the first fragment, or a new blank Fragment when the list is
         // empty.
         return if (position in fragments.indices) fragments[position] else if (fragments.isNotEmpty()) fragments[0] else Fragment()
    }

    override fun getItemCount(): Int = fragments.size

    override fun getItemId(position: Int): Long {
        return if (position in fragments.indices) fragments[position].hashCode().toLong() else super.getItemId(position)
    }
}
