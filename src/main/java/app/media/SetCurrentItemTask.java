/*
 * Runnable that moves a ViewPager2 to a page once three checks pass: the owning fragment is still
 * attached, the position is within the adapter, and the fragment's parent FragmentManager is safe.
 * While the manager is unsafe, or setCurrentItem throws IllegalStateException, it reposts itself
 * on the shared main Handler with growing delays, up to maxRetries times in total.
 */
package app.media;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;

/** 设置当前项任务实现 */
public final class SetCurrentItemTask implements Runnable {
    public final Fragment fragment;
    public final int position;
    public final ViewPager2 pager;
    public final boolean smoothScroll;
    /**
     * One-element array supplied by the caller; the count survives reposts of this same instance,
     * and both retry paths draw from it.
     */
    public final int[] retryCounter;
    public final int maxRetries;
    
    public SetCurrentItemTask(Fragment fragment, int position, ViewPager2 pager, int[] retryCounter) {
        this.fragment = fragment;
        this.position = position;
        this.pager = pager;
        // The constructor fixes this to false, so the page changes without an animated scroll.
        this.smoothScroll = false;
        this.retryCounter = retryCounter;
        this.maxRetries = 3;
    }
    
    @Override
    public void run() {
        try {
            // 再次检查状态
            if (fragment != null && fragment.isAdded() && !fragment.isDetached()) {
                int itemCount = pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
                // With no adapter the count is 0, so every position is rejected; with 5 items, 0
                // to 4 pass and 5 does not.
                if (position >= 0 && position < itemCount) {
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    if (FragmentTransactions.isManagerSafe(fragmentManager)) {
                        pager.setCurrentItem(position, smoothScroll);
                    } else {
                        if (retryCounter[0] < maxRetries) {
                            retryCounter[0]++;
                            LogUtils.i(FragmentTransactions.TAG, "FragmentManager not safe, retrying setCurrentItem, attempt " + retryCounter[0]);
                            // FragmentManager不安全，延迟重试
                            FragmentTransactions.mainHandler.postDelayed(this, 100 * retryCounter[0]);
                        } else {
                            LogUtils.b(FragmentTransactions.TAG, "Failed to set current item after " + maxRetries + " retries");
                        }
                    }
                } else {
                    LogUtils.b(FragmentTransactions.TAG, "Invalid position: " + position);
                }
            }
        } catch (IllegalStateException e) {
            LogUtils.b(FragmentTransactions.TAG, "IllegalStateException in setCurrentItem: " + e.getMessage());
            if (retryCounter[0] < maxRetries) {
                retryCounter[0]++;
                FragmentTransactions.mainHandler.postDelayed(this, 100 * retryCounter[0]);
            }
        } catch (Exception e) {
            LogUtils.b(FragmentTransactions.TAG, "Error setting ViewPager2 current item: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
