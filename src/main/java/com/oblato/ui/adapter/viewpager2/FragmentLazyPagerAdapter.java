package com.oblato.ui.adapter.viewpager2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentLazyPagerAdapter extends FragmentPagerAdapter {

    protected FragmentLazyPagerAdapter() {
        super(null);
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final Fragment getItem(int position) {
        throw null;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        throw null;
    }
}
