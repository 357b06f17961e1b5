// Written from its callers (missing from the tree): an operator's pre-login and token step. Subclasses fill the pre-fetch
// info of authConfig and end with forwardResult or a report; the node waiting on the step hears it through callback.
package com.geetest.onelogin;

import org.json.JSONObject;

public abstract class BaseOperator {
    protected final AuthConfig authConfig;
    protected String operatorName;
    /** the node waiting on this step */
    public ResultCallback callback;
    /** the error of the last failed step, as handed to the app */
    public JSONObject error;

    public BaseOperator(AuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    public void preGetToken() {
        Logger.debug(operatorName + " preGetToken");
    }

    public void getToken() {
        Logger.debug(operatorName + " getToken");
    }

    /** reads a pre-login answer {result, msg, data: {accessCode, number, gwAuth}} */
    public void handlePreGetTokenResult(String resultJson) {
        try {
            JSONObject root = new JSONObject(resultJson);
            authConfig.setResultCode("" + root.getInt("result"));
            JSONObject data = root.optJSONObject("data");
            if (root.getInt("result") != 0 || data == null) {
                reportResponse(authConfig, "-40101", root, false);
                return;
            }
            authConfig.getPreGetTokenInfo().setAccessCode(data.getString("accessCode"));
            authConfig.getPreGetTokenInfo().setNumber(data.optString("number"));
            authConfig.getPreGetTokenInfo().setGwAuth(data.optString("gwAuth"));
            authConfig.getPreGetTokenInfo().setRawData(resultJson);
            forwardResult(authConfig);
        } catch (Exception e) {
            reportError(authConfig, "-40101", resultJson);
        }
    }

    public void handleToken(String token, String name) {
        if (token == null || token.isEmpty()) {
            reportError(authConfig, "-40102", name + " is empty");
        } else {
            forwardResult(authConfig);
        }
    }

    public void forwardResult(AuthConfig config) {
        error = null;
        if (callback != null) callback.onResult(true, 200);
    }

    public void reportError(AuthConfig config, String errorCode, String msg) {
        reportResponse(config, errorCode, AuthEvent.toJson(msg), false);
    }

    public void reportResponse(AuthConfig config, String errorCode, JSONObject response, boolean fromOperator) {
        Logger.error(operatorName + " error " + errorCode + ": " + response);
        error = AuthEvent.buildFailure(errorCode, config, response);
        if (callback != null) callback.onResult(false, 500);
    }

    /** the operator type of a pre-login answer as a number, 0 when it is none */
    protected long parseOperator(String operatorType) {
        try {
            return Long.parseLong(operatorType);
        } catch (Exception e) {
            return 0L;
        }
    }
}
