/*
 * Feeds pages to a ViewPager2 through FragmentStateAdapter, which calls getItemCount to size the
 * pager and createFragment once for each page position.
 */
package com.oblato.app.ext;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CustomViewExtKt$init$2 extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    protected CustomViewExtKt$init$2() {
        super((Fragment) null);
    }
}
