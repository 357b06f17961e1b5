// Stand-in for the WeChat OpenSDK request base (com.tencent.mm.opensdk:wechat-sdk-android).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
