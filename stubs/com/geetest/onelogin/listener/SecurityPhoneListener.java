// Stand-in for the OneLogin SDK's listener of a pre-fetched masked number (vendor AAR, not served).
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class SecurityPhoneListener {
    public abstract void onSuccess(String securityPhone, String appId);

    public abstract void onFailed(JSONObject result);
}
