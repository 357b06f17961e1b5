/*
 * Declares the operations an authentication SDK offers: fetching an access token, registering,
 * verifying and deregistering an authenticator, running user authentication that reports through a
 * DoraemonCallback, and calling service endpoints addressed by domain and virtual host name. Many
 * methods share the leading authSDKInfo, transactionId, authType, deviceId and accessToken
 * arguments. Every method except getFetchAccessTokenRequest declares throws Exception, so callers
 * must handle failures themselves.
 */
package auth.sdk;

import com.alibaba.fastjson.JSONArray;
import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.dto.AccessTokenInfo;
import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest;

import java.util.Map;

/**
 * The interface fixes only the argument order and return types. Most parameters are Strings, so
 * swapping two arguments still compiles; check the order at every call site.
 */
public interface AuthService {

    /**
     * 获取AccessToken
     *
     * @param authSDKInfo             authSDKInfo
     * @param fetchAccessTokenRequest 获取token数据体
     */
    AccessTokenInfo getAccessToken(String authSDKInfo, FetchAccessTokenRequest fetchAccessTokenRequest) throws Exception;

    /**
     * 注销Authenticator
     */
    String authenticatorDeregister(String authSDKInfo, String transactionId, String authType, String deviceId, String accessToken, String extraInfo, String extParam, String extData) throws Exception;

    /**
     * 创建Authenticator
     *
     * @return Authenticator的注册信息
     */
    Map authenticatorRegisterInit(String authSDKInfo, String transactionId, String authType, String deviceId, String accessToken, String extraInfo, String extParam) throws Exception;

    /**
     * Shares its leading parameters with authenticatorRegisterInit but takes an authResponse in
     * place of extraInfo and extParam. Like the init call, it returns a raw Map whose keys the
     * interface does not fix.
     */
    Map authenticatorRegisterVerify(String authSDKInfo, String transactionId, String authType, String deviceId, String accessToken, String authResponse) throws Exception;

    /**
     * 获取认证参数
     */
    String createUserAuthenticateOptions(String authSDKInfo, String transactionId, String authType, String deviceId, String accessToken, String keyNameList, DoraemonCallback authenticateCallback) throws Exception;

    /**
     * 进行用户验证
     */
    Map<String, String> verifyUserAuthentication(String authSDKInfo, String transactionId, String authType, String deviceId, String accessToken, String authenticatorResponse, DoraemonCallback authenticateCallback) throws Exception;

    /**
     * Unlike the authenticator methods, this one takes no authSDKInfo or transactionId. The key
     * material and authToken are plain strings, and the interface does not fix the length of the
     * returned array.
     */
    String[] invokeFingerUpdate(String deviceId, String userId, String secretKey, String publicKey, String authToken) throws Exception;

    /**
     * 校验手机号码校验token
     */
    String invokeVerifyPhoneNumToken(String transactionId, String serverCertificatePem, String cmdID, String domain, String urlVirHostName, String accessToken) throws Exception;

    /**
     * 查询用户Authenticator状态信息
     */
    String invokeCheckStatus(String transactionId, String serverCertificatePem, String cmdID, String domain, String urlVirHostName, String accessToken) throws Exception;

    /**
     * 创建一个签名验签token
     */
    String invoke(String transactionId, String serverCertificatePem, String cmdID, String domain, String urlVirHostName, String accessToken) throws Exception;

    /**
     * Needs no access token, unlike obtainAppServiceKey below, and returns its result as a
     * fastjson JSONArray.
     */
    JSONArray obtainAppServiceCode(String domain, String urlVirHostName) throws Exception;

    String obtainAppServiceKey(String domain, String urlVirHostName, String accessToken) throws Exception;

    /**
     * The only method without a checked exception. It assembles the FetchAccessTokenRequest that
     * getAccessToken takes from a grant type, tenant and credentials.
     */
    FetchAccessTokenRequest getFetchAccessTokenRequest(String grantType, String tenant, String username, String password);

}
