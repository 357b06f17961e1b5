/*
 * Rate-limits clicks across the whole process by comparing each call's time with the time of the
 * last accepted click.
 */
package com.geetest.onelogin;

/**
 * 点击过快检测
 */
public abstract class ClickThrottle {
    private static long lastClickTime;

    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        // Rejected clicks leave lastClickTime unchanged, so clicks 150 ms and then 300 ms after an
        // accepted one return true, then false.
        if (currentClickTime - lastClickTime <= 200) {
            flag = true;
        } else {
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
