// Written from its callers (missing from the tree): the captcha check before the token, from Geetest's captcha SDK,
// which the app does not ship; AuthPageListener creates it only when SdkPrewarmer.isCaptchaEnabled(), which is never.
package com.geetest.onelogin;

import android.app.Activity;

public class AuthPageView {
    private static final AuthPageView INSTANCE = new AuthPageView();

    public static AuthPageView getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String processId) {
    }

    public void startVerify() {
    }

    public void release() {
    }
}
