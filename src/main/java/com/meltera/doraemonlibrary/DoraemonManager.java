package com.meltera.doraemonlibrary;

/**
 * Settings of the IDaaS client: the application, the address of the app's access token service, the IDaaS server and
 * the IFAA gateway, and which services the server enabled for the application.
 */
public class DoraemonManager {
    public static String appExternalId;
    public static String appKey;
    public static String accessTokenUrl;
    public static String serverUrl = "https://idaas-auth.aliyuncs.com/api/doraemon/v1/";
    public static String ifaaGatewayUrl = "https://auth-gateway.example/ifaaws/gateway";
    public static boolean isOpenIfaa;
    public static boolean isOpenPhoneNumberAuth;
}
