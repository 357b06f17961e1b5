// Written from its callers (missing from the tree): the device facts the risk info reports, as DeviceInfoFiller puts them.
package com.geetest.onelogin;

import org.json.JSONObject;

public class DeviceInfo {
    final JSONObject values = new JSONObject();

    public JSONObject toJSONObject() {
        return values;
    }
}
