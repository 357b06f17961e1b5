/*
 * Pre-fetch modes; the controller uses AdvanceModeHandler for Advance and PreGetTokenGuard
 * otherwise.
 */
package com.geetest.onelogin;

/**
 * 预取号模式
 */
public enum AuthMode {
    Normal(0),
    Advance(1),
    EMPTY(2);

    private final int value;

    AuthMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
