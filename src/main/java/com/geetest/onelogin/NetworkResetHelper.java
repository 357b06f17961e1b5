// SHELL
package com.geetest.onelogin;

public class NetworkResetHelper {
    private static final NetworkResetHelper INSTANCE = new NetworkResetHelper();

    public static NetworkResetHelper getInstance() {
        return INSTANCE;
    }
}
