package com.geetest.onelogin;

public interface PageCallback {
    void onComplete();
}
