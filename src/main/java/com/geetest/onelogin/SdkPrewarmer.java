// Written from its callers (missing from the tree): warm-up of Geetest's captcha SDK, which this app does not ship.
package com.geetest.onelogin;

public abstract class SdkPrewarmer {
    public static void prewarm() {
        Logger.debug("captcha sdk not present, nothing to prewarm");
    }

    public static boolean isCaptchaEnabled() {
        return false;
    }
}
