/*
 * Switches a ViewPager2 to a page. A null pager is logged and ignored; otherwise
 * FragmentTransactions.setCurrentItemSafe moves to currentIndex with selectFragment.
 */
package app.media;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.l_2;

public final class ViewPager2ConfigHelper {

    public static void setPagerFragment(ViewPager2 pager, int currentIndex, final Fragment selectFragment) {
        if (pager == null) {
            l_2.b("ViewPager2ConfigHelper", "ViewPager2 is null");
            return;
        }
        FragmentTransactions.setCurrentItemSafe(pager, currentIndex, selectFragment);
    }

}
