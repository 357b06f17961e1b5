// Written from its callers (missing from the tree): hands a node's result to the app's listener on the main thread.
package com.geetest.onelogin;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public abstract class UiController {
    public static void show(AuthConfig config, JSONObject result, boolean success) {
        Logger.debug("result " + (success ? "success" : "failure") + " for " + config.getProcessId() + ": " + result);
        new Handler(Looper.getMainLooper()).post(() -> OneLoginSdk.getInstance().onResult(result));
    }
}
