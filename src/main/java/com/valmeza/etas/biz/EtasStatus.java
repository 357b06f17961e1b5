/*
 * Builds and interprets the client side of an IFAA registration-status exchange with a server.
 * checkStatusInit builds the JSON request for the "request/cap" action. If the device lacks native
 * support for the configured auth type and the user key or device keys are missing from the
 * keystore, it also attaches a Base64 sync request carrying an RSA-wrapped seed. The sync flags
 * and the KeyExchangeHandler created there are instance state that checkSyncResponse and
 * parseResult read later, so both must run on the same EtasStatus after checkStatusInit.
 * parseResult maps the server's result code to an EtasResult and, when a sync was requested,
 * derives a session key to decrypt and import the returned key material. checkLocalStatus maps the
 * authenticator's local status to a result and keeps the stored token in step with it.
 */
package com.valmeza.etas.biz;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.amap.api.col._3sl.x4_2;
import app.crypto.ByteUtil;
import com.valmeza.etas.ETASManager;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.KeyExchange;
import com.valmeza.etas.model.json.SessionKey;
import com.valmeza.etas.model.json.SyncRequest;
import com.valmeza.etas.model.json.SyncResponse;
import com.valmeza.etas.model.json.Transaction;
import com.ifaa.sdk.authenticatorservice.compat.exception.AuthenticatorException;

import app.talratra.GsonHolder;
import app.talratra.IfaaUtils;
import app.talratra.TokenStore;

import keystore.AppContextHolder;
import keystore.KeyExchangeHandler;
import keystore.KeyImporter;
import keystore.KeyStoreHelper;
import keystore.PasswordCipher;

import ifaa.IfaaManagerProvider;

import java.io.File;



import auth.talratra.IfaaLogger;

import app.crypto.DeviceInfo2;

import org.ifaa.android.manager.IFAAManager;

/**
 * 类描述： 此类提供了 IFAA 初始化，本地状态判断,返回结果转换
 */
public class EtasStatus {
    /**
     * Stays null when the constructor is given a null argument; the methods below read it without
     * any null check.
     */
    private IfaaBaseInfo         ifaaBaseInfo          = null;              // 标准参数类
    /**
     * Token persistence built from the same base info; checkLocalStatus, checkStatusInit and
     * parseResult overwrite it, passing null to clear it when the local or server status says the
     * user is not registered.
     */
    private TokenStore    ifaaSharedPreferences = null;              // 状态类
    /**
     * Created only in checkStatusInit, and only when a sync is needed. Its seed and random go out
     * in the request, and the same object later derives the session key from the server's
     * KeyExchange. A response can therefore only be decrypted by the instance that built the
     * matching request.
     */
    private KeyExchangeHandler       masterSecret          = null;              // 密钥协商Handler
    /**
     * True when the signature key or the hardware key is missing locally. It is reset on every
     * checkStatusInit call, is sent to the server inside the sync request, and makes the response
     * handlers require and import the hardware key.
     */
    private boolean                  isSyncDevice          = false;             // 是否需要同步设备密钥
    /**
     * True when no token is stored, or when the keystore has no entry under the hex alias of the
     * stored token. The user key is then imported under that alias once the response arrives.
     */
    private boolean                  isSyncUser            = false;             // 是否需要同步用户密钥

    /**
     * An uninitialised ETASManager is only logged and construction continues. A null argument
     * returns early, so both the token store and the base info stay null.
     */
    public EtasStatus(IfaaBaseInfo ifaaBaseInfo) {
        /*
         * 初始化验证，是否由 Application 调用了 ETASManager.IFAAInit(context) 函数
         */
        if (!ETASManager.isInit) {
            IfaaLogger.error("请在Application中调用ETASManager.IFAAInit(context);"
                    + "进行IFAA初始化，否则将会出现不可预测的异常");
        }
        if (ifaaBaseInfo == null) {
            IfaaLogger.error("传入参数错误, ifaaBaseInfo == null");
            return;
        }
        // Both fields are assigned only on the non-null path, and the token store is built from
        // the same base info the methods later read.
        this.ifaaSharedPreferences = new TokenStore(ifaaBaseInfo);         // 初始化全局状态对象
        this.ifaaBaseInfo = ifaaBaseInfo;
    }

