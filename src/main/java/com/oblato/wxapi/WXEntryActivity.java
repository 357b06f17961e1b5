/*
 * Activity that receives callbacks from the WeChat Open SDK. On creation, and on every later
 * intent, it passes the intent to an IWXAPI, which calls back onReq or onResp. onReq ignores
 * requests, while onResp shows a share-result toast and closes the activity. As a result, the
 * screen stays open only until one response arrives.
 */
package com.oblato.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is created here before any intent is handled, and onNewIntent uses this field
        // without a null check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // If handling the launching intent throws, the exception is only printed, and the activity
        // stays open with no toast.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before the SDK reads it, because this
        // activity may be reused rather than recreated.
        setIntent(intent);
        wxApi.handleIntent(intent,this);
    }
    @Override
    public final void onReq(BaseReq baseReq) {
    }
    @Override
    public final void onResp(BaseResp baseResp) {
        String result = "";
        // ERR_OK gives the "share succeeded" text and a user cancel gives the "share cancelled"
        // text. Every other code falls through to a generic "share returned" text.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消分享";
                break;
            default:
                result = "分享返回";
                break;
        }
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // The activity finishes after every response, whatever the code, which returns the user to
        // the calling screen.
        finish();
    }
}
