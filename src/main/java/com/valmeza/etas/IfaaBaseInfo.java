package com.valmeza.etas;

import android.content.Context;

import auth.talratra.Authenticator;
import auth.talratra.AuthenticatorFactory;
import app.talratra.IfaaUtils;
import auth.talratra.IfaaLogger;

/**
 * IFAA 基础参数：上下文、认证类型、用户、业务场景，以及服务器地址和默认认证界面设置
 */
public class IfaaBaseInfo {

    public enum IFAAAuthTypeEnum {
        AUTHTYPE_FINGERPRINT(1, "指纹"),
        AUTHTYPE_IRIS(2, "虹膜"),
        AUTHTYPE_FACE(4, "人脸"),
        AUTHTYPE_HARDWARE_IC(8, "硬件IC"),
        AUTHTYPE_GESTURE(1 << 30, "手势"),
        AUTHTYPE_PIN(1 << 31, "PIN");

        private final int value;
        private final String name;

        IFAAAuthTypeEnum(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Read by the default fingerprint and face screens.
     */
    public static boolean showPowerByIfaaTv = true;

    private final Context context;
    private IFAAAuthTypeEnum authType;
    private String userID;
    private String transactionID;
    private String transactionType;
    private String transactionPayload;
    private String url;
    private boolean usingDefaultAuthUI;
    private String reasionTitle;
    private String fallbackTitle;

    public IfaaBaseInfo(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public IFAAAuthTypeEnum getAuthType() {
        return authType;
    }

    public void setAuthType(IFAAAuthTypeEnum authType) {
        this.authType = authType;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionPayload() {
        return transactionPayload;
    }

    public void setTransactionPayload(String transactionPayload) {
        this.transactionPayload = transactionPayload;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShowPowerByIfaaTv(boolean show) {
        showPowerByIfaaTv = show;
    }

    /**
     * 使用 SDK 自带的指纹和人脸认证界面
     *
     * @param reasionTitle  认证界面标题
     * @param fallbackTitle 回退按钮文字，为空时不显示
     */
    public void usingDefaultAuthUI(String reasionTitle, String fallbackTitle) {
        this.usingDefaultAuthUI = true;
        this.reasionTitle = reasionTitle;
        this.fallbackTitle = fallbackTitle;
    }

    public boolean getUsingDefaultAuthUI() {
        return usingDefaultAuthUI;
    }

    public String getReasionTitle() {
        return reasionTitle;
    }

    public String getFallbackTitle() {
        return fallbackTitle;
    }

    public String getRequestVersion() {
        return "1.0";
    }

    public String getIfaaVersion() {
        return "2.0";
    }

    public Authenticator getAuthenticator() {
        return AuthenticatorFactory.getAuthenticator(context, authType.getValue());
    }

    /**
     * 检查必填参数：上下文、认证类型、用户ID、交易ID和业务场景
     */
    public boolean check() {
        if (context == null || authType == null || IfaaUtils.isBlank(userID)
                || IfaaUtils.isBlank(transactionID) || IfaaUtils.isBlank(transactionType)) {
            IfaaLogger.error("IfaaBaseInfo 参数不完整: context, authType, userID, transactionID, transactionType 必填");
            return false;
        }
        return true;
    }
}
