// Stand-in for the WeChat OpenSDK image object (com.tencent.mm.opensdk:wechat-sdk-android).
package com.tencent.mm.opensdk.modelmsg;

public final class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;
}
