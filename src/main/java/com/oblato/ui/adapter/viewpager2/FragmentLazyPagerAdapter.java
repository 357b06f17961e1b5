/*
 * Hands a fixed list of fragments and their titles to a classic ViewPager, answering page count,
 * page and title straight from the two lists passed in.
 */
package com.oblato.ui.adapter.viewpager2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentLazyPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    /** only the page shown is resumed, the others wait (lazy loading) */
    public FragmentLazyPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment position, because the count comes from
        // fragments alone; a shorter list makes this throw IndexOutOfBoundsException.
        return titles.get(position);
    }
}
