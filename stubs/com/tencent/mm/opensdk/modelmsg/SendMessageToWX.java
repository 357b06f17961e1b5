// Stand-in for the WeChat OpenSDK share request (com.tencent.mm.opensdk:wechat-sdk-android).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    public static final class Req extends BaseReq {
        public WXMediaMessage message;
        /** 0 chat session, 1 timeline. */
        public int scene;

        @Override
        public int getType() {
            return 2;
        }
    }
}
