/*
 * Mediates between the authorization page UI and the SDK. Setting a callback view registers this
 * listener with LoginListenerManager. Loading, text, flag and refresh events are then forwarded to
 * that view, and button, back-key and cancel actions become token requests, event reports or page
 * closing. Three flags share state across events: loading ignores clicks while a request runs,
 * tokenRequested (set by onReset) changes what a later auth click does, and closeOnExit (from
 * onCheckChanged) decides whether onDestroy clears the global SDK config. release or onDestroy
 * must run to unregister the listener.
 */
package com.geetest.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebViewClient;

import com.geetest.onelogin.config.OneLoginThemeConfig;

public class AuthPageListener implements LoginListenerManager.Listener {

    private AuthPageView authPage = null;

    /**
     * Set to true only by onReset and never cleared here, so once set, onAuthButtonClick never
     * requests another token.
     */
    private boolean tokenRequested = false;

    private boolean loading = false;

    private AuthViewContract callback;

    /**
     * Defaults to true, so onDestroy clears SdkConfig unless onCheckChanged last passed false.
     */
    private boolean closeOnExit = true;

    private void reportEvent(String content, String code) {
        OneLoginSdk.getInstance().notifyError(AuthEvent.create(content), code);
    }

    /**
     * notifyStatus(13) is sent before the view closes, even when no callback is attached.
     */
    private void finishAuth() {
        OneLoginSdk.getInstance().notifyStatus(13);
        if (callback != null) {
            callback.closeDialog();
        }
    }

    /**
     * Picks one of three paths. When a captcha page exists and captcha is enabled, verification
     * starts first. Otherwise it waits if ClickLogger reports that another verification is
     * pending. Otherwise it requests the token at once.
     */
    private void requestTokenIfReady() {
        if (authPage != null && SdkPrewarmer.isCaptchaEnabled()) {
            Logger.debug("user authorize login, verifyWithCaptcha now, then requestToken");
            authPage.startVerify();
        } else if (ClickLogger.needOtherVerify()) {
            Logger.debug("user authorize login, need check other verify first, wait it");
        } else {
            Logger.debug("user authorize login, requestToken directly");
            OneLoginSdk.getInstance().requestToken();
        }
    }

    @Override
    public void onStart() {
        loading = true;
        if (callback != null) {
            callback.showLoading();
        }
    }

    public void startAuthPage(Activity activity, String processId) {
        if (SdkPrewarmer.isCaptchaEnabled()) {
            // authPage stays null when captcha is disabled, which requestTokenIfReady and release
            // both check before using it.
            authPage = AuthPageView.getInstance();
            authPage.init(activity, processId);
        }
    }

    public void showDialog(Dialog dialog) {
        ClickLogger.setDialog(dialog);
    }

    public void setCallback(AuthViewContract callback) {
        this.callback = callback;
        // Registration with LoginListenerManager happens only here; release and onDestroy remove
        // it.
        LoginListenerManager.getInstance().addListener(this);
    }

    @Override
    public void onTextChanged(CharSequence text) {
        if (callback != null) {
            callback.setSubmitText(text);
        }
    }

    @Override
    public void onFlagChanged(boolean flag) {
        if (callback != null) {
            callback.setPrivacyChecked(flag);
        }
    }

    @Override
    public void onFinish() {
        loading = false;
        if (callback != null) {
            callback.hideLoading();
        }
    }

    @Override
    public void onCheckChanged(boolean isChecked) {
        closeOnExit = isChecked;
        if (callback != null) {
            callback.finishAuth();
        }
    }

    public void setLoadingVisible(boolean visible) {
        ClickLogger.setLoadingVisible(visible);
    }

    @Override
    public boolean isEnabled() {
        // Reports disabled whenever no callback view is attached.
        return callback != null && callback.isDialogShowing();
    }

    @Override
    public void onReset() {
        tokenRequested = true;
    }

    public void release() {
        // With callback cleared, the null checks make any listener events that still arrive do
        // nothing.
        callback = null;
        LoginListenerManager.getInstance().removeListener(this);
        if (authPage != null && SdkPrewarmer.isCaptchaEnabled()) {
            authPage.release();
        }
    }

    /**
     * The checks run in a set order. After a token was obtained, a click reaches ClickLogger only
     * if the theme allows multiple clicks; otherwise it is logged as an error and ignored. While
     * loading, the click is ignored. Otherwise the click is logged and a token is requested if the
     * view permits it.
     */
    public void onAuthButtonClick() {
        if (tokenRequested) {
            OneLoginThemeConfig themeConfig = SdkConfig.getInstance().getThemeConfig();
            if (themeConfig == null) {
                // Without a theme config, a click after a token was obtained is dropped with no
                // log.
                return;
            }
            if (themeConfig.isAuthBtnMultipleClick()) {
                // 设置了点击一键登录按钮多次进行回调,取号成功后,还可以继续触发按钮点击,直接对外回调
                Logger.debug("request token is succeed, now give auth button click callback, not request new token again");
                ClickLogger.onAuthButtonClick();
            } else {
                // 默认未设置点击一键登录按钮多次进行回调,取号成功后,则点击一键登录按钮直接忽略
                Logger.error("取号成功后不可以再重复点击一键登录取号哦，请调用dismissAuthActivity关闭授权页，下次需要登录重新调用requestToken拉起授权页再授权取号！");
            }
        } else if (loading) {
            Logger.debug("now is loading, please wait");
        } else {
            ClickLogger.onAuthButtonClick();
            if (callback != null && callback.checkPrivacyAgreed()) {
                requestTokenIfReady();
            }
        }
    }

    public void dismissLoading() {
        ClickLogger.dismissLoading();
    }

    public void onBackKeyPressed() {
        OneLoginThemeConfig config = SdkConfig.getInstance().getThemeConfig();
        if (config == null) {
            return;
        }
        // The -20301 report and the ClickLogger notice happen even when the theme blocks the back
        // key; only the closing is suppressed.
        reportEvent("Return key to exit", "-20301");
        ClickLogger.onReturn();
        if (config.isBlockReturnKey()) {
            Logger.debug("has block system back key");
        } else {
            finishAuth();
        }
    }

    public void onDestroy() {
        LoginListenerManager.getInstance().removeListener(this);
        OneLoginSdk.getInstance().setAuthPageActive(false);
        // Resets the singleton config and clears its WebViewClient and Activity. This is skipped
        // when closeOnExit is false, so the configuration is kept.
        if (closeOnExit) {
            SdkConfig.getInstance().reset();
            SdkConfig.getInstance().setWebViewClient((WebViewClient) null);
            SdkConfig.getInstance().setActivity((Activity) null);
        }
    }

    /**
     * Cancel always closes the page, unlike the two return actions, which honour the theme's
     * blocking flags.
     */
    public void onCancelClick() {
        reportEvent("User cancels login", "-20302");
        ClickLogger.onCancel();
        finishAuth();
    }

    public void onTitleReturnClick() {
        OneLoginThemeConfig config = SdkConfig.getInstance().getThemeConfig();
        if (config == null) {
            return;
        }
        // Uses the same report code as cancel (-20302), but closes only if the theme does not
        // block the title return button.
        reportEvent("User cancels login", "-20302");
        ClickLogger.onReturn();
        if (config.isBlockReturnBtn()) {
            Logger.debug("has block title return button");
        } else {
            finishAuth();
        }
    }

    /**
     * Only reports and logs: the page stays open and no status is sent.
     */
    public void onChangeMethodClick() {
        reportEvent("Change login method", "-20303");
        ClickLogger.onChangeMethod();
    }
}
