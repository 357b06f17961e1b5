/*
 * Helpers for the status bar and navigation bar of activities. Bar heights come either from the
 * platform's dimen resources or from the difference between the display's real metrics and the
 * metrics visible to the app, while NavigationBarInfoUtils decides whether gesture navigation lets
 * that check be skipped. Listeners for navigation-bar changes are held by the NavigationBarMonitor
 * singleton, which init registers with the Application, and inset changes on one activity are
 * reported through addWindowInsetsListener. setStatusBarDarkMode applies dark-mode flags only
 * where RomUtils reports support.
 */
package com.geetest.onelogin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.WindowInsets;

/**
 * 系统状态栏信息相关工具类
 */
public abstract class SystemBarUtils {

    /**
     * 初始化
     */
    public static void init(Application application) {
        NavigationBarMonitor.getInstance().register(application);
    }

    /**
     * 注册导航栏变化监听
     */
    public static void addOnNavigationBarListener(ResultCallback onNavigationBarListener) {
        NavigationBarMonitor.getInstance().addOnNavigationBarListener(onNavigationBarListener);
    }

    /**
     * 移除导航栏变化监听
     */
    public static void removeOnNavigationBarListener(ResultCallback onNavigationBarListener) {
        NavigationBarMonitor.getInstance().removeOnNavigationBarListener(onNavigationBarListener);
    }

    /**
     * 添加顶部外边距
     *
     * @param topMargin 顶部外边距
     */
    public static void addTopMargin(Activity activity, int topMargin, View... views) {
        // A null activity does nothing, and null entries among the views are skipped.
        if (activity == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                LayoutParams layoutParams = view.getLayoutParams();
                // 如果为 null, 新建外边距布局参数
                if (layoutParams == null) {
                    // A view without layout params gets new margin params that fill the parent in
                    // both directions, with only the top margin set.
                    MarginLayoutParams marginLayoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT);
                    marginLayoutParams.setMargins(0, topMargin, 0, 0);
                    view.setLayoutParams(marginLayoutParams);
                } else {
                    // Existing params must be MarginLayoutParams or a subclass, or this cast
                    // throws; the margin is added to the current top margin, so two calls with 24
                    // leave it 48 above where it started.
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin +
                                    topMargin, marginLayoutParams.rightMargin,
                            marginLayoutParams.bottomMargin);
                    view.setLayoutParams(marginLayoutParams);
                }
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the platform resource wasn't found, so the height is 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 是否采用手势导航模式
     */
    public static boolean isGestureNavigation(Context context) {
        return NavigationBarInfoUtils.getInfo(context).isGesture;
    }

