package com.meltera.doraemonlibrary.service.impl;

import android.content.Context;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;

import auth.sdk.NumberAuthService;

/**
 * Checks that a number is the phone's own through the carriers' number-auth gateway SDK, which this build does not
 * have; the check reports that it is unavailable.
 */
public class PhoneNumberVerifyServiceImpl implements NumberAuthService {
    private final Context context;
    private String authSDKInfo;

    public PhoneNumberVerifyServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    @Override
    public void numberAuth(int authType, String accessToken, String timeout, DoraemonCallback callback) {
        callback.onFailure(new Exception(authSDKInfo != null && PhoneNumberAuthServiceImpl.cellularReady(context)
                ? "本机号码校验不可用" : "当前网络环境不支持本机号码校验"));
    }
}
