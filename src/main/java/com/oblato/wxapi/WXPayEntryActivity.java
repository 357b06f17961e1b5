/*
 * Activity that receives WeChat Pay results. The IWXAPI is registered with the app id, then the
 * launching intent and any later one are passed to it, and the SDK calls onResp. For responses of
 * type 5, a success is routed by the shared App.appViewModel.payType value to a Flutter event or
 * page, and a cancel gets a retry message. Every response, of any type or code, ends by finishing
 * the activity.
 */
package com.oblato.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l_2;
import com.oblato.app.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import dispatch.RouteDispatcher;
import t8.b_2;
import t8.h_2;

/**
 * @description 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createWXAPI is given a null app id here, so the registerApp call on the next line
        // supplies the id before handleIntent runs.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is replaced first so that getIntent returns the newest intent when this
        // instance is reused instead of recreated.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        l_2.b("微信支付回调onResp--》" + baseResp.errCode);
        l_2.b("微信支付回调onResp--》" + baseResp.getType());
        // Responses whose getType() is not 5 skip all handling and go straight to finish().
        if (baseResp.getType() == 5) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK://支付成功
                    String result;
                    // payType is read from shared app state set outside this class. A null or
                    // empty value skips routing but still gets the success text below.
                    if (!TextUtils.isEmpty(App.appViewModel.payType.getValue())) {
                        switch (App.appViewModel.payType.getValue()) {
                            // A balance recharge only sends the pay_success_balance event, with
                            // null arguments, through the shared RouteDispatcher.
                            case "pay_native_balance_recharge":
                                RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("pay_success_balance", null);
                                break;
                            // A native purchase opens the Flutter page contractPaySuccessPage with
                            // empty params.
                            case "pay_native":
                                h_2.a_2 builder = new h_2.a_2();
                                builder.a = "contractPaySuccessPage";
                                builder.b = new HashMap<>();
                                b_2.b_3.a.c(builder.a());
                                break;
                        }
                    }
                    // This runs for every ERR_OK, including payType values that match neither
                    // case.
                    result = "购买成功";
                    ToastUtils.a(result);
                    break;
                // A user cancel gets a please-retry message. Any other error code matches no case
                // and gets no message.
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消支付
                    result = "未能完成支付 请重新尝试";
                    ToastUtils.a(result);
                    break;
            }
        }
        // This line is always reached, so the activity closes after each callback, whether it was
        // handled or not.
        finish();
    }
}
