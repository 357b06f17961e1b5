// SHELL
package com.geetest.onelogin;

public class OnePassSession {
    private static final OnePassSession INSTANCE = new OnePassSession();

    public static OnePassSession getInstance() {
        return INSTANCE;
    }
}
