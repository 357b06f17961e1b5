/*
 * Operator implementation built on UniAccountHelper. A mode other than "0" initialises that SDK
 * with the configured app id at construction, and later pre-fetches a token through it. Mode "0"
 * skips both the initialisation and the SDK call in preGetToken. getToken hands the access code
 * stored in the config's pre-token info to handleToken.
 */
package com.geetest.onelogin;

import com.unicom.online.account.shield.ResultListener;
import com.unicom.online.account.shield.UniAccountHelper;

/**
 * 联通预取号
 */
public class UnicomPreLogin extends BaseOperator {

    private UnicomPreLogin(AuthConfig aConfig) {
        super(aConfig);
        operatorName = "联通";
        // getMode is compared by calling equals on it, so the operator config must supply a
        // non-null mode.
        if (!aConfig.getOperatorConfig().getMode().equals("0")) {
            UniAccountHelper.getInstance().setLogEnable(SdkConfig.getInstance().isLogEnabled());
            UniAccountHelper.getInstance().init(AppContextHolder.getContext(), aConfig.getOperatorConfig().getAppId(), false);
            Logger.info("cu sdk init version:unicom_login_android_v6.1.1");
        }
    }

    public static UnicomPreLogin create(AuthConfig aConfig) {
        return new UnicomPreLogin(aConfig);
    }

    @Override
    public void preGetToken() {
        super.preGetToken();
        if (!authConfig.getOperatorConfig().getMode().equals("0")) {
            // The SDK timeout comes from SdkConfig. The callback stops the pre-token timer first,
            // then processes the result JSON, then releases the SDK's network.
            UniAccountHelper.getInstance().cuGetToken(SdkConfig.getInstance().getTimeout(), new ResultListener() {
                @Override
                public void onResult(String resultJson) {
                    MethodTimer.getInstance().endTiming("PRE_GET_TOKEN:O");
                    handlePreGetTokenResult(resultJson);
                    UniAccountHelper.getInstance().releaseNetwork();
                }
            });
        }
    }

    @Override
    public void getToken() {
        super.getToken();
        // Reads whatever access code the pre-token info currently holds; the token handled is
        // labelled "accessCode".
        handleToken(authConfig.getPreGetTokenInfo().getAccessCode(), "accessCode");
    }
}
