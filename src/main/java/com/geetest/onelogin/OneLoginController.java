/*
 * Drives one-tap login as a chain of four nodes: operator config, pre-fetch, opening the auth page
 * and requesting the token. Each node is started with the status of the node before it and with a
 * shared NodeContext that holds the request AuthConfig. Public calls set `command` to the
 * requested stage and start a node, directly on the main thread or posted to the main-looper
 * handler. Handler messages carry a NodeType value in what and a TaskStatus value in arg1, and
 * `command` decides whether to chain, retry or wait. retryTask and preGetTokenRetryTime time and
 * cap pre-fetch retries.
 */
package com.geetest.onelogin;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginController {
    /**
     * Each node keeps a public status that the controller reads to gate the next node and
     * sometimes overwrites itself (invalidate, switch, auth created).
     */
    private final GetOpConfigNode getOpConfigNode;
    private final PreGetTokenNode preGetTokenNode;
    private final OpenAuthNode openAuthNode;
    private final RequestTokenNode requestTokenNode;
    private final NodeContext nodeContext;

    /**
     * Counts scheduled pre-fetch retries: startRegister resets it to 1 and schedulePreGetToken
     * refuses at 5, so at most four retries (numbered 1 to 4) are queued per registration; release
     * and stopPreGetTokenRetry set it to 5 to block further ones.
     */
    private int preGetTokenRetryTime = 1;
    /**
     * Last stage a caller asked for; handleMessage reads it when a node result arrives, so
     * changing it while a node runs changes where that result leads.
     */
    private AuthStage command = AuthStage.EMPTY;

    public OneLoginController() {
        AuthConfig authConfig = new AuthConfig();
        // handler can be passed here although its field is declared further down, because Java
        // runs all field initializers before the constructor body.
        nodeContext = new NodeContext(handler, authConfig);
        getOpConfigNode = new GetOpConfigNode();
        openAuthNode = new OpenAuthNode();
        preGetTokenNode = new PreGetTokenNode();
        requestTokenNode = new RequestTokenNode();
    }

    /**
     * 获取发起取号接口
     */
    public void requestToken() {
        // Set before the node starts so the handler routes this stage's messages; on the main
        // thread the node runs at once, otherwise it is posted to the main looper.
        command = AuthStage.REQUEST_TOKEN;
        if (AppContextHolder.isMainThread()) {
            runRequestToken();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    runRequestToken();
                }
            });
        }
    }

    private void runRequestToken() {
        // The token request is started with the pre-fetch node's status, so its outcome depends on
        // whether pre-fetch is SUCCESS, FAILURE, SWITCH or still RUNNING.
        requestTokenNode.execute(preGetTokenNode.state, nodeContext);
    }

    /**
     * 初始化SDK
     */
    public void init(Context context) {
        nodeContext.setContext(context);
        // With INIT, a successful config fetch stops there and the handler waits for a later
        // REGISTER or OPEN_AUTH before pre-fetching.
        command = AuthStage.INIT;
        runGetOpConfig();
    }

    /**
     * 设置运营商
     */
    public void setOperator(final String operator) {
        // Stored upper-cased so mixed-case input matches; a null operator throws
        // NullPointerException here.
        nodeContext.getRequest().setOperator(operator.toUpperCase());
    }

    public void showMessage(final CharSequence text) {
        if (AppContextHolder.isMainThread()) {
            LoginListenerManager.getInstance().notifyTextChanged(text);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LoginListenerManager.getInstance().notifyTextChanged(text);
                }
            });
        }
    }

    public void setProgressVisible(final boolean isVisible) {
        if (AppContextHolder.isMainThread()) {
            LoginListenerManager.getInstance().notifyFlagChanged(isVisible);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LoginListenerManager.getInstance().notifyFlagChanged(isVisible);
                }
            });
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Putting the counter at its cap makes any later schedulePreGetToken call a no-op.
        preGetTokenRetryTime = 5;
        // A null token removes every pending callback and message, including a queued retryTask
        // and node results not yet handled.
        handler.removeCallbacksAndMessages(null);
        nodeContext.getRequest().setReleased(true);

        // The cast needs the holder to return an Application; unregistering also clears the
        // monitor's singleton instance.
        Application application = (Application) AppContextHolder.getApplication();
        AppLifecycleMonitor.getInstance().unregister(application);
        AppContextHolder.reset();
    }

    /**
     * 接收授权状态
     */
    public void setAuthFlag(boolean isAlive) {
        nodeContext.getRequest().getAuthFlags().setFlag(isAlive);
    }

    /**
     * 添加运营商AppInfo信息
     */
    public void addOpAppInfo(final String operator, final String appId, final String appKey, final int expireTime) {
        OpConfigResponse entity = nodeContext.getRequest().getOpConfig();
        entity.putEntry(operator, appId, appKey, expireTime);
        Logger.verbose("addOpAppInfo: " + "[ op: " + operator + " appId: " + appId + " appKey: " + "***" + " expireTime: "
                + expireTime + " ]");

        // Three entries mark the config initialized at once; with fewer, onOpAppInfoFinished marks
        // it when at least one exists. Example: two entries then onOpAppInfoFinished gives
        // initialized, zero entries leaves it uninitialized.
        if (entity.getEntries().size() >= 3) {
            Logger.debug("added more than 3 op info");
            entity.setInitialized(true);
        }
    }

    public void onOpAppInfoFinished() {
        OpConfigResponse entity = nodeContext.getRequest().getOpConfig();
        if (entity.getEntries().size() >= 1) {
            Logger.debug("appOpAppInfoFinished and has added op info");
            entity.setInitialized(true);
        }
    }

    /**
     * 清除预取结果缓存
     */
    public void clearPreResultCache() {
        // Invalidated first, so isPreGetTokenSucceeded is already false when the cached info is
        // cleared.
        invalidatePreGetToken();
        nodeContext.getRequest().getPreGetTokenInfo().clear();
        Logger.debug("delete PreResult Cache succeed");
    }

    /**
     * 开始寄存获取运营商号码
     *
     * @param isAdvance 模式标识
     */
    public void startRegister(boolean isAdvance) {
        // Stores the request time and mode in the pre-fetch info, then resets the retry count to 1
        // so this registration gets its own four retries.
        nodeContext.getRequest().getPreGetTokenInfo().setTime(System.currentTimeMillis());
        command = AuthStage.REGISTER;
        AuthMode currentMode = isAdvance ? AuthMode.Advance : AuthMode.Normal;
        nodeContext.getRequest().getPreGetTokenInfo().setAuthMode(currentMode);

        preGetTokenRetryTime = 1;
        runPreGetToken();
    }

    public void showProgressDialog() {
        if (AppContextHolder.isMainThread()) {
            LoginListenerManager.getInstance().notifyCheckChanged(true);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LoginListenerManager.getInstance().notifyCheckChanged(true);
                }
            });
        }
    }

    /**
     * 授权页是否创建成功
     */
    public void onAuthCreated(boolean flag) {
        Logger.debug("controller receive auth created :" + flag);
        nodeContext.getRequest().getAuthFlags().setAuthCreated(flag);
        // The open-auth node's status is set here from the page callback rather than by the node;
        // a created page also cancels all work held by the node context.
        openAuthNode.state = flag ? TaskStatus.SUCCESS : TaskStatus.FAILURE;
        if (flag) {
            nodeContext.cancelAll();
        }
    }

    /**
     * 获取运营商类型
     */
    public String getOperatorId() {
        return nodeContext.getRequest().getOpConfig().getOperator();
    }

    /**
     * 获取appId
     */
    public String getAppId() {
        return nodeContext.getRequest().getAppId();
    }

    public AuthConfig getConfig() {
        return nodeContext.getRequest();
    }

    public String getToken() {
        return nodeContext.getRequest().getToken();
    }

    public String getPreToken() {
        return nodeContext.getRequest().getPreGetTokenInfo().getPreToken();
    }

    public boolean isReady() {
        return nodeContext.getRequest().isValid();
    }

    /**
     * 获取预取号是否失效
     */
    public boolean isPreTokenExpired() {
        // Any status but SUCCESS counts as expired. Otherwise the stored value is compared in
        // seconds: a current time before it also counts as expired, and a later one is expired
        // only when the gap exceeds validSeconds. Example: stored 1000, validSeconds 600; now 1300
        // gives gap 300, not expired; now 1700 gives gap 700, expired.
        if (preGetTokenNode.state != TaskStatus.SUCCESS) {
            return true;
        }

        PreGetTokenInfo info = nodeContext.getRequest().getPreGetTokenInfo();
        long expireTime = info.getExpireTime();
        long currentTime = System.currentTimeMillis() / 1000;
        if (currentTime < expireTime) {
            return true;
        }

        long validTime = nodeContext.getRequest().getOptions().getValidSeconds();
        return (currentTime - expireTime) > validTime;
    }

    public boolean isAuthCreated() {
        return nodeContext.getRequest().getAuthFlags().isAuthCreated();
    }

    /**
     * appInfo是否有效
     */
    public boolean isOpAppInfoValid() {
        return nodeContext.getRequest().getOpConfig().isInitialized();
    }

    public boolean isAuthAlive() {
        return nodeContext.getRequest().getAuthFlags().isAuthAlive();
    }

    public boolean isPreGetTokenFinished() {
        // Any status but RUNNING counts as finished, including EMPTY before pre-fetch ever ran.
        return preGetTokenNode.state != TaskStatus.RUNNING;
    }

    /**
     * 预取号是否有效
     */
    public boolean isPreTokenValid() {
        // Side effect: when the token is expired or MessageTypeD rejects the request, a SUCCESS
        // pre-fetch status drops to FAILURE.
        boolean sign = !isPreTokenExpired();
        sign = sign && !MessageTypeD.isSimChanged(nodeContext.getRequest(), nodeContext.getContext());

        if (!sign) {
            Logger.debug("PreGetToken Result not validate");
            invalidatePreGetToken();
        }
        return sign;
    }

    /**
     * 预取号是否成功
     */
    public boolean isPreGetTokenSucceeded() {
        return preGetTokenNode.state == TaskStatus.SUCCESS;
    }

    public boolean isRequestTokenIdle() {
        return requestTokenNode.state != TaskStatus.RUNNING;
    }

    public boolean isRequestTokenSucceeded() {
        return requestTokenNode.state == TaskStatus.SUCCESS;
    }

    public void invalidatePreGetToken() {
        // Only SUCCESS changes, so RUNNING, EMPTY or SWITCH are never overridden.
        if (preGetTokenNode.state == TaskStatus.SUCCESS) {
            Logger.debug("set preGetTokenNode state FAILURE");
            preGetTokenNode.state = TaskStatus.FAILURE;
        }
    }

    public void markPreGetTokenSwitch() {
        if (preGetTokenNode.state == TaskStatus.SUCCESS) {
            Logger.debug("set preGetTokenNode state SWITCH");
            // The handler treats SWITCH like FAILURE: a PRE_GET_TOKEN message carrying it restarts
            // pre-fetch.
            preGetTokenNode.state = TaskStatus.SWITCH;
        }
    }

    public void openAuth() {
        command = AuthStage.OPEN_AUTH;
        if (AppContextHolder.isMainThread()) {
            runOpenAuth();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    runOpenAuth();
                }
            });
        }
    }

    private void runGetOpConfig() {
        // The config node is started with its own previous status, as no node precedes it.
        getOpConfigNode.execute(getOpConfigNode.state, nodeContext);
    }

    private void runOpenAuth() {
        // Opening the auth page is gated on the pre-fetch status, not on the config node.
        openAuthNode.execute(preGetTokenNode.state, nodeContext);
    }

    private void runPreGetToken() {
        // Pre-fetch is gated on the config node's status.
        preGetTokenNode.execute(getOpConfigNode.state, nodeContext);
    }

    public void requestSecurityPhone() {
        // While pre-fetch runs, the call returns without notifying the listener.
        if (!isPreGetTokenFinished()) {
            Logger.debug("当前预取号没有完成，等待中");
            return;
        }

        boolean isValid = isPreTokenValid();
        if (isValid) {
            Logger.debug("requestSecurityPhone checkPreToken is validate");
            AuthConfig config = nodeContext.getRequest();
            BaseStrategy preGetTokenHandler;
            // Advance mode uses AdvanceModeHandler and every other mode PreGetTokenGuard; onRetry
            // runs before the listener hears of success, the same as in onReqSecPhoneCallback.
            if (config.getPreGetTokenInfo().getAuthMode() == AuthMode.Advance) {
                preGetTokenHandler = new AdvanceModeHandler();
            } else {
                preGetTokenHandler = new PreGetTokenGuard();
            }

            preGetTokenHandler.onRetry(config);
            // Without a ready listener, the success callback and event 11 are skipped silently.
            if (OneLoginSdk.getInstance().isListenerReady()) {
                OneLoginSdk.getInstance().getSecurityPhoneListener().onSuccess(
                        config.getPreGetTokenInfo().getPreToken(), config.getAppId());
                OneLoginSdk.getInstance().reportEvent(11);
            }
        } else {
            Logger.debug("requestSecurityPhone checkPreToken not validate");
            // Sets REGISTER so that a successful fresh pre-fetch waits instead of opening the auth
            // page.
            CallbackUtil.reset();
            command = AuthStage.REGISTER;
            runPreGetToken();
        }
    }

    public void reportSecurityPhone(JSONObject jsonObject, String reason) {
        UiController.show(nodeContext.getRequest(), AuthEvent.create(reason, nodeContext.getRequest(), jsonObject), false);
    }

    public void onReqSecPhoneCallback(JSONObject jsonObject) {
        // Nothing is delivered or reported when no listener is ready.
        boolean isReadyToCallbackUser = OneLoginSdk.getInstance().isListenerReady();

        Logger.verbose("onReqSecPhoneCallback-> listenerReady : " + isReadyToCallbackUser + " jsonObject=" + jsonObject);
        if (isReadyToCallbackUser) {
            SecurityPhoneListener listener = OneLoginSdk.getInstance().getSecurityPhoneListener();
            try {
                // A missing or non-integer status throws JSONException, which is also delivered as
                // onFailed with the same object; event 11 is reported on every path once a
                // listener exists.
                int statusCode = jsonObject.getInt("status");
                AuthConfig config = nodeContext.getRequest();
                // Only 200 counts as success; any other code hands the whole JSON to onFailed.
                if (statusCode == 200) {
                    BaseStrategy preGetTokenHandler;
                    if (config.getPreGetTokenInfo().getAuthMode() == AuthMode.Advance) {
                        preGetTokenHandler = new AdvanceModeHandler();
                    } else {
                        preGetTokenHandler = new PreGetTokenGuard();
                    }
                    preGetTokenHandler.onRetry(config);
                    Logger.debug("提交 securityPhoneListener onSuccess");
                    listener.onSuccess(config.getPreGetTokenInfo().getPreToken(), config.getAppId());
                } else {
                    Logger.debug("提交 securityPhoneListener onFailed, status : " + statusCode);
                    listener.onFailed(jsonObject);
                }

                OneLoginSdk.getInstance().reportEvent(11);
            } catch (JSONException e) {
                Logger.debug("提交 securityPhoneListener onFailed, error : " + e.toString());
                listener.onFailed(jsonObject);
                OneLoginSdk.getInstance().reportEvent(11);
            }
        }
    }

    /**
     * 安排预取号重试
     */
    public void schedulePreGetToken(long delay) {
        // Once the counter reaches 5, after four retries or after release or stop, nothing is
        // scheduled.
        if (preGetTokenRetryTime >= 5) {
            Logger.debug("preGetToken has executed 5 times");
            return;
        }

        // Removing the pending retry first keeps at most one retryTask queued; a new call replaces
        // the earlier delay instead of adding another.
        handler.removeCallbacks(retryTask);
        if (isPreGetTokenSucceeded()) {
            // delay is in milliseconds, so 30000 logs as 30 seconds; with a current SUCCESS the
            // wait is worded as time until the token lapses.
            Logger.debug("预取号将在" + delay / 1000 + "秒后失效，失效后自动开始第" + preGetTokenRetryTime + "次重试");
        } else {
            Logger.debug(delay / 1000 + "秒后开始第" + preGetTokenRetryTime + "次重试");
        }


        // postAtTime uses the uptimeMillis clock, so the retry runs delay milliseconds from now,
        // not counting deep sleep.
        long nextTime = SystemClock.uptimeMillis() + delay;
        handler.postAtTime(retryTask, nextTime);
        // Incremented after posting, so the logged number is the attempt being scheduled: the
        // first call logs 1 and leaves the counter at 2.
        preGetTokenRetryTime++;
    }

    /**
     * 停止预取号重试
     */
    private void stopPreGetTokenRetry() {
        // After a successful token request, pre-fetch is marked FAILURE so isPreTokenValid reports
        // false and the next requestSecurityPhone starts a fresh pre-fetch.
        preGetTokenNode.state = TaskStatus.FAILURE;
        Logger.debug("取号成功，停止预取号重试机制");
        handler.removeCallbacks(retryTask);
        // set auto retry time max
        preGetTokenRetryTime = 5;
    }

    private final Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            Logger.debug("retry preGetToken start, set command to RETRY_PRE_GET_TOKEN");
            // RETRY_PRE_GET_TOKEN makes a successful retried pre-fetch wait rather than open the
            // auth page.
            command = AuthStage.RETRY_PRE_GET_TOKEN;
            runPreGetToken();
        }
    };

    /**
     * Main-looper handler that turns node results into the next step; any what and arg1 pair not
     * matched below is only logged as an error.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int status = msg.arg1;
            int type = msg.what;
            if (type == NodeType.GET_OP_CONFIG.value) {
                if (status == TaskStatus.SUCCESS.value) {
                    // After config succeeds, pre-fetch follows only for REGISTER or OPEN_AUTH;
                    // INIT waits, and any other command is logged as unexpected.
                    if (command == AuthStage.REGISTER || command == AuthStage.OPEN_AUTH) {
                        Logger.debug("MainHandler 接收消息 GET_OP_CONFIG SUCCESS, execute next: PreGetTokenNode");
                        runPreGetToken();
                    } else if (command == AuthStage.INIT) {
                        Logger.debug("MainHandler 接收消息 GET_OP_CONFIG SUCCESS, last command is INIT, wait next command");
                    } else {
                        Logger.error("MainHandler 接收异常的消息 Node: " + type + "(getOp-0 pre-1 open-2 req-3), State: " + status + "(0-empty 1-running 2-success 3-failure)");
                    }
                } else if (status == TaskStatus.FAILURE.value) {
                    // A failed config fetch is restarted at once, with no counter or delay.
                    Logger.debug("MainHandler 接收消息 GET_OP_CONFIG FAILURE, retry GetOpConfigNode");
                    runGetOpConfig();
                } else {
                    Logger.error("MainHandler 接收异常的消息 Node: " + type + "(getOp-0 pre-1 open-2 req-3), State: " + status + "(0-empty 1-running 2-success 3-failure)");
                }
            } else if (type == NodeType.PRE_GET_TOKEN.value) {
                if (status == TaskStatus.SUCCESS.value) {
                    // Only OPEN_AUTH chains into opening the auth page; REGISTER and
                    // RETRY_PRE_GET_TOKEN leave the fresh token waiting for the next call.
                    if (command == AuthStage.OPEN_AUTH) {
                        Logger.debug("MainHandler 接收消息 PRE_GET_TOKEN SUCCESS, execute next: OpenAuthNode");
                        runOpenAuth();
                    } else if (command == AuthStage.REGISTER) {
                        Logger.debug("MainHandler 接收消息 PRE_GET_TOKEN SUCCESS, last command is REGISTER, wait next command");
                    } else if (command == AuthStage.RETRY_PRE_GET_TOKEN) {
                        Logger.debug("MainHandler 接收消息 PRE_GET_TOKEN SUCCESS, last command is RETRY_PRE_GET_TOKEN, wait next command");
                    } else {
                        Logger.error("MainHandler 接收异常的消息 Node: " + type + "(getOp-0 pre-1 open-2 req-3), State: " + status + "(0-empty 1-running 2-success 3-failure)");
                    }
                } else if (status == TaskStatus.FAILURE.value || status == TaskStatus.SWITCH.value) {
                    // FAILURE and SWITCH both restart pre-fetch at once, outside the
                    // scheduled-retry counter.
                    Logger.debug("MainHandler 接收消息 PRE_GET_TOKEN FAILURE, retry PreGetTokenNode");
                    runPreGetToken();
                } else {
                    Logger.error("MainHandler 接收异常的消息 Node: " + type + "(getOp-0 pre-1 open-2 req-3), State: " + status + "(0-empty 1-running 2-success 3-failure)");
                }
            } else if (type == NodeType.REQUEST_TOKEN.value) {
                // Only a successful token request is handled, and it ends the pre-fetch retry
                // cycle.
                if (status == TaskStatus.SUCCESS.value) {
                    Logger.debug("MainHandler 接收消息 REQUEST_TOKEN SUCCESS, set preToken failure");
                    stopPreGetTokenRetry();
                } else {
                    Logger.error("MainHandler 接收异常的消息 Node: " + type + "(getOp-0 pre-1 open-2 req-3), State: " + status + "(0-empty 1-running 2-success 3-failure)");
                }
            } else {
                Logger.error("MainHandler 接收异常的消息 Node: " + type + "(getOp-0 pre-1 open-2 req-3), State: " + status + "(0-empty 1-running 2-success 3-failure)");
            }
        }
    };
}
