/*
 * Builds a signed JSON POST to the server's token record path that reports the process id, config
 * id, operator, and pre-token time and type taken from an AuthConfig. The constructor is private,
 * so create must be used; it fixes the endpoint, the encryption and decryption types, the name and
 * a 15 second timeout before buildBody runs. buildBody may also add an opsalt field from
 * buildOpSalt, which signs collected device risk info. handleResponse accepts every response
 * without reading it.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRecordRequest extends BaseRequest
{
    private AuthConfig params;

    @Override
    public boolean isSignRequired()
    {
        return true;
    }

    @Override
    public Map getHeaders()
    {
        return androidx.emoji2.text.flatbuffer.a_2.c("Content-Type", "application/json");
    }

    private TokenRecordRequest(String url, Context context)
    {
        super(url, context);
    }

    /**
     * The endpoint is joined onto the server URL read from SdkConfig when create is called, so a
     * later change to that URL does not reach an existing request.
     */
    public static TokenRecordRequest create(Context context, AuthConfig params)
    {
        TokenRecordRequest t = new TokenRecordRequest(JsonUtil.joinPath(SdkConfig.getInstance().getServerUrl(), "/token_record"), context);
        t.setEncryptType(0);
        t.setDecryptType(0);
        t.params = params;
        t.setName("TokenRecordCoder");
        t.setTimeout(15000);
        return t;
    }

    @Override
    public JSONObject buildBody() throws JSONException {
        JSONObject json = new JSONObject();
        // buildBody dereferences params and its pre-token result without checks, so both must be
        // non-null before the body is built.
        json.put("process_id", this.params.getProcessId());
        json.put("config_id", this.params.getConfigId());
        json.put("app_id", SdkConfig.getInstance().getAppId());
        json.put("clienttype", "1");
        json.put("sdk", "2.9.8");
        json.put("operator", this.params.getOperator());
        // Concatenating with an empty string sends the time as a JSON string, not a JSON number.
        json.put("pre_token_time", "" + this.params.getPreGetTokenInfo().getTime());
        json.put("pre_token_type", this.params.getPreGetTokenInfo().getType().getValue());
        // opsalt is left out entirely when the SDK config disables it, rather than being sent
        // empty.
        if (!SdkConfig.getInstance().isOpSaltDisabled()) {
            json.put("opsalt", buildOpSalt(this.params));
        }
        return json;
    }

    @Override
    public boolean handleResponse(int state, ParseResult parseResult, JSONObject jsonRes)
    {
        return true;
    }

    /**
     * Signs the JSON object {"risk_info": ...} with RSA, keyed by the configured encrypt key, or
     * by a short hash of a fresh random id when no key is set. Any exception is reported and the
     * empty initial value is returned, so buildBody still sends opsalt, just empty.
     */
    private static String buildOpSalt(AuthConfig config) {
        String signMsg = "";
        JSONObject riskInfo = new JSONObject();
        try {
            String seed = config.getEncryptKey();
            String randomNumber;
            // no key configured: derive one from a fresh random id
            if (TextUtils.isEmpty(seed)) {
                randomNumber = TokenParamBuilder.shortHash(TokenParamBuilder.generateRandomId());
            }
            else
                randomNumber = seed;
            // The device-id flag from the options decides whether the device info includes the
            // device id; the other three flags are fixed.
            boolean getDeviceId = config.getOptions().isDeviceIdEnabled();
            riskInfo.put("risk_info", RiskInfoBuilder.getDeviceInfo(AppContextHolder.getContext(), false, true, true, getDeviceId));
            Logger.debug("onelogin 接口 opSalt 参数:" + riskInfo);
            signMsg = CryptoUtil.signWithRsa(riskInfo.toString(), randomNumber);
        }
        catch (Exception error)
        {
            ErrorReporter.logError(error);
        }
        return signMsg;
    }
}
