/*
 * Fetches carrier configuration from the get_config endpoint, decrypts it into the shared
 * CarrierConfig held by OnePassSession, and keeps it fresh on a periodic schedule. run() calls
 * runFlush, which builds and posts the encrypted request through buildRequestBody and passes the
 * raw reply to onPostExecute; that method parses it in handleResponse and fires the callback only
 * once the config has an id key. buildOpSaltParams must run before encryption, because it stores
 * on params the random parameter that both encryptRequest and decryptResponse use as the key. The
 * flushing flag, configCycle and errorCount are shared between the first run and the scheduled
 * refreshes, which reuse this same instance.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.support.v4.media.h_2;
import android.support.v4.media.i_2;
import android.text.TextUtils;

import com.geetest.onepassv2.bean.GOPAlgorithmOption;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class PreGatewayTask implements Runnable {
    private Context context;
    /**
     * Set false at the start of each flush and true once onPostExecute finishes or stops on
     * cancellation; volatile so isDone on another thread sees the latest value.
     */
    private volatile boolean done = false;
    /**
     * When true, runFlush sends nothing and onPostExecute drops the reply.
     */
    private volatile boolean cancelled = false;
    /**
     * Set by the scheduled runnable before a refresh and cleared at the start of handleResponse,
     * so a tick that fires while a request is in flight is skipped.
     */
    private boolean flushing = false;
    /**
     * Refresh interval in seconds that the current schedule was built with; 0 means no schedule,
     * so the first successful reply with a positive configcycle starts one.
     */
    private int configCycle = 0;
    private TokenRequest params;
    private TokenCallback callback;
    public ScheduledFuture flushTask;
    private final int maxRetry = 3;
    /**
     * Counts consecutive failed fetches and is reset to 0 on status 200; it is compared against
     * maxRetry in onConfigError.
     */
    private int errorCount = 0;
    /**
     * Snapshot taken in runFlush of whether the config lacked an id key before this flush.
     */
    private boolean noIdKey;

    public PreGatewayTask(Context context, TokenRequest params, TokenCallback callback) {
        this.context = context;
        this.params = params;
        this.callback = callback;

    }

    /**
     * Each failure path reports its own code through TokenCallbackDispatcher: -30200 for an empty
     * reply, -50100 when decryption yields nothing, and -50101 for a non-200 status or unparsable
     * content. All of these paths except the exception path also count toward the retry limit.
     */
    public void handleResponse(String result) {
        // Cleared first so the next scheduled tick can proceed, whatever this reply turns out to
        // be.
        flushing = false;
        if (TextUtils.isEmpty(result)) {
            onConfigError();
            String msg = "pre_gateway 请求错误";
            Logger.error(msg);
            // 上报pre_gateway接口请求错误
            TokenCallbackDispatcher.onTokenFailWithCode(
                    "-30200",
                    "pre_gateway request error",
                    params);
            return;
        }

        Logger.debug("pre_gateway result=" + result);

        // The key is the random parameter set when the request was built, so the reply must belong
        // to the most recent buildOpSaltParams call.
        String value = decryptResponse(result);

        if (TextUtils.isEmpty(value)) {
            onConfigError();
            String msg = "pre_gateway 接口返回值解密错误: " + result;
            Logger.error(msg);
            // 上报返回值解密失败
            TokenCallbackDispatcher.onTokenFailWithCode(
                    "-50100",
                    "pre_gateway interface return value decryption error: " + result,
                    params);
            return;
        }

        Logger.debug("pre_gateway value=" + value);
        Logger.info("pre_gateway 请求完成");

        try {
            JSONObject json = new JSONObject(value);
            int status = json.getInt("status");
            if (status == 200) {
                errorCount = 0;
                String cm_channel = null;
                if (json.has("cm_channel")) {
                    cm_channel = json.getString("cm_channel");
                }
                // The channel defaults to "cm" when cm_channel is absent or empty; otherwise it is
                // lowercased, so "CMSS" matches the cmss branch below.
                String cm_channel2 = "cm";
                if (!TextUtils.isEmpty(cm_channel)) {
                    cm_channel2 = cm_channel.toLowerCase();
                }

                CarrierConfig carrierConfig = OnePassSession.getInstance().getCarrierConfig();
                // getJSONObject throws if cm, cu or ct is missing. Control then jumps to the
                // catch, which reports -50101 and never reaches setReady(true).
                carrierConfig.putEntry("cm", parseOperator("CM", json.getJSONObject("cm")));
                carrierConfig.putEntry("cu", parseOperator("CU", json.getJSONObject("cu")));
                carrierConfig.putEntry("ct", parseOperator("CT", json.getJSONObject("ct")));

                // Only the cmss channel parses an extra entry with a cust id and selects it as the
                // operator; every other value, known or not, selects cm.
                if ("cmss".equals(cm_channel2)) {
                    carrierConfig.putEntry("cmss", parseOperatorWithCustId("CMSS", json.getJSONObject("cmss")));
                    carrierConfig.setOperator(cm_channel2);
                } else {
                    carrierConfig.setOperator("cm");
                }

                carrierConfig.setReady(true);
                // optInt gives 0 when configcycle is absent. If a schedule was running,
                // startFlushTask(0) then cancels it and starts none.
                carrierConfig.setConfigCycle(json.optInt("configcycle"));
                // The schedule is rebuilt only when the interval changes. For example, replies of
                // 600 then 600 keep one task, while 600 then 300 cancel it and reschedule every
                // 300 seconds.
                if (configCycle != carrierConfig.getConfigCycle()) {
                    startFlushTask(carrierConfig.getConfigCycle());
                }
                Logger.info("pre_gateway 获取配置完成");
            } else {
                String msg = "pre_gateway 接口返回错误: " + value;
                Logger.error(msg);
                // 上报 pre_gateway 接口返回错误: status 为非200的报错
                TokenCallbackDispatcher.onTokenFailWithJson(
                        "-50101",
                        json,
                        params);
                onConfigError();
            }
        } catch (Exception e) {
            h_2.f(e, i_2.d("pre_gateway 接口返回值异常, 错误信息为: "));
            // The decrypted value is reported as JSON when it parses and as raw text otherwise,
            // both under -50101.
            try {
                TokenCallbackDispatcher.onTokenFailWithJson(
                        "-50101",
                        new JSONObject(value),
                        params);
            } catch (JSONException jsonException) {
                TokenCallbackDispatcher.onTokenFailWithCode(
                        "-50101",
                        value,
                        params);
            }

        }
    }

    // pre_gateway 接口 opSalt 参数
    public String buildOpSaltParams() {
        // Fields are added one by one, so if one throws, the exception is logged and the JSON
        // holding the fields added so far is still returned. Besides building the body, this
        // method sets the operator and the random parameter on params.
        JSONObject broadJson = new JSONObject();
        try {
            // 设置 sdk_operator类型
            CarrierConfig carrierConfigCache = OnePassSession.getInstance().getCarrierConfig();
            // True when no operator is cached yet; the operator is then detected from the context,
            // otherwise the cached config's operator is used.
            boolean isContainNetworkType = TextUtils.isEmpty(carrierConfigCache.getOperator());
            if (isContainNetworkType) {
                params.setOperator(MessageTypeD.detect(this.context));
            } else {
                params.setOperator(carrierConfigCache.getOperator());
            }

            broadJson.put("sdk_operator", params.getSdkOperator());

            // GOP mode sends only custom_id; the other mode sends app_id, process_id, client type
            // and package risk info instead.
            if (OnePassSession.getInstance().isGopMode()) {
                broadJson.put("custom_id", params.getAppId());
            } else {
                broadJson.put("app_id", params.getAppId());
                broadJson.put("process_id", params.getProcessId());
                broadJson.put("clienttype", "1");
                broadJson.put("risk_info", RiskInfoBuilder.getPackageInfoJson(this.context));
            }

            // The random parameter keys both the request encryption and the reply decryption.
            // Outside GOP mode it goes out RSA-encrypted after the opsalt, so it is a short hash of
            // a fresh random id, as TokenRecordRequest forms its key; GOP mode sends no key, and the
            // formatted client time, which also goes out as clienttime, stays its key there.
            long clientTime = System.currentTimeMillis();
            String formatTime = NetworkStateUtil.formatTimestamp(clientTime);
            params.setRandomParam(OnePassSession.getInstance().isGopMode() ? formatTime : TokenParamBuilder.shortHash(TokenParamBuilder.generateRandomId()));
            broadJson.put("clienttime", formatTime);
            broadJson.put("sdk", "2.9.8");

        } catch (Exception e) {
            h_2.f(e, i_2.d("pre_gateway opSalt 构造错误: "));
        }

        Logger.debug(i_2.d("pre_gateway Random 参数:").append(params.getRandomParam()).toString());
        Logger.debug("pre_gateway 接口 opSalt 参数:" + broadJson);

        return broadJson.toString();
    }

    /**
     * Copies the four trimmed fields into a new entry. A missing field or a null obj is logged,
     * and the partly filled entry is still returned, so callers never get null.
     */
    private CarrierEntry parseOperator(String key, JSONObject obj) {
        CarrierEntry operator = new CarrierEntry();
        try {
            operator.setName(key);
            operator.setOperatorId(obj.getString("operator_id").trim());
            operator.setOperatorKey(obj.getString("operator_key").trim());
            operator.setUrl(obj.getString("url").trim());
            operator.setChannel(obj.getString("channel").trim());
        } catch (Exception e) {
            ErrorReporter.logError(e);
        }
        return operator;
    }

    /**
     * Works like parseOperator, but reads get_token_custid into the cust id and sets no channel.
     */
    private ErrorToaster parseOperatorWithCustId(String key, JSONObject obj) {
        ErrorToaster operator = new ErrorToaster();
        try {
            operator.setName(key);
            operator.setOperatorId(obj.getString("operator_id").trim());
            operator.setOperatorKey(obj.getString("operator_key").trim());
            operator.setCustId(obj.getString("get_token_custid").trim());
            operator.setUrl(obj.getString("url").trim());

        } catch (Exception e) {
            ErrorReporter.logError(e);
        }
        return operator;
    }

    /**
     * Posts synchronously and returns the raw reply for onPostExecute. Both modes use
     * /v2.0/get_config under the base URL; only GOP mode adds the signing fields.
     */
    public String buildRequestBody() {
        // buildOpSaltParams runs inside this call and sets the random parameter before
        // encryptRequest reads it.
        String opSaltParams = encryptRequest(buildOpSaltParams());

        JSONObject body = new JSONObject();
        String url = params.getBaseUrl();

        try {
            body.put("opsalt", opSaltParams);

            if (OnePassSession.getInstance().isGopMode()) {
                //gop模式
                url = JsonUtil.joinPath(url, "/v2.0/get_config");
                // Seconds since the epoch, unlike the millisecond-based clienttime inside the
                // opsalt.
                String timestamp = "" + (System.currentTimeMillis() / 1000);
                String processId = params.getProcessId();
                String androidSdk = "2.9.8";
                String clienttype = "1";
                // The signature input is app id, client type, process id, timestamp, sdk string
                // and encrypted opsalt, joined in that order and keyed with a hash of the process
                // id. Changing the order, or any field sent below, changes the signature.
                String signStr = params.getAppId()
                        + clienttype + processId + timestamp + androidSdk
                        + opSaltParams;

                String suffixMd5 = TokenParamBuilder.hashSuffix(processId);
                String sign = HmacSha256Util.hmacSha256Hex(signStr, suffixMd5);

                body.put("clienttype", clienttype);
                body.put("sdk", androidSdk);
                body.put("timestamp", timestamp);
                body.put("process_id", processId);
                body.put("sign", sign);

                // Only SM42SM2 adds alg=sm4, matching the plain SM4 path that encryptRequest takes
                // for that option.
                if (params.getAlgorithm().equals(GOPAlgorithmOption.SM42SM2)) {
                    body.put("alg", "sm4");
                }
            } else {
                url = JsonUtil.joinPath(url, "/v2.0/get_config");
            }

        } catch (JSONException e) {
            Logger.error(i_2.d("pre_gateway JSON 构造错误: ").append(e.toString()).toString());
        }

        Logger.info(i_2.d("pre_gateway 的构造参数为:").append(body.toString()).toString());
        Logger.info("pre_gateway 开始请求");
        return HttpHelper.postWithRedirect(url, body, null, HeaderBuilder.build(this.context, body.toString()), params.getTimeout());
    }

    /**
     * Every branch is keyed by the random parameter and must mirror decryptResponse. Outside GOP
     * mode this is SM4 with RSA; in GOP mode it is plain SM4 for SM42SM2 and SM4 to Base64 for
     * every other option.
     */
    public String encryptRequest(String opSalt) {
        if (!OnePassSession.getInstance().isGopMode()) {
            return CryptoUtils.encryptSm4WithRsa(opSalt, params.getRandomParam());
        }

        GOPAlgorithmOption algorithmOption = params.getAlgorithm();
        String requestBodyData;
        switch (algorithmOption) {
            case SM42SM2:
                requestBodyData = CryptoUtils.encryptSm4(opSalt, params.getRandomParam());
                break;
            default:
                requestBodyData = CryptoUtils.encryptSm4ToBase64(opSalt, params.getRandomParam());
                break;
        }
        return requestBodyData;
    }

    /**
     * Outside GOP mode, and for GOP options other than SM42SM2, this is AES from Base64; SM42SM2
     * uses SM4. An empty result is treated as a decryption failure by handleResponse.
     */
    private String decryptResponse(String response) {
        if (!OnePassSession.getInstance().isGopMode()) {
            return AesUtil.decryptBase64(response, params.getRandomParam());
        }

        GOPAlgorithmOption algorithmOption = params.getAlgorithm();
        String responseBodyString;
        switch (algorithmOption) {
            case SM42SM2:
                responseBodyString = CryptoUtils.decryptSm4(response, params.getRandomParam());
                break;
            default:
                responseBodyString = AesUtil.decryptBase64(response, params.getRandomParam());
                break;
        }
        return responseBodyString;
    }

    /**
     * Replaces any running refresh with one that first fires after cycle seconds and then every
     * cycle seconds. A cycle of 0 or less only cancels.
     */
    private void startFlushTask(int cycle) {
        this.configCycle = cycle;
        if (this.flushTask != null && !this.flushTask.isCancelled()) {
            Logger.info("stopFlushConfigTask");
            this.flushTask.cancel(true);
            this.flushTask = null;
        }
        if (this.configCycle > 0) {
            ExecutorManager executorManager = ExecutorManager.getInstance();
            this.flushTask = executorManager.scheduleWithDelay(new Runnable() {
                @Override
                public void run() {
                    Logger.info(i_2.d("GOPPreGateWay Thread").append(Thread.currentThread().getName()).toString());
                    // 上一次刷新尚未完成时跳过本次
                    if (PreGatewayTask.this.flushing) {
                        return;
                    }
                    // Set before runFlush so a tick that arrives while this request is still
                    // running returns early; handleResponse clears it.
                    PreGatewayTask.this.flushing = true;
                    PreGatewayTask.this.runFlush();
                }
            }, cycle, cycle, TimeUnit.SECONDS);


        }
    }

    /**
     * With maxRetry 3, failures one to three raise errorCount to 3, and the fourth failure
     * reschedules at 3600 s while a schedule exists. errorCount is not reset here, so each later
     * failure reschedules again until a status 200 arrives. The next success then compares its own
     * configcycle against 3600.
     */
    private void onConfigError() {
        if (this.errorCount >= maxRetry && flushTask != null) {
            Logger.info("获取配置错误次数超限后，恢复默认刷新间隔3600s");
            this.startFlushTask(3600);
        } else {
            this.errorCount++;
        }
    }

    /**
     * Runs one fetch on the calling thread, either the caller of run() or the scheduler thread.
     */
    private void runFlush() {
        if (isCancelled()) {
            return;
        }
        done = false;
        noIdKey = !OnePassSession.getInstance().getCarrierConfig().hasIdKey();
        MethodTimer methodTimer = MethodTimer.getInstance();
        methodTimer.startTiming("PRE_GATE_WAY:G");
        onPostExecute(buildRequestBody());
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isDone() {
        return done;
    }

    /**
     * After a reply that leaves an id key in the config, the callback fires on every refresh, not
     * only the first. done becomes true on both the cancelled path and the normal path.
     */
    public void onPostExecute(String s) {
        if (isCancelled()) {
            Logger.info("请求被关闭");
            done = true;
            return;
        }
        this.handleResponse(s);
        Logger.debug("GOPPreGateWayTask onPostExecute isHasIdKey=" + OnePassSession.getInstance().getCarrierConfig().hasIdKey());
        MethodTimer methodTimer = MethodTimer.getInstance();
        methodTimer.startTiming("PRE_GATE_WAY:O");
        if (OnePassSession.getInstance().getCarrierConfig().hasIdKey()) {
            if (callback != null) {
                callback.onConfigReady(params);
            }
        }
        done = true;
    }

    /**
     * Performs one immediate fetch; later refreshes come only from the schedule that
     * startFlushTask sets up.
     */
    @Override
    public void run() {
        this.runFlush();
    }
}
