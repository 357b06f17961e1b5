// SHELL
package com.geetest.onelogin;

public class OneLoginSdk {
    private static final OneLoginSdk INSTANCE = new OneLoginSdk();

    public static OneLoginSdk getInstance() {
        return INSTANCE;
    }
}
