// Written from its callers (missing from the tree): the JSON results handed to the app's listener
// (status 200 or 500, errorCode, msg, process_id, app_id, operator).
package com.geetest.onelogin;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AuthEvent {
    /** a body as JSON, or {"msg": body} when it is not JSON */
    public static JSONObject toJson(String body) {
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            return create(body);
        }
    }

    public static JSONObject create(String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("msg", msg);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static JSONObject create(String errorCode, AuthConfig config, JSONObject json) {
        return buildFailure(errorCode, config, json);
    }

    public static JSONObject buildSuccess(String type, AuthConfig config, JSONObject json) {
        return build(200, null, config, json);
    }

    public static JSONObject buildFailure(String errorCode, AuthConfig config, JSONObject json) {
        return build(500, errorCode, config, json);
    }

    private static JSONObject build(int status, String errorCode, AuthConfig config, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        try {
            result.put("status", status);
            if (errorCode != null) result.put("errorCode", errorCode);
            result.put("process_id", config.getProcessId());
            result.put("app_id", config.getAppId());
            result.put("operator", config.getOperator());
        } catch (JSONException ignored) {
        }
        return result;
    }
}
