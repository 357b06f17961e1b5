/*
 * Receives an outcome as a success flag and an int code.
 */
package com.geetest.onelogin;

public interface ResultCallback {
    void onResult(boolean success, int code);
}