    /**
     * 判断本地注册状态
     *
     * @param token 本地保存的 token
     * @return 本地注册状态结果
     */
    public EtasResult checkLocalStatus(String token) {
        // The authenticator reports an integer status for the token. 2 means registered: the token
        // is saved and returned as the success message. 0 means not registered, and 1 or -1 mean
        // registered but the biometric data was deleted. Any other value is reported as a client
        // error.
        EtasResult etasResult = null;
        // 认证类型
        IfaaBaseInfo.IFAAAuthTypeEnum authType = ifaaBaseInfo.getAuthType();

        // 获取本机注册状态
        int localStatus = this.ifaaBaseInfo.getAuthenticator().getStatus(
                token);
        // For example, status 1 gives STATUS_DELETED, and because 1 is excluded in the check
        // below, the stored token is left as it was.
        switch (localStatus) {
            case 0:
                etasResult = new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, "本地"
                        + authType.getName() + "尚未注册");
                break;
            case -1:
            case 1:
                etasResult = new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.STATUS_DELETED, "本地"
                        + authType.getName() + "已经注册，但是注册的"
                        + authType.getName() + "数据已经被删除");
                break;
            // The token passed in becomes both the result message and the new stored token.
            case 2:
                etasResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS,
                        token);
                this.ifaaSharedPreferences
                        .saveToken(token);
                break;
            default:
                etasResult = new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR,
                        "错误 ： 本地注册状态异常");
                break;
        }
        // Clears the stored token for status 0 and for any unexpected value. Status 2 has just
        // saved the token, and statuses 1 and -1 keep whatever token is already stored.
        if ((localStatus != 2) && (localStatus != 1)
                && (localStatus != -1)) {
            this.ifaaSharedPreferences.saveToken(null);
        }
        return etasResult;
    }

    /**
     * 检查状态 (用 token 和 设备本地注册状态，判断用户真实的注册状态)
     */
    public EtasResult checkStatusInit() {
        // Returns a TEE error when the authenticator has no device info. Otherwise the message is
        // always the request JSON and the code reflects the stored token: STATUS_REGISTERED if its
        // local status is still 2, SUCCESS otherwise. A failure to wrap the master secret returns
        // CLIENT_ERROR instead.
        EtasResult etasResult = null;
        // 设备ID为空时返回 TEE 错误
        if (IfaaUtils.isBlank(ifaaBaseInfo.getAuthenticator().getDeviceInfo())) {
            etasResult = new EtasResult(
                    IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR,
                    "TEE 错误:deviceId == null");
            IfaaLogger.error("TEE 错误:deviceId == null");
        } else {
            // 1.1 获取本地的 token
            String ifaaSharedPreferencesToken = this.ifaaSharedPreferences.getToken();

            // 1.2 构建服务器请求参数
            IfaaServerRequest ifaaServerRequest = new IfaaServerRequest();
            ifaaServerRequest.setAction("request/cap");
            ifaaServerRequest.setVersion(this.ifaaBaseInfo.getRequestVersion());

            IfaaRequest ifaaRequest = new IfaaRequest();
            ifaaRequest.setVersion(this.ifaaBaseInfo.getIfaaVersion());
            ifaaRequest.setAuthType(this.ifaaBaseInfo.getAuthType().getValue());
            ifaaRequest.setDeviceid(this.ifaaBaseInfo.getAuthenticator().getDeviceInfo());
            ifaaRequest.setUserid(this.ifaaBaseInfo.getUserID());
            // The app id sent is a hash computed by IfaaUtils from the context, not the raw
            // application id.
            ifaaRequest.setAppid(IfaaUtils.getApplicationIdHash(ifaaBaseInfo.getContext()));

            // 获取设备信息
            byte[] infoBase64Byte = DeviceInfo2.getDeviceInfo(ifaaBaseInfo.getContext()).getBytes();
            String infoBase64Str = Base64.encodeToString(infoBase64Byte, Base64.DEFAULT);
            ifaaRequest.setMessage(infoBase64Str);

            ifaaServerRequest.setIfaa(ifaaRequest);

            // Transaction id, payload and type are copied unchanged from the base info.
            Transaction transaction = new Transaction();
            transaction.setId(this.ifaaBaseInfo.getTransactionID());
            transaction.setPayload(this.ifaaBaseInfo.getTransactionPayload());
            transaction.setType(this.ifaaBaseInfo.getTransactionType());
            ifaaServerRequest.setTransaction(transaction);

            // Every call starts with no pending sync and discards any earlier handler. After a
            // second call, only a response to the newest request can be decrypted by this
            // instance.
            isSyncUser = false;
            isSyncDevice = false;
            masterSecret = null;
            IFAAManager ifaaManager = IfaaManagerProvider
                    .createManager(ifaaBaseInfo.getContext());
            // Support is a bitwise test of the supported-types mask against the auth type value.
            // With a mask of 0b011 and a value of 0b010, the AND is 0b010 and the device counts as
            // supported. With a mask of 0b001 the AND is 0, and the keystore path below is taken.
            // A null manager also counts as unsupported.
            boolean isSupportIFAA = ifaaManager != null
                    && (ifaaManager.getSupportBIOTypes(ifaaBaseInfo.getContext())
                    & ifaaBaseInfo.getAuthType().getValue()) != 0;
            // Only devices without native support take the keystore path. With support, no sync
            // request is attached and both flags stay false.
            if (!isSupportIFAA) {
                if (!DeviceInfo2.isEmpty(ifaaSharedPreferencesToken)) {
                    // The alias is the hex form of the token bytes. The same derivation is used
                    // when the user key is imported, so the two must stay identical.
                    String userKeyAlias = ByteUtil.toHex(ifaaSharedPreferencesToken
                            .getBytes());
                    // 检查用户密钥
                    boolean isContainsKey = false;
                    // A keystore exception is swallowed and treated as a missing key, so it also
                    // triggers a user sync.
                    try {
                        isContainsKey = KeyStoreHelper.containsKey(userKeyAlias);
                    } catch (Exception ignored) {
                    }
                    if (!isContainsKey) {
                        isSyncUser = true;
                    }
                } else {
                    // With no stored token there is no alias to look up, so a user sync is always
                    // requested.
                    isSyncUser = true;
                }
                // Stores the application context in the shared holder before the key-file lookup
                // below reads it back. A null context leaves any earlier value in place.
                AppContextHolder appContextHolder = AppContextHolder.getInstance();
                Context context = ifaaBaseInfo.getContext();
                if (context != null && context.getApplicationContext() != null) {
                    appContextHolder.appContext = context.getApplicationContext();
                }
                // 检查设备密钥
                boolean isContainsSignatureKey = false;
                try {
                    // The device signature key is looked up under a fixed alias; an exception
                    // counts as absent.
                    isContainsSignatureKey = KeyStoreHelper.containsKey("ifaa.device.signature.key");
                } catch (Exception ignored) {
                }
                boolean isContainsHwKey = false;
                try {
                    // On API 23 and above the hardware key is a keystore entry. Below that it is a
                    // file whose path KeyImporter derives from the held context, and its existence
                    // counts as presence. Any exception is printed and leaves the key counted as
                    // absent.
                    if (Build.VERSION.SDK_INT >= 23) {
                        isContainsHwKey = KeyStoreHelper.containsKey("ifaa.device.hw.key");
                    } else {
                        File file = new File(KeyImporter.getKeyFilePath(
                                AppContextHolder.getInstance().appContext));
                        isContainsHwKey = file.exists();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Missing either device key, signature or hardware, requests a device sync.
                if (!isContainsSignatureKey || !isContainsHwKey) {
                    isSyncDevice = true;
                }

                // A non-short-circuit OR; both operands are plain booleans, so it behaves like ||.
                if (isSyncUser | isSyncDevice) {
                    // 生成密钥协商信息
                    masterSecret = new KeyExchangeHandler();
                    KeyExchange clientKeyExchange = new KeyExchange();
                    try {
                        byte[] encMasterSecret = KeyStoreHelper.encryptWithRsa(
                                masterSecret.seed
                        );
                        clientKeyExchange.setRandom(masterSecret.ifaaRandom);
                        clientKeyExchange.setMasterSecret(Base64.encodeToString(
                                encMasterSecret, Base64.DEFAULT));
                    } catch (Exception e) {
                        IfaaLogger.error("system error,encrypt master secret failed.");
                        return new EtasResult(
                                IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR,
                                "system error,encrypt master secret failed.");
                    }

                    SyncRequest syncRequest = new SyncRequest();
                    // Only isSyncDevice is carried as a field. A user sync shows only through the
                    // presence of the sync request itself.
                    syncRequest.setSyncDevice(isSyncDevice);
                    syncRequest.setKeyExchange(clientKeyExchange);
                    int[] cipherSuite = null;
                    // API 23 and above offers ECDSA first and RSA second; older devices offer RSA
                    // alone. This matches the API split used for the hardware-key check above.
                    if (Build.VERSION.SDK_INT >= 23) {
                        cipherSuite = new int[]{
                                IfaaCommon.EtasCipherSuite.ECDSA_AES256_SHA256
                                        .getValue(),
                                IfaaCommon.EtasCipherSuite.RSA_AES256_SHA256
                                        .getValue()};
                    } else {
                        cipherSuite = new int[]{IfaaCommon.EtasCipherSuite.RSA_AES256_SHA256
                                .getValue()};
                    }
                    syncRequest.setCipherSuites(cipherSuite);
                    // The sync request is serialised with the shared Gson instance, and its bytes,
                    // in the default charset, are Base64-encoded into the outer request.
                    String json = GsonHolder.gson.toJson(syncRequest);

                    String syncRequestBase64Str = Base64.encodeToString(
                            json.getBytes(), Base64.DEFAULT);
                    ifaaServerRequest.setSyncRequest(syncRequestBase64Str);

                }

            }

            // 生成请求数据,并结合本地注册状态返回
            String httpResultRaw = ifaaServerRequest.toJson();
            // For example, a stored token with local status 2 gives STATUS_REGISTERED. With status
            // 0, the token is cleared and the result is SUCCESS. With no token at all, the result
            // is SUCCESS. All three carry the same request JSON.
            if (ifaaSharedPreferencesToken != null) {
                int localStatus = ifaaBaseInfo.getAuthenticator().getStatus(
                        ifaaSharedPreferencesToken);
                if (2 == localStatus) {
                    etasResult = new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.STATUS_REGISTERED,
                            httpResultRaw);
                } else {
                    // A stored token that is no longer registered locally is cleared before
                    // SUCCESS is returned.
                    this.ifaaSharedPreferences.saveToken(null);
                    etasResult = new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.SUCCESS, httpResultRaw);
                }
            } else {
                etasResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS,
                        httpResultRaw);
            }
        }
        return etasResult;
    }

    /**
     * Handles a Base64 sync response on its own, using the flags and handler set by
     * checkStatusInit. It returns null when nothing needed syncing or every import succeeded, and
     * a SERVER_ERROR result at the first failure. The token is used only to build the user-key
     * alias when a sync is pending.
     */
    public EtasResult checkSyncResponse(String syncResponse, String token) {

        // An empty response is an error only when a sync was requested; with both flags false, the
        // method falls through and returns null.
        if ((isSyncUser | isSyncDevice) && DeviceInfo2.isEmpty(syncResponse)) {
            IfaaLogger
                    .error("system error,syncResponse is null.");
            return new EtasResult(
                    IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                    "system error,syncResponse is null.");
        }
        // The device-only block requires both the encrypted ifaa key and the hardware key to be
        // present. It decrypts each with the derived session key and imports the device key before
        // the hardware key.
        if (isSyncDevice) {
            String syncResponseStr = new String(
                    Base64.decode(syncResponse, Base64.DEFAULT));
            SyncResponse syncResponseRaw = GsonHolder.gson.fromJson(syncResponseStr, SyncResponse.class);
            if (syncResponseRaw == null
                    || DeviceInfo2.isEmpty(syncResponseRaw.getEncIfaaKey())
                    || DeviceInfo2.isEmpty(syncResponseRaw.getEncHwkey())) {
                IfaaLogger
                        .error("system error,synchronous response parameter is empty.");
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,synchronous response parameter is empty.");
            }
            // The key exchange must carry a random and an IV before derivation. Each missing part
            // is reported with its own message, with no log line.
            KeyExchange keyexchange = syncResponseRaw.getKeyExchange();
            if (keyexchange == null) {
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "keyExchange is null");
            }
            if (keyexchange.getRandom() == null) {
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "server Random is null");
            }
            if (keyexchange.getMasterIv() == null) {
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "server iv is null");
            }
            SessionKey authKey;
            try {
                // Any derivation exception ends the method, and the exception's message becomes
                // the error text.
                authKey = masterSecret.deriveSessionKey(keyexchange);
            } catch (Exception e) {
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, e.getMessage());
            }
            // decryptAndVerify is treated as failed when it returns null or an empty array; only a
            // non-empty result is imported.
            byte[] ifaaKey = KeyExchangeHandler.decryptAndVerify(authKey,
                    Base64.decode(syncResponseRaw.getEncIfaaKey(), Base64.DEFAULT));
            if (ifaaKey == null || ifaaKey.length < 1) {
                IfaaLogger.error("system error,decrypt device key failed.");
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt device key failed.");
            } else {
                /**返回值判断**/
                if (!KeyImporter.importDeviceKey(ifaaKey)) {
                    IfaaLogger.error("system error,import device key failed.");
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,import device key failed.");
                }
            }
            // The hardware key is decrypted with the same session key as the ifaa key above.
            byte[] encHw = KeyExchangeHandler.decryptAndVerify(authKey,
                    Base64.decode(syncResponseRaw.getEncHwkey(), Base64.DEFAULT));
            if (encHw == null || encHw.length < 1) {
                IfaaLogger.error("system error,decrypt hardware key failed.");
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt hardware key failed.");
            } else {
                /**返回值判断**/
                if (!KeyImporter.importHardwareKey(encHw)) {
                    IfaaLogger.error("system error,import hardware key  failed.");
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,import hardware key  failed.");
                }
            }
        }

        // 检查用户密钥
        boolean isContainsKey = false;
        // Runs whenever any sync is pending, including after the device-only block above. It
        // decodes the same response again and additionally requires the encrypted auth info.
        if (isSyncUser | isSyncDevice) {
            String synchronousResponseRaw = new String(Base64.decode(syncResponse, Base64.DEFAULT));
            SyncResponse syncResponseRaw = GsonHolder.gson.fromJson(synchronousResponseRaw, SyncResponse.class);

            if (syncResponseRaw == null
                    || DeviceInfo2.isEmpty(syncResponseRaw.getEncIfaaKey())
                    || DeviceInfo2.isEmpty(syncResponseRaw.getEncAuthInfo())) {
                IfaaLogger
                        .error("system error,synchronous response parameter is empty.");
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,synchronous response parameter is empty.");
            }

            KeyExchange keyexchange = syncResponseRaw.getKeyExchange();
            if (keyexchange == null) {
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "keyExchange is null");
            }
            if (keyexchange.getRandom() == null) {
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "server Random is null");
            }
            if (keyexchange.getMasterIv() == null) {
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "server iv is null");
            }
            // Derives the session key again from the same handler and the same server key
            // exchange.
            SessionKey authKey;
            try {
                authKey = masterSecret.deriveSessionKey(keyexchange);
            } catch (Exception e) {
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, e.getMessage());
            }
            byte[] ifaaKey = KeyExchangeHandler.decryptAndVerify(authKey,
                    Base64.decode(syncResponseRaw.getEncIfaaKey(), Base64.DEFAULT));
            if (ifaaKey == null || ifaaKey.length < 1) {
                IfaaLogger.error("system error,decrypt user key failed.");
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt user key failed.");
            }
            byte[] encAuthInfo = KeyExchangeHandler.decryptAndVerify(authKey,
                    Base64.decode(syncResponseRaw.getEncAuthInfo(), Base64.DEFAULT));
            // The auth info is decrypted for every sync, although it is imported only for PIN and
            // gesture types below.
            if (encAuthInfo == null || encAuthInfo.length < 1) {
                IfaaLogger.error("system error,decrypt authInfo failed.");
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,decrypt authInfo failed.");
            }
            // The hardware key is required and imported here only for a device sync; a user-only
            // sync ignores it.
            if (isSyncDevice) {
                if (DeviceInfo2.isEmpty(syncResponseRaw.getEncHwkey())) {
                    IfaaLogger.error("system error,synchronous hwKey is empty.");
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,synchronous hwKey is empty.");
                }

                byte[] encHw = KeyExchangeHandler.decryptAndVerify(authKey,
                        Base64.decode(syncResponseRaw.getEncHwkey(), Base64.DEFAULT));
                if (encHw == null || encHw.length < 1) {
                    IfaaLogger.error("system error,decrypt hardware key failed.");
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,decrypt hardware key failed.");
                } else {
                    /**返回值判断**/
                    if (!KeyImporter.importHardwareKey(encHw)) {
                        IfaaLogger.error("system error,import hardware key failed.");
                        return new EtasResult(
                                IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                "system error,import hardware key failed.");
                    }
                }
            }

            /**返回值判断**/
            if (!KeyImporter.importDeviceKey(ifaaKey)) {
                IfaaLogger.error("system error,import device key failed.");
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import device key failed.");

            }
            // The token must be non-null here. Its hex alias matches the lookup in
            // checkStatusInit, and the decrypted ifaa key is stored under it in addition to the
            // device-key import just before.
            String userKeyAlias = ByteUtil.toHex(token.getBytes());
            try {
                // Only AuthenticatorException is caught, and the flag becomes true only when
                // importKey returns normally.
                KeyStoreHelper.importKey(userKeyAlias, ifaaKey);
                isContainsKey = true;
            } catch (AuthenticatorException e) {
                e.printStackTrace();
            }
            if (!isContainsKey) {
                IfaaLogger.error("system error,import user key failed.");
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "system error,import user key failed.");

            }
            // Auth info is imported only for PIN or gesture auth types; for any other type it has
            // been decrypted but is not used.
            if (ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN
                    .getValue()
                    || ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE
                    .getValue()) {
                // The cipher is keyed by context, auth type value, transaction type and user id. A
                // thrown exception is printed and treated like a false return.
                PasswordCipher passwordCipher = new PasswordCipher(
                        this.ifaaBaseInfo.getContext(), this.ifaaBaseInfo.getAuthType().getValue(),
                        this.ifaaBaseInfo.getTransactionType(),this.ifaaBaseInfo.getUserID());
                boolean isImport = false;
                try {
                    isImport = passwordCipher
                            .importAuthInfo(encAuthInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isImport) {
                    IfaaLogger.error("system error,import authInfo failed.");
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                            "system error,import authInfo failed.");

                }
            }

        }
        // Null signals success, or that no sync was needed, so callers must read a null result as
        // success rather than as an error.
        return null;
    }

    /**
     * Parses the server JSON and maps the ifaa result code. A parse failure or a missing ifaa
     * object gives SERVER_ERROR. Codes 9, 10, 11, 12, 13, 15 and 18 map to dedicated error codes
     * carrying the server message. A code accepted by x4_2.j leads to the token and sync branch.
     * Code 2 may still apply device keys before it reports the device as not registered.
     */
    public EtasResult parseResult(String httpResultRaw) {

        IfaaServerResponse ifaaServerResponse = IfaaServerResponse
                .fromJson(httpResultRaw);
        // 检查是否成功
        if (ifaaServerResponse == null) { // 服务器返回数据转换成 response 对象失败
            // The raw server text is appended to both the log entry and the returned message.
            String errorStr = "服务器返回数据转换成 response 对象失败，返回数据如下 ： "
                    + httpResultRaw;
            IfaaLogger.error(errorStr);
            return new EtasResult(
                    IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errorStr);
        } else {
            IfaaResponse checkResultIfaa = ifaaServerResponse.getIfaa();
            if (checkResultIfaa == null) {
                IfaaLogger.error("ifaaServerResponse.ifaa == null ");
                return new EtasResult(
                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                        "ifaaServerResponse.ifaa == null ");
            } else {
                Integer code = checkResultIfaa.getCode();
                // 详细错误码判断
                if (checkResultIfaa.getCode() == 9) {
                    String message = checkResultIfaa.getMessage();
                    IfaaLogger.error(message);
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED,
                            message);
                } else if (checkResultIfaa.getCode() == 10) {
                    String message = checkResultIfaa.getMessage();
                    IfaaLogger.error(message);
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED,
                            message);
                } else if (checkResultIfaa.getCode() == 11) {
                    String message = checkResultIfaa.getMessage();
                    IfaaLogger.error(message);
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND,
                            message);
                } else if (checkResultIfaa.getCode() == 12) {
                    String message = checkResultIfaa.getMessage();
                    IfaaLogger.error(message);
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND,
                            message);
                } else if (checkResultIfaa.getCode() == 13) {
                    String message = checkResultIfaa.getMessage();
                    IfaaLogger.error(message);
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL,
                            message);
                } else if (checkResultIfaa.getCode() == 15) {
                    String message = checkResultIfaa.getMessage();
                    IfaaLogger.error(message);
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND,
                            message);
                } else if (checkResultIfaa.getCode() == 18) {
                    String message = checkResultIfaa.getMessage();
                    IfaaLogger.error(message);
                    return new EtasResult(
                            IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH,
                            message);
                }

                // 对返回的错误码进行区分
                else if (x4_2.j(checkResultIfaa.getCode())) {
                    // The token comes from the server response, not from local storage, and a
                    // blank token is an error even when the code was accepted.
                    String token = checkResultIfaa.getToken();
                    if (IfaaUtils.isBlank(token)) {
                        IfaaLogger.error("token 字段为空，参数异常");
                        return new EtasResult(
                                IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                "token 字段为空，参数异常");
                    } else {


                        // Repeats the full user and device import of checkSyncResponse, but the
                        // sync data is read from the server response and the alias is built from
                        // the server's token.
                        if (isSyncUser | isSyncDevice) {
                            if (DeviceInfo2.isEmpty(ifaaServerResponse.getSyncResponse())) {
                                IfaaLogger.error("system error,syncResponse is null.");
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "system error,syncResponse is null.");
                            }
                            // The sync response is decoded as Base64 and parsed with Gson; a null
                            // parse or a missing ifaa key or auth info stops here.
                            String synchronousResponseRaw = new String(Base64.decode(ifaaServerResponse.getSyncResponse(), Base64.DEFAULT));
                            SyncResponse syncResponseRaw = GsonHolder.gson.fromJson(synchronousResponseRaw, SyncResponse.class);

                            if (syncResponseRaw == null
                                    || DeviceInfo2.isEmpty(syncResponseRaw.getEncIfaaKey())
                                    || DeviceInfo2.isEmpty(syncResponseRaw.getEncAuthInfo())) {
                                IfaaLogger
                                        .error("system error,synchronous response parameter is empty.");
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "system error,synchronous response parameter is empty.");
                            }

                            KeyExchange keyexchange = syncResponseRaw.getKeyExchange();
                            if (keyexchange == null) {
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "keyExchange is null");
                            }
                            if (keyexchange.getRandom() == null) {
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "server Random is null");
                            }
                            if (keyexchange.getMasterIv() == null) {
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "server iv is null");
                            }
                            SessionKey authKey;
                            try {
                                // Uses the handler created by the checkStatusInit call that built
                                // this request.
                                authKey = masterSecret.deriveSessionKey(keyexchange);
                            } catch (Exception e) {
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, e.getMessage());
                            }
                            byte[] ifaaKey = KeyExchangeHandler.decryptAndVerify(authKey,
                                    Base64.decode(syncResponseRaw.getEncIfaaKey(), Base64.DEFAULT));
                            if (ifaaKey == null || ifaaKey.length < 1) {
                                IfaaLogger.error("system error,decrypt user key failed.");
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "system error,decrypt user key failed.");
                            }
                            byte[] encAuthInfo = KeyExchangeHandler.decryptAndVerify(authKey,
                                    Base64.decode(syncResponseRaw.getEncAuthInfo(), Base64.DEFAULT));
                            if (encAuthInfo == null || encAuthInfo.length < 1) {
                                IfaaLogger.error("system error,decrypt authInfo failed.");
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "system error,decrypt authInfo failed.");
                            }
                            // For a device sync, the hardware key is imported before the device
                            // key, the reverse of the order used in the code-2 branch below.
                            if (isSyncDevice) {
                                if (DeviceInfo2.isEmpty(syncResponseRaw.getEncHwkey())) {
                                    IfaaLogger.error("system error,synchronous hwKey is empty.");
                                    return new EtasResult(
                                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                            "system error,synchronous hwKey is empty.");
                                }

                                byte[] encHw = KeyExchangeHandler.decryptAndVerify(authKey,
                                        Base64.decode(syncResponseRaw.getEncHwkey(), Base64.DEFAULT));
                                if (encHw == null || encHw.length < 1) {
                                    IfaaLogger.error("system error,decrypt hardware key failed.");
                                    return new EtasResult(
                                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                            "system error,decrypt hardware key failed.");
                                } else {
                                    /**返回值判断**/
                                    if (!KeyImporter.importHardwareKey(encHw)) {
                                        IfaaLogger.error("system error,import hardware key failed.");
                                        return new EtasResult(
                                                IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                                "system error,import hardware key failed.");
                                    }
                                }
                            }

                            /**返回值判断**/
                            if (!KeyImporter.importDeviceKey(ifaaKey)) {
                                IfaaLogger.error("system error,import device key failed.");
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "system error,import device key failed.");

                            }
                            // The user-key alias is derived from the server-supplied token, so
                            // later lookups with the same stored token find this entry.
                            String userKeyAlias = ByteUtil.toHex(token.getBytes());
                            boolean isContainsKey = false;
                            try {
                                KeyStoreHelper.importKey(userKeyAlias, ifaaKey);
                                isContainsKey = true;
                            } catch (AuthenticatorException e) {
                                e.printStackTrace();
                            }
                            if (!isContainsKey) {
                                IfaaLogger.error("system error,import user key failed.");
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "system error,import user key failed.");

                            }
                            // PIN and gesture types additionally persist the decrypted auth info,
                            // and a failed import aborts with SERVER_ERROR.
                            if (ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN
                                    .getValue()
                                    || ifaaBaseInfo.getAuthType().getValue() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE
                                    .getValue()) {
                                PasswordCipher passwordCipher = new PasswordCipher(
                                        this.ifaaBaseInfo.getContext(), this.ifaaBaseInfo.getAuthType().getValue(),
                                        this.ifaaBaseInfo.getTransactionType(),this.ifaaBaseInfo.getUserID());
                                boolean isImport = false;
                                try {
                                    isImport = passwordCipher
                                            .importAuthInfo(encAuthInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (!isImport) {
                                    IfaaLogger.error("system error,import authInfo failed.");
                                    return new EtasResult(
                                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                            "system error,import authInfo failed.");

                                }
                            }

                        }
                        // Reached when no sync was pending, or when every import succeeded. The
                        // server token is returned but is not saved here.
                        return new EtasResult(
                                IfaaCommon.IFAAErrorCodeEnum.SUCCESS, token);
                    }
                } else {
                    // Every remaining code is logged with its server message before the code-2
                    // check.
                    String message = checkResultIfaa.getMessage();
                    IfaaLogger.error("错误，错误信息为 ： " + message);
                    // Code 2 means not registered, but device keys can still be delivered. A
                    // pending device sync makes the sync response mandatory. Any non-empty
                    // response is processed even without a pending sync, and only the ifaa key and
                    // the hardware key are required.
                    if (checkResultIfaa.getCode() == 2) {
                        if (isSyncDevice && DeviceInfo2.isEmpty(ifaaServerResponse.getSyncResponse())) {
                            IfaaLogger.error("system error,syncResponse is null.");
                            return new EtasResult(
                                    IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                    "system error,syncResponse is null.");
                        }
                        // No user key or auth info is imported on this path, only the device key
                        // and the hardware key.
                        if (DeviceInfo2.isNotEmpty(ifaaServerResponse.getSyncResponse())) {
                            String synchronousResponseRaw = new String(Base64.decode(ifaaServerResponse.getSyncResponse(), Base64.DEFAULT));
                            SyncResponse syncResponseRaw = GsonHolder.gson.fromJson(synchronousResponseRaw, SyncResponse.class);
                            if (syncResponseRaw == null
                                    || DeviceInfo2.isEmpty(syncResponseRaw.getEncIfaaKey())
                                    || DeviceInfo2.isEmpty(syncResponseRaw.getEncHwkey())) {
                                IfaaLogger
                                        .error("system error,synchronous response parameter is empty.");
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "system error,synchronous response parameter is empty.");
                            }
                            KeyExchange keyexchange = syncResponseRaw.getKeyExchange();
                            if (keyexchange == null) {
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "keyExchange is null");
                            }
                            if (keyexchange.getRandom() == null) {
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "server Random is null");
                            }
                            if (keyexchange.getMasterIv() == null) {
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "server iv is null");
                            }
                            SessionKey authKey;
                            try {
                                authKey = masterSecret.deriveSessionKey(keyexchange);
                            } catch (Exception e) {
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, e.getMessage());
                            }
                            // Here the device key is imported before the hardware key.
                            byte[] ifaaKey = KeyExchangeHandler.decryptAndVerify(authKey,
                                    Base64.decode(syncResponseRaw.getEncIfaaKey(), Base64.DEFAULT));
                            if (ifaaKey == null || ifaaKey.length < 1) {
                                IfaaLogger.error("system error,decrypt device key failed.");
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "system error,decrypt device key failed.");
                            } else {
                                /**返回值判断**/
                                if (!KeyImporter.importDeviceKey(ifaaKey)) {
                                    IfaaLogger.error("system error,import device key failed.");
                                    return new EtasResult(
                                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                            "system error,import device key failed.");
                                }
                            }
                            byte[] encHw = KeyExchangeHandler.decryptAndVerify(authKey,
                                    Base64.decode(syncResponseRaw.getEncHwkey(), Base64.DEFAULT));
                            if (encHw == null || encHw.length < 1) {
                                IfaaLogger.error("system error,decrypt hardware key failed.");
                                return new EtasResult(
                                        IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                        "system error,decrypt hardware key failed.");
                            } else {
                                /**返回值判断**/
                                if (!KeyImporter.importHardwareKey(encHw)) {
                                    IfaaLogger.error("system error,import hardware key  failed.");
                                    return new EtasResult(
                                            IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR,
                                            "system error,import hardware key  failed.");
                                }
                            }
                        }
                        // The stored token is cleared only for code 2, and only after any
                        // delivered device keys were imported successfully.
                        this.ifaaSharedPreferences.saveToken(null); // 设置本地注册状态为
                        // 否
                        return new EtasResult(
                                IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED,
                                "您的设备尚未注册 :(");
                    } else {
                        // Any other code gives STATUS_NOT_REGISTERED with the server's message and
                        // leaves the stored token unchanged.
                        return new EtasResult(
                                IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED, message);
                    }
                }

            }
        }
    }

}
