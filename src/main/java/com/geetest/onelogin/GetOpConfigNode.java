/*
 * Fetches the operator configuration as one node of a login task flow, then schedules refetches of
 * it at the interval the server returns. A fetch first runs one-time SDK setup. It short-circuits
 * to success when operator parameters are already set and fails when no app id is configured.
 * Otherwise it sends a signed request whose callback maps the response to a node state and to a
 * success message or error report. The flags requesting and refreshing are shared between the
 * handler path and the scheduled refresh task, and tell a first fetch apart from a periodic one.
 */
package com.geetest.onelogin;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOpConfigNode extends OneLoginNode {

    /**
     * Set by the refresh task so that fetches it starts neither mark the node RUNNING nor post a
     * success message; only handleState clears it.
     */
    private boolean requesting = false;
    private final int maxRetryCount = 3;
    /**
     * Counts consecutive failed fetches; reset to 0 by any 200 response.
     */
    private int failCount = 0;
    /**
     * Guards against a new scheduled fetch starting while the previous one has not returned.
     */
    private boolean refreshing = false;
    /**
     * Interval, in seconds, currently scheduled; starting at 0 means the first success carrying a
     * nonzero interval schedules refreshing.
     */
    private int refreshInterval = 0;

    /**
     * Only a body with both status and error_msg is rebuilt: status 11100 gets an English msg
     * naming the APP_ID as wrong, 11102 one naming the package name, and other statuses are
     * re-serialized unchanged. Unparsable input returns the original string.
     */
    private String rewriteAppIdError(String responseData) {
        try {
            JSONObject body = new JSONObject(responseData);
            if (body.has("status") && body.has("error_msg")) {
                int status = body.getInt("status");
                String error_msg = body.getString("error_msg");

                Context context = AppContextHolder.getContext();
                String APP_ID = SdkConfig.getInstance().getAppId();
                String pkgName = context.getPackageName();
                String sign = AppSignature.getSignature(context);
                if (status == 11100) {
                    Logger.error(error_msg + "(APP_ID 用错了), " + "当前产品ID APP_ID:" + APP_ID + ", 包名 pkgName:" + pkgName + ", 包签名 Sign:" + sign);
                    body.put("msg", "The pkgName " + pkgName + " and APP_ID " + APP_ID + " is not matched, the APP_ID is wrong");
                } else if (status == 11102) {
                    Logger.error(error_msg + "(应用包名与管理后台配置的包名不一致), " + "当前产品ID APP_ID:" + APP_ID + ", 包名 pkgName:" + pkgName + ", 包签名 Sign:" + sign);
                    body.put("msg", "The pkgName " + pkgName + " and APP_ID " + APP_ID + " is not matched, the pkgName is wrong");
                }
                return body.toString();
            }
        } catch (Exception e) {
            Logger.error("checkAppId got exception:" + e.toString() + "\nresult:" + responseData);
        }
        return responseData;
    }

    public GetOpConfigNode() {
        super();
    }

    @Override
    public void execute(final NodeContext context) {
        fetchOpConfig(context);
    }

    @Override
    public void onSuccess(NodeContext context) {
        sendSuccessMessage(context);
    }

    @Override
    public void handleState(TaskStatus status, NodeContext context) {
        requesting = false;
        if (status == TaskStatus.EMPTY) {
            fetchOpConfig(context);
        } else if (status == TaskStatus.FAILURE) {
            execute(context);
        } else if (status == TaskStatus.SUCCESS) {
            onSuccess(context);
        } else if (status == TaskStatus.RUNNING) {
            Logger.info("当前节点: " + NodeType.GET_OP_CONFIG + ", 前置节点 RUNNING: " + NodeType.GET_OP_CONFIG);
        }
    }

    private void fetchOpConfig(final NodeContext context) {
        // A periodic refetch keeps the current state instead of going back to RUNNING.
        if (!requesting) state = TaskStatus.RUNNING;
        Logger.debug("GetOpConfigNode enter");
        // Runs before the short-circuits below, so setup happens even when no request is sent.
        initSdk(context);
        MethodTimer.getInstance().startTiming("PRE_GET_TOKEN:G");
        final AuthConfig config = context.getRequest();
        // 已配置运营商参数时直接回调成功
        if (config.getOperatorConfig().hasOperatorParams()) {
            Logger.debug("已配置运营商参数");
            state = TaskStatus.SUCCESS;
            sendSuccessMessage(context);
            return;
        }
        if (TextUtils.isEmpty(SdkConfig.getInstance().getAppId())) {
            state = TaskStatus.FAILURE;
            Logger.debug("appId is empty,not request op info");
            return;
        }
        // 生成 sessionId 与签名
        String sessionId = TokenParamBuilder.generateRandomId();
        String signature = TokenParamBuilder.shortHash(sessionId);
        config.setSessionId(sessionId);
        config.setRequestId(sessionId);
        config.setSignature(signature);

        resetNetworkIfNeeded();
        OpConfigRequest configRequest = OpConfigRequest.create(context.getContext(), config);
        RequestDispatcher.getInstance().send(configRequest, new ConfigCallback<OpConfigResponse>() {

            @Override
            public void onResult(int what, String responseData, OpConfigResponse response) {
                refreshing = false;
                // refreshing is already cleared above, so a closed request still lets the next
                // scheduled refetch run.
                if (config.isClosed()) {
                    // 请求已关闭，不再处理结果
                    Logger.debug("请求被关闭");
                    return;
                }
                if (what == 200) {
                    failCount = 0;
                    MethodTimer.getInstance().endTiming("PRE_GET_TOKEN:G");
                    MethodTimer.getInstance().startTiming("PRE_GET_TOKEN:O");
                    state = TaskStatus.SUCCESS;

                    // 触发后台线程重新配置运营商接口配置
                    if (refreshInterval != config.getOperatorConfig().getRefreshInterval()) {
                        startRefresh(context, config, config.getOperatorConfig().getRefreshInterval());
                    }

                    // 定时刷新触发的请求不再发送成功消息
                    if (!requesting) {
                        sendSuccessMessage(context);
                    } else {
                        OneLoginSdk.getInstance().onOpConfigRefreshed();
                    }

                } else {
                    // Example: three failures raise failCount to 3; on the fourth, if a refresh
                    // task exists, the schedule drops to 3600s and the count stays at 3.
                    if (failCount >= maxRetryCount && config.getRefreshTask() != null) {
                        Logger.debug("获取配置错误次数超限后，恢复默认刷新间隔3600s");
                        startRefresh(context, config, 3600);
                    } else {
                        failCount++;
                    }
                    // Negative codes map to fixed error codes; any other status is forwarded as
                    // parsed JSON.
                    switch (what) {
                        case -4:
                            state = TaskStatus.FAILURE;
                            context.sendPatch(config, "-50100", responseData);
                            break;
                        case -3:
                            state = TaskStatus.FAILURE;
                            responseData = rewriteAppIdError(responseData);
                            context.sendGet(config, "-50101", responseData);
                            break;
                        case -2:
                            state = TaskStatus.FAILURE;
                            context.sendGet(config, "-50100", "Currently pre_get_token request error");
                            break;
                        case -1:
                            state = TaskStatus.FAILURE;
                            Logger.error("Current network is unavailable");
                            context.sendGet(config, "-20200", "Current network is unavailable");
                            break;
                        default:
                            state = TaskStatus.FAILURE;
                            JSONObject response1Json = null;

                            try {
                                // On invalid JSON, response1Json stays null and null is passed on.
                                response1Json = new JSONObject(responseData);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            context.sendRequest(config, "-50100", response1Json, true);
                            break;
                    }
                    Logger.debug("GetOpConfigNode leave");
                }
            }
        });

    }

    /**
     * The flag is set before any work, so setup runs at most once per request object.
     */
    private void initSdk(final NodeContext context) {
        if (context.getRequest().isSdkInitialized()) return;
        context.getRequest().setSdkInitialized(true);
        AppContextHolder.init(context.getContext());
        // Plugin loading, device collection and prewarming run off the calling thread, so the
        // fetch does not wait for them.
        ExecutorManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PluginLoader.load();
                DeviceInfoCollector.collect(context.getContext());
                SdkPrewarmer.prewarm();
            }
        });
        MethodTimer.getInstance().setEnabled(false);
        Logger.setLevel(1);
        Logger.debug("SDK 版本为: 2.9.8, Android 版本为: " + Build.VERSION.RELEASE);

        // In a non-main process, lifecycle registration and the network type refresh are skipped.
        if (!AppContextHolder.isMainProcess()) {
            Logger.warn("请尽量只在主进程初始化 OneLogin SDK");
            return;
        }
        // The cast requires the node context's Context to be an Application instance; anything
        // else throws ClassCastException.
        AppLifecycleMonitor.getInstance().register((Application) context.getContext());
        CarrierInfo.getInstance().refreshNetworkType();
    }

    private void resetNetworkIfNeeded() {
        // The stored tag changes to "reset" the first time the reset runs, so the reset happens at
        // most once per stored preferences.
        String netTag = PrefsUtil.getString2("reset", "teser");
        Logger.debug("prepareNetwork tag :" + netTag);
        // The failure report is sent between starting and ending the reset.
        if (TextUtils.equals(netTag, "teser") && NetworkResetHelper.getInstance().shouldReset(AppContextHolder.getContext())) {
            Logger.debug("needResetNetwork");
            PrefsUtil.putString("reset", "reset");
            NetworkResetHelper.getInstance().startReset(AppContextHolder.getContext());
            sendFailureResult(SdkConfig.getInstance().getAppKey());
            NetworkResetHelper.getInstance().endReset(AppContextHolder.getContext());
        }
    }

    private void sendFailureResult(String appKey) {
        ErrorResult errorResult = ErrorResult.create(AppContextHolder.getContext(), appKey);
        RequestDispatcher.getInstance().send(errorResult, null);
    }

    private void sendSuccessMessage(NodeContext context) {
        // Posts to the flow's handler with the node type in what and SUCCESS in arg1.
        Message msg = Message.obtain();
        msg.what = NodeType.GET_OP_CONFIG.value;
        msg.arg1 = TaskStatus.SUCCESS.value;
        context.getHandler().sendMessage(msg);
    }

    // 按间隔定时重新获取运营商配置
    private void startRefresh(final NodeContext context, final AuthConfig config, int interval) {
        refreshInterval = interval;
        cancelFlushTask(config);
        if (interval > 0) {
            // interval is passed as both time arguments in seconds; e.g. 3600 reruns the fetch
            // hourly.
            config.setRefreshTask(ExecutorManager.getInstance().scheduleWithDelay(new Runnable() {
                @Override
                public void run() {
                    // Set before the refreshing check, so even a skipped tick marks later results
                    // as refresh results.
                    requesting = true;
                    Logger.debug("GetOpConfigNode Thread" + Thread.currentThread().getName());
                    if (refreshing) return;
                    refreshing = true;
                    fetchOpConfig(context);
                }
            }, interval, interval, TimeUnit.SECONDS));
        }
    }

}
