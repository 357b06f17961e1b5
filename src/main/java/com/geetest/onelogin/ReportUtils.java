/*
 * Builds and sends client reports. sendReport collects the process id, code, custom id, metadata,
 * operator and the TokenRequest's request parameters into one JSON and posts it on an executor
 * thread. Outside GOP mode it adds an encrypted opsalt of device risk info. reportEvent instead
 * dispatches a PreReportRequest, and only outside GOP mode. The key getters expose the shared
 * field names.
 */
package com.geetest.onelogin;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReportUtils {

    private static String codeKey = "code";
    public static String customIdKey = "custom_id";
    private static String processIdKey = "process_id";
    private static String metadataKey = "metadata";
    // operator类型的key值
    private static String operatorKey = "operator";

    public static String getCodeKey() {
        return codeKey;
    }

    public static String getMetadataKey() {
        return metadataKey;
    }

    public static String getOperatorKey() {
        return operatorKey;
    }

    public static String getProcessIdKey() {
        return processIdKey;
    }

    public static String buildOpSalt(TokenRequest params, boolean isOCInstalled) {
        return buildEncryptedRiskInfo(params, isOCInstalled);
    }

    /**
     * If params has no random parameter, a short hash of the session's fallback seed keys the
     * encryption instead, so a report can be built before pre_gateway has set one. Any exception
     * leaves the returned value as the empty string.
     */
    private static String buildEncryptedRiskInfo(TokenRequest params, boolean isOCInstalled) {
        JSONObject riskJson = new JSONObject();
        String encryptValue = "";
        try {
            String randomParameter = params.getRandomParam();
            String finalRandom = TextUtils.isEmpty(randomParameter) ? TokenParamBuilder.shortHash(OnePassSession.getInstance().getFallbackSeed()) : randomParameter;
            riskJson.put("risk_info", RiskInfoBuilder.getDeviceInfo(AppContextHolder.getContext(), isOCInstalled, false, false, true));
            Logger.debug("client_report 接口 opSalt 参数:" + riskJson);
            encryptValue = CryptoUtils.encryptSm4WithRsa(riskJson.toString(), finalRandom);
        } catch (Exception e) {
        }

        return encryptValue;
    }

    /**
     * Returns at once in GOP mode or when params is null, and dispatches with a null callback, so
     * the result is not observed here.
     */
    public static void reportEvent(TokenRequest params) {
        if (OnePassSession.getInstance().isGopMode()) {
            return;
        }

        if (params != null) {
            PreReportRequest request = PreReportRequest.create(AppContextHolder.getContext(), params);
            RequestDispatcher.getInstance().send(request, null);
        }
    }

    /**
     * Returns immediately; the post runs on the executor, and its reply is only logged.
     */
    public static void sendReport(final String code, final JSONObject object, final TokenRequest request) {
        Logger.info("开始发送 Report 请求");

        ExecutorManager executorManager = ExecutorManager.getInstance();
        executorManager.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject broadJson = new JSONObject();
                JSONObject params = new JSONObject();
                try {
                    broadJson.put(getProcessIdKey(), request.getProcessId());
                    broadJson.put(getCodeKey(), code);
                    broadJson.put(customIdKey, request.getAppId());
                    broadJson.put(getMetadataKey(), object);
                    // The metadata source's value is used when present; otherwise the SDK operator
                    // is used.
                    String operatorType = request.getMetadataSource() != null ? request
                            .getMetadataSource().getValue()
                            : request.getSdkOperator();
                    broadJson.put(getOperatorKey(), operatorType);
                    broadJson.put("clienttype", "1");
                    broadJson.put("sdk", "2.9.8");
                    broadJson.put("accesscode_time",
                            request.getAccessCodeTime());
                    params.put("clientId", request.getClientId());
                    params.put("clientType", request.getClientType());
                    params.put("format", request.getFormat());
                    params.put("version", request.getVersion());
                    params.put("sign", request.getSign());
                    params.put("paramStr", request.getParamStr());
                    params.put("paramKey", request.getParamKey());
                    params.put("client_id", request.getClientIdAlt());
                    params.put("client_type", request.getClientTypeAlt());
                    params.put("Authorization", request.getAuthorization());
                    params.put("packname", request.getPackName());
                    params.put("packsign", request.getPackSign());

                    broadJson.put("request_url", request.getRequestUrl());
                    broadJson.put("request_param", params);

                    if (!(OnePassSession.getInstance().isGopMode())) {
                        broadJson.put("opsalt", buildOpSalt(request, true));
                    }

                    Logger.info("client_report 接口构造参数 code: " + code);

                    String baseUrl = request.getBaseUrl();
                    // GOP mode posts to /clientreport, the other mode to /v2.0/clientreport under
                    // the same base URL.
                    String url = OnePassSession.getInstance().isGopMode() ? JsonUtil.joinPath(baseUrl, "/clientreport") : JsonUtil.joinPath(baseUrl, "/v2.0/clientreport");
                    String resultJson = HttpHelper.post(url, broadJson
                            , null, request.getTimeout());
                    Logger.info("client_report 接口返回: " + resultJson);

                } catch (JSONException exception) {
                }

            }
        });
    }

}
