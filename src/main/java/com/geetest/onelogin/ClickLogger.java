// Written from its callers (missing from the tree): the trace of what happens on the auth page (views, taps, loading),
// kept in the SDK log. No second verification is ever pending here.
package com.geetest.onelogin;

import android.app.Dialog;
import android.view.View;

public abstract class ClickLogger {
    private static Dialog dialog;
    private static boolean loadingVisible;

    public static void setDialog(Dialog shown) {
        dialog = shown;
    }

    public static void registerViews(View... views) {
        Logger.debug("auth page views: " + views.length);
    }

    public static void onDialogCreated(Dialog created) {
        Logger.debug("auth page created: " + created);
    }

    public static void beforeShow(Dialog page) {
        Logger.debug("auth page before show");
    }

    public static void afterShow(Dialog page) {
        Logger.debug("auth page shown, same as presenter's: " + (page == dialog));
    }

    public static void onFocusChanged(Dialog page, boolean hasFocus) {
        Logger.debug("auth page focus: " + hasFocus);
    }

    public static void setLoadingVisible(boolean visible) {
        loadingVisible = visible;
    }

    public static void onLoadingStart() {
        Logger.debug("loading start, visible: " + loadingVisible);
    }

    public static void dismissLoading() {
        Logger.debug("loading dismissed");
    }

    public static boolean needOtherVerify() {
        return false;
    }

    public static void onAuthButtonClick() {
        Logger.debug("click: auth button");
    }

    public static void onReturn() {
        Logger.debug("click: return");
    }

    public static void onCancel() {
        Logger.debug("click: cancel");
    }

    public static void onChangeMethod() {
        Logger.debug("click: switch account");
    }

    public static void logClick(String tag, String value) {
        Logger.debug("click: " + tag + " " + value);
    }
}
