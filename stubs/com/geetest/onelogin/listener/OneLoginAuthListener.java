// Stand-in for the OneLogin SDK's hook that lets the app confirm the privacy terms itself (vendor AAR, not served).
package com.geetest.onelogin.listener;

import android.content.Context;

public interface OneLoginAuthListener {
    void onOLAuthListener(Context context, OneLoginAuthCallback callback);
}
