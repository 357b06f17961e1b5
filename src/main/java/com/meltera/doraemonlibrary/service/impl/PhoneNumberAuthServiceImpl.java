package com.meltera.doraemonlibrary.service.impl;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.config.BaseUIConfig;

import auth.sdk.OneKeyLoginService;

/**
 * One-tap login with the phone's own number. It needs a SIM with mobile data and the carriers' number-auth
 * gateway SDK, which this build does not have, so the login page reports that one-tap login is unavailable.
 */
public class PhoneNumberAuthServiceImpl implements OneKeyLoginService {
    private final Context context;
    private String authSDKInfo;

    public PhoneNumberAuthServiceImpl(Context context) {
        this.context = context;
    }

    /**
     * True with a ready SIM and mobile data on the active network.
     */
    static boolean cellularReady(Context context) {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity == null ? null : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY
                && capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    @Override
    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    @Override
    public void checkEnvAvailable(int authType, DoraemonCallback callback) {
        if (authSDKInfo != null && cellularReady(context)) {
            callback.onSuccess("true");
        } else {
            callback.onFailure(new Exception("当前网络环境不支持一键登录"));
        }
    }

    @Override
    public void openOneKeyLogin(Activity activity, String timeout, DoraemonCallback authCallback, BaseUIConfig config) {
        authCallback.onFailure(new Exception("当前网络环境不支持一键登录"));
    }

    @Override
    public void quitLoginPage() {
    }
}
