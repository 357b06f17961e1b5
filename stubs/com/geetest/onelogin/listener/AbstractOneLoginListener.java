// Stand-in for the OneLogin SDK's result listener (vendor AAR, not served).
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    /** status 200 with token and process_id, else the error */
    public abstract void onResult(JSONObject result);

    public void onPrivacyCheckBoxClick(boolean isChecked) {
    }
}
