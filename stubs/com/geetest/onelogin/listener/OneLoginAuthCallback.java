// Stand-in for the OneLogin SDK's answer to OneLoginAuthListener: whether the user agreed (vendor AAR, not served).
package com.geetest.onelogin.listener;

public interface OneLoginAuthCallback {
    void onOLAuthCallback(boolean checked);
}