    /**
     * 获取虚拟导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Returns the resource height for the current orientation whether or not a bar is actually
        // shown; computeNavigationBarHeight checks for presence first.
        return getNavigationBarResourceHeight(context);
    }

    /**
     * 获取虚拟导航栏高度
     */
    public static int computeNavigationBarHeight(Activity activity) {
        NavigationBarInfoUtils.NavigationBarInfo navigationBarInfo = NavigationBarInfoUtils.getInfo(activity);
        boolean needCompute = navigationBarInfo.computeFromMetrics;
        // 如果是手势导航,并且不需要检查导航栏
        if (navigationBarInfo.isGesture && !navigationBarInfo.checkNavigation) {
            Logger.info("isGesture and not need check navigation");
        } else {
            boolean hasNavigation;
            int navHeightByDiff = 0;
            // 保存屏幕尺寸
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics gives the full display and getMetrics the area available to the app,
            // so a positive difference in either direction is taken as space used by a navigation
            // bar.
            display.getRealMetrics(displayMetrics);
            int realDisplayHeight = displayMetrics.heightPixels;
            int realScreenWidth = displayMetrics.widthPixels;
            // 应用区域的高度
            display.getMetrics(displayMetrics);
            int withoutNavigationBarHeight = displayMetrics.heightPixels;
            // 有无导航栏
            int deltaWidth = realScreenWidth - displayMetrics.widthPixels;
            int deltaHeight = realDisplayHeight - withoutNavigationBarHeight;
            hasNavigation = (deltaWidth > 0) || (deltaHeight > 0);
            if (hasNavigation) {
                // 高度差
                if (needCompute) {
                    Configuration config = activity.getResources().getConfiguration();
                    if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        navHeightByDiff = Math.abs(deltaHeight);
                    } else {
                        navHeightByDiff = Math.abs(deltaWidth);
                    }
                } else {
                    navHeightByDiff = getNavigationBarResourceHeight(activity);
                    Logger.info("navigation bar height:" + navHeightByDiff);
                }
            } else {
                Logger.info("check navigation is 0");
            }
            return navHeightByDiff;
        }
        return 0;
    }

    /**
     * 检测是否有虚拟按键
     */
    public static boolean hasNavigationBar(Activity activity) {
        boolean hasNavigation;
        NavigationBarInfoUtils.NavigationBarInfo navigationBarInfo = NavigationBarInfoUtils.getInfo(activity);
        // Same early exit and metric comparison as computeNavigationBarHeight, returning only
        // whether a difference exists.
        if (navigationBarInfo.isGesture && !navigationBarInfo.checkNavigation) {
            return false;
        }

        // 保存屏幕尺寸
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        int realDisplayHeight = displayMetrics.heightPixels;
        int realScreenWidth = displayMetrics.widthPixels;
        // 应用区域的高度
        display.getMetrics(displayMetrics);
        int withoutNavigationBarHeight = displayMetrics.heightPixels;
        // 有无导航栏
        int deltaWidth = realScreenWidth - displayMetrics.widthPixels;
        int deltaHeight = realDisplayHeight - withoutNavigationBarHeight;
        hasNavigation = (deltaWidth > 0) || (deltaHeight > 0);

        return hasNavigation;
    }

    /**
     * 从系统资源获取虚拟导航栏高度
     */
    private static int getNavigationBarResourceHeight(Context context) {
        String resourceName = "navigation_bar_height";
        // Any non-portrait orientation, including undefined, switches to the landscape resource
        // name.
        if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            resourceName += "_landscape";
        }
        int result = 0;
        int resourceId = context.getResources().getIdentifier(resourceName, "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 添加状态栏和虚拟导航栏变化监听器
     */
    public static void addWindowInsetsListener(final Activity activity, final ResultCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        // Replaces any listener already set on the decor view.
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
                if (insets != null) {
                    int systemWindowInsetBottom = insets.getSystemWindowInsetBottom();
                    int navigationBarHeight = getNavigationBarHeight(activity);
                    Logger.info("systemWindowInsetBottom:" + systemWindowInsetBottom + " navHeight:" +
                            navigationBarHeight);
                    // A bar counts as present only when the bottom system inset equals the
                    // resource height exactly; e.g. an inset of 0 against a height of 126 reports
                    // false, still passing 126 as the height.
                    boolean hasNavigation = systemWindowInsetBottom == navigationBarHeight;
                    if (callback != null) {
                        callback.onResult(hasNavigation, navigationBarHeight);
                    }
                }
                // Delegating to the view's own handling keeps the default inset processing after
                // the callback.
                return view.onApplyWindowInsets(insets);
            }
        });
    }

    /**
     * 设置状态栏和导航栏的深色模式
     */
    public static void setStatusBarDarkMode(Activity activity, boolean statusBarDark, boolean navigationBarDark) {
        // The two checks are independent, so where both are supported the window extra flags and
        // the activity dark mode are both applied.
        if (RomUtils.supportsExtraFlagDarkMode()) {
            Window window = activity.getWindow();
            StatusBarUtils.setExtraFlag(window, "EXTRA_FLAG_STATUS_BAR_DARK_MODE", statusBarDark);
            StatusBarUtils.setExtraFlag(window, "EXTRA_FLAG_NAVIGATION_BAR_DARK_MODE", navigationBarDark);
        }
        if (RomUtils.supportsActivityDarkMode()) {
            StatusBarUtils.setDarkMode(activity, statusBarDark);
        }
    }
}
