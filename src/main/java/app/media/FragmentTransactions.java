/*
 * Coordinates fragment work on the main thread so it runs only while the Activity, Fragment and
 * FragmentManager are in a usable state. DelayedFragmentAction and SetCurrentItemTask share the
 * safety checks, and they, executeSafe and clearPending all use the one main-thread Handler. The
 * executing flag acts as a global pause: while it is true, isManagerSafe reports every manager
 * unsafe and posted work keeps retrying. clearPending raises the flag, drops all posted work and
 * releases the flag 100 ms later.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fragment事务安全工具类
 * 提供安全的Fragment操作方法
 */
public final class FragmentTransactions {
    /**
     * Package-private so the companion Runnables log under the same tag.
     */
    static final String TAG = "FragmentTransactionHelper";
    
    // 主线程Handler
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    // 标记是否正在执行Fragment事务
    public static final AtomicBoolean executing = new AtomicBoolean(false);
    
    // 待执行的延迟事务队列
    public static final ConcurrentLinkedQueue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();


    /**
     * 清除挂起的任务
     */
    public static void clearPending() {
        try {
            executing.set(true);
            // A null token removes every callback and message on this Handler, including queued
            // retries from executeSafe, DelayedFragmentAction and SetCurrentItemTask.
            mainHandler.removeCallbacksAndMessages(null);
            pendingTasks.clear();
            
            // 延迟重置执行状态
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    executing.set(false);
                    LogUtils.b(TAG, "All pending tasks cleared and execution state reset");
                }
            }, 100);
        } catch (Exception e) {
            LogUtils.b(TAG, "Error clearing pending tasks: " + e.getMessage());
            // 确保即使发生异常也能重置状态
            executing.set(false);
        }
    }
    
    /**
     * 检查Activity是否处于安全状态
     * @param activity 需要检查的Activity
     * @return true如果Activity安全可用
     */
    public static boolean isActivitySafe(FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        
        try {
            // An Activity in the middle of a configuration change counts as unsafe, as does one
            // that is finishing or destroyed.
            return !activity.isFinishing() 
                && !activity.isDestroyed() 
                && !activity.isChangingConfigurations();
        } catch (Exception e) {
            LogUtils.b(TAG, "Error checking activity state: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * 检查FragmentManager是否处于安全状态
     * @param fragmentManager 需要检查的FragmentManager
     * @return true如果FragmentManager安全可用
     */
    public static boolean isManagerSafe(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        
        try {
            // Once state is saved, committing a transaction throws IllegalStateException, which is
            // why a saved state counts as unsafe.
            boolean isStateSaved = fragmentManager.isStateSaved();
            boolean isDestroyed = fragmentManager.isDestroyed();
            boolean isExecuting = executing.get();
            
            // 仅在需要时记录日志
            if (isStateSaved || isDestroyed || isExecuting) {
                LogUtils.i(TAG, "FragmentManager not safe - isStateSaved: " + isStateSaved + ", isDestroyed: " + isDestroyed + ", isExecuting: " + isExecuting);
            }
            
            return !isStateSaved && !isDestroyed && !isExecuting;
        } catch (Exception e) {
            LogUtils.b(TAG, "Error checking FragmentManager state: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * 检查Fragment是否处于安全状态
     * @param fragment 需要检查的Fragment
     * @return true如果Fragment安全可用
     */
    public static boolean isFragmentSafe(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        
        try {
            boolean fragmentState = fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving();
            boolean activityState = fragment.getActivity() != null && 
                                  !fragment.getActivity().isFinishing() && 
                                  !fragment.getActivity().isDestroyed();
            // A fragment with no view yet passes; one with a view needs that view attached to a
            // window.
            boolean viewState = fragment.getView() == null || 
                              fragment.getView().isAttachedToWindow();
            
            // 检查所有关键状态
            return fragmentState && activityState && viewState;
        } catch (Exception e) {
            LogUtils.b(TAG, "Error checking fragment state: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * 安全地执行Fragment事务
     * @param activity FragmentActivity实例
     * @param runnable 需要执行的操作
     */
    public static void executeSafe(FragmentActivity activity, Runnable runnable) {
        if (!isActivitySafe(activity)) {
            LogUtils.b(TAG, "Activity is not safe for execution");
            return;
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked again inside the posted Runnable because the Activity may finish
                    // between posting and running; if it has, the work is dropped.
                    if (isActivitySafe(activity)) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (isManagerSafe(fragmentManager)) {
                            runnable.run();
                        } else {
                            LogUtils.i(TAG, "FragmentManager not safe, retrying in 50ms");
                            // Reposts the same anonymous Runnable with no retry limit, polling
                            // every 50 ms until the manager is safe or the Activity stops being
                            // safe.
                            mainHandler.postDelayed(this, 50);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.b(TAG, "Error executing safe activity operation: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * 安全地设置ViewPager2的当前页面
     * @param viewPager ViewPager2实例
     * @param position 要设置的页面位置
     * @param fragment 相关的Fragment
     */
    public static void setCurrentItemSafe(ViewPager2 viewPager, int position, Fragment fragment) {
        if (viewPager == null) {
            LogUtils.b(TAG, "ViewPager2 is null");
            return;
        }

        // A null fragment passes this check; only a non-null fragment must be added and attached.
        if (fragment != null && (!fragment.isAdded() || fragment.isDetached())) {
            LogUtils.b(TAG, "Fragment is not in valid state");
            return;
        }

        // A one-element array gives the task a mutable counter that persists across its reposts.
        final int[] retryCounter = {0};
        
        SetCurrentItemTask task = new SetCurrentItemTask(fragment, position, viewPager, retryCounter);
        mainHandler.post(task);

    }
}
