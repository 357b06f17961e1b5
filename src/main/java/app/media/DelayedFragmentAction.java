/*
 * Runnable that runs a fragment action once both the fragment and its parent FragmentManager pass
 * the checks in FragmentTransactions. While the manager is unsafe, it reposts itself every 100 ms.
 * If the fragment itself is no longer safe, the action is dropped without retry.
 */
package app.media;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;

/** 延迟Fragment操作实现 */
public final class DelayedFragmentAction implements Runnable {
    public final Fragment fragment;
    public final Runnable action;
    
    public DelayedFragmentAction(Fragment fragment, Runnable action) {
        this.fragment = fragment;
        this.action = action;
    }
    
    @Override
    public void run() {
        try {
            if (FragmentTransactions.isFragmentSafe(fragment)) {
                if (FragmentTransactions.isManagerSafe(fragment.getParentFragmentManager())) {
                    // Raising the shared flag makes every isManagerSafe call during the action
                    // report unsafe, so nested safe operations are deferred until it finishes.
                    FragmentTransactions.executing.set(true);
                    action.run();
                    FragmentTransactions.executing.set(false);
                } else {
                    LogUtils.i(FragmentTransactions.TAG, "FragmentManager not safe, delaying execution again");
                    FragmentTransactions.mainHandler.postDelayed(this, 100);
                }
            }
        } catch (Exception e) {
            // Lowers the flag if the action throws; otherwise every later manager check would keep
            // failing.
            FragmentTransactions.executing.set(false);
            LogUtils.b(FragmentTransactions.TAG, "Error executing delayed safe operation: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
