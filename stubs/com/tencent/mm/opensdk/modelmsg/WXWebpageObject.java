// Stand-in for the WeChat OpenSDK web-page object (com.tencent.mm.opensdk:wechat-sdk-android).
package com.tencent.mm.opensdk.modelmsg;

public final class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
