/*
 * Runs pre-login and token retrieval for one operator. In mode 1 it sends its own PreAuthRequest,
 * first forcing a cellular network when the device is on Wi-Fi, and rejects 2G and 3G. Other modes
 * call the CtAuth library directly. Results go into authConfig's token info and on through
 * forwardResult; failures go through reportError or reportResponse.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class CtNetworkSwitch extends BaseOperator {
    private boolean switching;
    private ScheduledExecutorService timeoutExecutor;
    /**
     * The network callback sets finished and the timer sets timedOut; each side checks the other's
     * flag, so only one of them acts.
     */
    private boolean finished = false;
    private boolean timedOut = false;
    /** Callback registered by startNetworkRequest and not yet taken by onAvailable. */
    private ConnectivityManager.NetworkCallback pendingCallback;
    /**
     * Set only when a cellular network was obtained. requestPreGetToken passes the network to
     * PreAuthRequest and later uses the manager and callback to release it.
     */
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
    public Network network;

    /**
     * Asks the system for a cellular network with internet capability and starts a one-shot timer
     * of timeout ms that reports -20205 if no network arrived first.
     */
    private void startNetworkRequest(Context context, long timeout) {
        switching = true;
        try {
            final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Single-thread scheduler built from the shared factory; it is shut down as soon as a
            // network arrives or setup fails, which cancels the pending timeout.
            ScheduledThreadPoolExecutor scheduledExecutorService = new ScheduledThreadPoolExecutor(1, OneLoginThreads.getThreadFactory());
            timeoutExecutor = scheduledExecutorService;
            // 增加超时计时器
            scheduledExecutorService.schedule(new Runnable() {
                @Override
                public void run() {
                    // Reports only if the network callback has not finished; setting timedOut
                    // makes a later onAvailable ignore its network.
                    boolean report;
                    synchronized (CtNetworkSwitch.this) {
                        report = !finished;
                        // 更新超时状态
                        timedOut = timedOut || report;
                        if (report && pendingCallback != null) {
                            manager.unregisterNetworkCallback(pendingCallback);
                            pendingCallback = null;
                        }
                    }
                    if (report) {
                        timeoutExecutor.shutdown();
                        Logger.info("scheduledExecutorService-->isConnectTimeout: " + timedOut);
                        String msg = "check network timeout or no money";
                        Logger.error(msg);
                        reportError(authConfig, "-20205", msg);
                    }
                }
            }, timeout, TimeUnit.MILLISECONDS);
            // 构建蜂窝数据网络请求
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build();
            // 因为回调的时机在网络连接后，通过注册网络回调监听网络，在回调 onAvailable 方法获取 Network
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network net) {
                    super.onAvailable(net);
                    NetworkInfo networkInfo = manager.getNetworkInfo(net);
                    Logger.verbose("onAvailable-->network: " + net + ", networkInfo: " + networkInfo);
                    Logger.info("onAvailable-->isConnectTimeout: " + timedOut);
                    // Only the first network that arrives in time is taken, because switching is
                    // cleared here; a network that comes after the timer set timedOut is ignored.
                    boolean take;
                    synchronized (CtNetworkSwitch.this) {
                        take = switching && !timedOut;
                        if (take) {
                            switching = false;
                            finished = true;
                            pendingCallback = null;
                        }
                    }
                    if (take) {
                        if (timeoutExecutor != null && !timeoutExecutor.isShutdown()) {
                            // Stopping the timer before the token request stops it from reporting
                            // a timeout for a request that is already under way.
                            timeoutExecutor.shutdownNow();
                        }
                        switching = false;
                        finished = true;
                        connectivityManager = manager;
                        networkCallback = this;
                        network = net;
                        requestPreGetToken();
                    }
                }
            };
            // 请求蜂窝数据网络
            if (manager != null) {
                manager.requestNetwork(request, callback);
                synchronized (CtNetworkSwitch.this) {
                    if (timedOut) {
                        manager.unregisterNetworkCallback(callback);
                    } else if (!finished) {
                        pendingCallback = callback;
                    }
                }
            } else {
                if (timeoutExecutor != null && !timeoutExecutor.isShutdown()) {
                    timeoutExecutor.shutdownNow();
                }
                String msg1 = "ConnectivityManager is not exist";
                Logger.error(msg1);
                reportError(authConfig, "-20203", msg1);
            }
        } catch (Exception e) {
            android.support.v4.media.h_2.f(e, new StringBuilder("wifiToIntent error: "));
            // Any exception during setup also stops the timer and reports -20204 with the
            // exception text.
            if (timeoutExecutor != null && !timeoutExecutor.isShutdown()) {
                timeoutExecutor.shutdownNow();
            }
            reportError(authConfig, "-20204", "wifiToIntent error: " + e.toString());
        }
    }

    public CtNetworkSwitch(AuthConfig authConfig) {
        super(authConfig);
        operatorName = "电信";
    }

    @Override
    public void preGetToken() {
        // One SdkConfig timeout serves the network switch and all three CtAuth timeouts.
        int timeout = SdkConfig.getInstance().getTimeout();
        if (authConfig.getOperatorConfig().getMode().equals("1")) {
            String currentNetworkType = CarrierInfo.getCurrentNetworkType(AppContextHolder.getContext());
            switch (currentNetworkType) {
                case "WIFI":
                    // 当前网络环境为 WIFI
                    Logger.info("当前网络环境为 WIFI");
                    // A cellular network is requested only with a ready SIM, airplane mode off and
                    // mobile data on; otherwise nothing further happens in this method.
                    if (NetworkStateUtil.isSimCardReady(AppContextHolder.getContext())) {
                        Logger.info("当前手机有电话卡");
                        if (NetworkStateUtil.isAirplaneModeOn(AppContextHolder.getContext()) || !NetworkStateUtil.isMobileDataEnabledInContext(AppContextHolder.getContext())) {
                            return;
                        }
                        // 有流量,继续切换
                        Logger.info("当前手机有电话卡并且也有数据网络");
                        startNetworkRequest(AppContextHolder.getContext(), timeout);
                    }
                    break;
                case "2G":
                    // 当前网络环境为 2G
                    Logger.error("当前网络环境为 2G，电信不支持 2G 网络环境");
                    reportError(authConfig, "-40305", "CT does not support 2G network environment");
                    break;
                case "3G":
                    // 当前网络环境为 3G
                    Logger.error("当前网络环境为 3G，电信不支持 3G 网络环境");
                    reportError(authConfig, "-40305", "CT does not support 3G network environment");
                    break;
                // Any other network type, including 4G, goes straight to the request. Clearing the
                // stored fields stops requestPreGetToken from unregistering a callback left over
                // from an earlier switch.
                default:
                    // 当前网络环境为 4G 或其他
                    Logger.info("当前网络环境为 4G 或其他");
                    // 赋值个null，防止影响后面获取token流程
                    connectivityManager = null;
                    networkCallback = null;
                    network = null;
                    requestPreGetToken();
                    break;
            }
        } else {
            // CtAuth is initialised with the operator's app id and secret before the prelogin
            // request is made.
            CtAuth.getInstance().init(AppContextHolder.getContext(), authConfig.getOperatorConfig().getAppId(), authConfig.getOperatorConfig().getAppSecret(), new CtInitCallback());
            CtAuth.getInstance().requestPreLogin(new CtSetting(timeout, timeout, timeout), new ResultListener() {

                @Override
                public void onResult(String result) {
                    // The timing ends even for a late result, but a result that arrives after
                    // authConfig timed out is otherwise dropped.
                    boolean isTimeout = authConfig.isTimeout();
                    Logger.debug("preToken isTimeout=" + isTimeout);
                    MethodTimer.getInstance().endTiming("PRE_GET_TOKEN:O");
                    if (isTimeout) {
                        return;
                    }
                    Logger.info(operatorName + "运营商预取号返回结果为: " + result);
                    try {
                        JSONObject root = new JSONObject(result);
                        // getInt and getString throw when result, data or any of the three fields
                        // is missing; that lands in the catch and reports -40301 with the raw
                        // text.
                        int resultStr = root.getInt("result");
                        authConfig.setResultCode("" + resultStr);
                        JSONObject data = root.getJSONObject("data");
                        String accessCode = data.getString("accessCode");
                        authConfig.getPreGetTokenInfo().setAccessCode(accessCode);
                        String number = data.getString("number");
                        authConfig.getPreGetTokenInfo().setGwAuth(data.getString("gwAuth"));
                        // All spaces are removed, so a number made only of spaces counts as empty
                        // and is reported as -40301 together with the whole response.
                        number = number.replaceAll(" ", "");
                        if (TextUtils.isEmpty(number)) {
                            reportResponse(authConfig, "-40301", root, true);
                        } else {
                            authConfig.getPreGetTokenInfo().setNumber(number);
                            authConfig.getPreGetTokenInfo().setRawData(result);
                            forwardResult(authConfig);
                        }
                    } catch (Exception e) {
                        reportError(authConfig, "-40301", result);
                    }
                }
            });
        }
    }


    @Override
    public void getToken() {
        // Zero is stored first, so a parse failure leaves 0 instead of an earlier value.
        authConfig.getTokenResult().setValue(0L);
        String json = authConfig.getPreGetTokenInfo().getResultJson();
        Logger.info(operatorName + "运营商取号返回结果为: " + json);
        try {
            // Only in mode 0 is the stored JSON parsed for its result code; a missing or
            // non-numeric result reports -40302.
            if (authConfig.getOperatorConfig().getMode().equals("0")) {
                JSONObject object = new JSONObject(json);
                int resultStr = object.getInt("result");
                authConfig.setResultCode("" + resultStr);
            }
            authConfig.getTokenResult().setValue(parseOperator(authConfig.getPreGetTokenInfo().getOperatorType()));
            forwardResult(authConfig);
        } catch (Exception e) {
            reportError(authConfig, "-40302", json);
        }
        MethodTimer.getInstance().endTiming("requestToken");
    }

    public void requestPreGetToken() {
        // network is null when no switch happened, as in the default branch of preGetToken.
        PreAuthRequest coder = PreAuthRequest.create(AppContextHolder.getContext(), authConfig, network);
        RequestDispatcher.getInstance().send(coder, new ConfigCallback<CtBean>() {
            @Override
            public void onResult(int stateCode, String result, CtBean ctBean) {
                //先回收网络资源
                if (connectivityManager != null && networkCallback != null) {
                    // When a callback is stored it is unregistered; a manager with no callback
                    // gets the enableHIPRI feature stopped through ConnectivityReflect instead.
                    // After the default branch both fields are null, so neither runs.
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } else if (connectivityManager != null) {
                    ConnectivityReflect.stopUsingNetworkFeature(connectivityManager, 0, "enableHIPRI");
                }
                // The network is released before this check, so a late response still frees it.
                boolean isTimeout = authConfig.isTimeout();
                MethodTimer.getInstance().endTiming("PRE_GET_TOKEN:O");
                if (isTimeout) {
                    return;
                }
                Logger.info(operatorName + "运营商预取号返回结果为: " + ctBean.toString());
                try {
                    authConfig.setResultCode("" + stateCode);
                    authConfig.getPreGetTokenInfo().setAccessCode(ctBean.getAccessCode());
                    authConfig.getPreGetTokenInfo().setNumber(ctBean.getNumber());
                    String gwAuth = ctBean.getGwAuth();
                    // An empty or null gwAuth is stored as the literal 0000.
                    authConfig.getPreGetTokenInfo().setGwAuth(TextUtils.isEmpty(gwAuth) ? "0000" : gwAuth);
                    forwardResult(authConfig);
                } catch (Exception e) {
                    reportError(authConfig, "-40301", result);
                }
            }
        });
    }


}
