// Written from its callers (missing from the tree): the service's get_config request. Its answer
// {status, operator, op_config: {app_id, app_secret, mode, configcycle, timeout}, valid_seconds}
// fills the run's operator settings and opens the config.
package com.geetest.onelogin;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OpConfigRequest extends BaseRequest {
    private AuthConfig config;

    private OpConfigRequest(String url, Context context) {
        super(url, context);
    }

    public static OpConfigRequest create(Context context, AuthConfig config) {
        OpConfigRequest request = new OpConfigRequest(JsonUtil.joinPath(SdkConfig.getInstance().getServerUrl(), "/v2.0/get_config"), context);
        request.setEncryptType(0);
        request.setDecryptType(0);
        request.config = config;
        request.setName("GetOpConfigCoder");
        request.setTimeout(SdkConfig.getInstance().getTimeout());
        return request;
    }

    @Override
    public boolean isSignRequired() {
        return true;
    }

    @Override
    public Map getHeaders() {
        return androidx.emoji2.text.flatbuffer.a_2.c("Content-Type", "application/json");
    }

    @Override
    public JSONObject buildBody() throws JSONException {
        return new JSONObject().put("app_id", config.getAppId()).put("process_id", config.getProcessId())
                .put("sign", config.getSignature()).put("operator", MessageTypeD.detect(getContext())).put("sdk", "2.9.8");
    }

    @Override
    public boolean handleResponse(int status, ParseResult result, JSONObject json) throws JSONException {
        JSONObject op = json.optJSONObject("op_config");
        if (op == null) {
            result.message = "op_config missing";
            return false;
        }
        AuthConfig.OperatorConfig operatorConfig = config.getOperatorConfig();
        operatorConfig.appId = op.getString("app_id");
        operatorConfig.appSecret = op.optString("app_secret");
        operatorConfig.mode = op.optString("mode", "0");
        operatorConfig.refreshInterval = op.optInt("configcycle");
        operatorConfig.timeout = op.optInt("timeout", operatorConfig.timeout);
        config.getOptions().validSeconds = json.optLong("valid_seconds", config.getOptions().validSeconds);
        config.setOperator(json.getString("operator"));
        OpConfigResponse response = config.getOpConfig();
        response.setOperator(config.getOperator());
        response.putEntry(config.getOperator(), operatorConfig.appId, operatorConfig.appSecret, op.optInt("expire_time"));
        response.setInitialized(true);
        result.message = "ok";
        result.data = response;
        return true;
    }
}
