// Written from its callers (missing from the tree): the one-time network reset some devices need on first use; none here does.
package com.geetest.onelogin;

import android.content.Context;

public class NetworkResetHelper {
    private static final NetworkResetHelper INSTANCE = new NetworkResetHelper();

    public static NetworkResetHelper getInstance() {
        return INSTANCE;
    }

    public boolean shouldReset(Context context) {
        return false;
    }

    public void startReset(Context context) {
    }

    public void endReset(Context context) {
    }
}
