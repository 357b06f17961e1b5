/*
 * Exposes the IFAA operations to the app: static queries about device support, enrolled
 * fingerprints and the AAID, plus per-instance register, deregister, template update, verify and
 * status flows, and a three-step simple-auth flow. Static helpers look up an Authenticator from
 * AuthenticatorFactory, keyed by the auth type value, so IFAAInit should run first to set up the
 * factory. An instance carries an IfaaBaseInfo and either a server
 * url or an IfaaClient. Each protocol method validates these and then hands them to a task object
 * that does the work and reports through the supplied callback. The retry count in authNumber is
 * shared process-wide through its static getter and setter.
 */
package com.valmeza.etas;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import app.talratra.IfaaUtils;
import app.zenletra.DeregisterTask;
import app.zenletra.FingerprintAuthTask;
import app.zenletra.IfaaRegisterThread;
import app.zenletra.RegStatusCallback;
import app.zenletra.TemplateUpdateTask;

import auth.talratra.AuthInfo;
import auth.talratra.Authenticator;
import auth.talratra.AuthenticatorFactory;
import auth.talratra.IfaaLogger;

import com.valmeza.etas.biz.EtasAuthenticatorCallback;
import com.valmeza.etas.biz.EtasSimpleManager;
import com.valmeza.etas.callback.IfaaAuthenticationCallback;
import com.valmeza.etas.callback.IfaaDeregisterCallback;
import com.valmeza.etas.callback.IfaaRegisterCallback;
import com.valmeza.etas.callback.IfaaStatusCallback;
import com.valmeza.etas.callback.IfaaTemplateUpdaterCallback;
import com.valmeza.etas.utils.IfaaClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ifaa.IfaaManagerProvider;

import org.ifaa.android.manager.IFAAManager;

/**
 * 此对象支持ifaa协议操作
 */
public class ETASManager {

    /**
     * Set only by a constructor that received valid arguments. The no-argument constructor, and
     * the url constructor given a blank url, leave it null, yet every instance method except the
     * simple-auth ones reads from it.
     */
    private IfaaBaseInfo ifaaBaseInfo = null;
    /**
     * Stays null with the url constructor; the protocol methods accept that as long as a url was
     * stored in ifaaBaseInfo instead.
     */
    private IfaaClient ifaaClient = null;

    // 以下是认证相关变量
    private static int authNumber = 3;

    /**
     * 获取应用ID
     *
     * @param context
     * @return
     */
    public synchronized static String getApplicationID(Context context) {
        return IfaaUtils.getApplicationIdHash(context);
    }


    /**
     * SDK初始化方法，仅在Android 6及以上版本生效。
     *
     * @param context
     */
    public static void IFAAInit(Context context) {
        // Below Android 6 the method returns early, so the factory is never initialised and isInit
        // stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            IfaaLogger.info("IFAAInit");
        } else {
            return;
        }
        AuthenticatorFactory.init(context);

        // Set only after the factory init call returns normally.
        isInit = true;
    }


    /**
     * Read by callers to learn whether IFAAInit completed; nothing in this class resets it.
     */
    public static boolean isInit;

    /**
     * IFAA查询状态，常用方法，前提需要调用IFAAInit
     *
     * @param context
     * @param aut
     * @return
     */
    public static boolean isSupportIFAA(Context context, IfaaBaseInfo.IFAAAuthTypeEnum aut) {
        boolean flag = false;
        // A null context yields false without consulting the factory; otherwise the enum's int
        // value is passed straight to AuthenticatorFactory.isSupport.
        if (context == null) {
            IfaaLogger.error("参数错误，context == null");
        } else {
            flag = AuthenticatorFactory.isSupport(context, aut.getValue());
        }
        return flag;
    }

    /**
     * 获取系统支持的生物类型，前提需要调用IFAAInit
     *
     * @param context 上下文信息
     * @return 系统支持的生物类型列表，context为null时返回一个空列表
     */
    public static List<IfaaBaseInfo.IFAAAuthTypeEnum> getSupportBIOTypes(Context context) {
        // Filled in a fixed order (iris, face, hardware IC, fingerprint, then PIN and gesture), so
        // callers see that order whatever the mask holds.
        List<IfaaBaseInfo.IFAAAuthTypeEnum> bioTypes = new ArrayList<IfaaBaseInfo.IFAAAuthTypeEnum>();
        if (context == null) {
            IfaaLogger.error("参数错误，context == null");
            return bioTypes;
        }
        try {
            IFAAManager mIfaaManager = IfaaManagerProvider.createManager(context);
            if (mIfaaManager != null) {
                // The manager returns a bitmask, and each type is added when its enum value shares
                // a set bit; a mask with both the iris and face bits set gives [IRIS, FACE] at
                // this point.
                int typesArray = mIfaaManager.getSupportBIOTypes(context);
                if ((typesArray & IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_IRIS.getValue()) != 0) {
                    bioTypes.add(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_IRIS);
                }
                if ((typesArray & IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE.getValue()) != 0) {
                    bioTypes.add(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE);
                }
                if ((typesArray & IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_HARDWARE_IC.getValue()) != 0) {
                    bioTypes.add(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_HARDWARE_IC);
                }
                if ((typesArray & IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT.getValue()) != 0) {
                    bioTypes.add(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT);
                }
            }
        } catch (Exception e) {
            // Any failure from the IFAA manager is only logged, so the fingerprint fallback and
            // the PIN and gesture checks below still run.
            IfaaLogger.error(e.getMessage());
        }

        // 6.0的系统指纹，进行判断
        if (!bioTypes.contains(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = IfaaUtils.hasPermission(context, android.Manifest.permission.USE_FINGERPRINT);
            if (hasPermission) {
                FingerprintManager mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                // The system fingerprint path needs the USE_FINGERPRINT permission, detected
                // hardware and factory support together. A missing permission is logged as a
                // warning and adds nothing.
                if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected() && AuthenticatorFactory.isSupport(context, 1)) {
                    bioTypes.add(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT);
                }
            } else {
                IfaaLogger.warn("Must have android.permission.USE_FINGERPRINT permission.");
            }
        }

        // PIN and gesture are decided only by the factory for these bit flags, independent of the
        // IFAA manager result above.
        if (AuthenticatorFactory.isSupport(context, 1 << 31)) {
            bioTypes.add(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN);
        }
        if (AuthenticatorFactory.isSupport(context, 1 << 30)) {
            bioTypes.add(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE);
        }

        return bioTypes;
    }

    /**
     * 获取版本信息
     */
    public static String getVersion() {
        return "[3.0.4.release] [release]";
    }

    /**
     * 获取本地指纹集合ID
     *
     * @param context
     * @return
     */
    public static String getLocalFpSetId(Context context) {
        // Without an enrolled fingerprint the literal "0" is returned instead of an id.
        if (!hasEnrolled(context)) {
            IfaaLogger.error("系统没有录入指纹！！");
            return "0";
        }
        long authenticatorId = 0L;
        FingerprintManager fpManager = context.getSystemService(FingerprintManager.class);
        Class<?> managerClass = fpManager.getClass();
        try {
            // The id is read by reflection through getAuthenticatorId on the FingerprintManager
            // instance. If the lookup or the call fails, the error is logged and the result falls
            // back to "0" as well.
            Method method = managerClass.getDeclaredMethod("getAuthenticatorId");
            authenticatorId = (Long) method.invoke(fpManager);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            IfaaLogger.error("getLocalFpSetId error: " + e.getMessage());
        }
        return String.valueOf(authenticatorId);
    }


    /**
     * 判断本地指纹是否被注册状态
     *
     * @param context
     * @return true: 指纹已注册成功
     */
    public static boolean hasEnrolled(Context context) {
        // Always asks the fingerprint authenticator, whatever type the caller works with; a null
        // authenticator counts as not enrolled.
        Authenticator authenticator = AuthenticatorFactory.getAuthenticator(context, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT.getValue());
        if (authenticator != null) {
            return authenticator.isActive();
        }
        return false;
    }


    /**
     * 取消生物识别操作
     */
    public void ifaaCancel() {
        // Needs an instance built with a non-null ifaaBaseInfo.
        ifaaBaseInfo.getAuthenticator().cancel();
    }

    /**
     * 静态方法取消生物识别操作，用于PIN、Gesture模态
     */
    public static void ifaaCancel(Context context, IfaaBaseInfo.IFAAAuthTypeEnum authType) {
        try {
            // Returns silently on a missing context; any exception from looking up or cancelling
            // the authenticator is logged rather than thrown.
            if (context == null || context.getApplicationContext() == null) {
                return;
            }
            Authenticator iAuthenticator = AuthenticatorFactory.getAuthenticator(context.getApplicationContext(), authType.getValue());
            iAuthenticator.cancel();
        } catch (Exception ex) {
            IfaaLogger.error("ifaaCancel error: " + ex.getMessage());
        }
    }

    /**
     * 打开系统指纹录入模态
     */
    public void startSystemEnrollManger() {
        ifaaBaseInfo.getAuthenticator().startSystemEnrollManager();
    }

    /**
     * 静态方法打开系统生物录入模态
     */
    public static void startSystemEnrollManger(Context context, IfaaBaseInfo.IFAAAuthTypeEnum authType) {
        // Expects a non-null context with an application context and a returned authenticator,
        // since no check or catch surrounds these calls.
        Authenticator authenticator = AuthenticatorFactory.getAuthenticator(context.getApplicationContext(), authType.getValue());
        authenticator.startSystemEnrollManager();
    }

    /**
     * 获取Ifaa AAID
     *
     * @return Ifaa AAID
     */
    public static String getIfaaAAID(Context context) {
        String aaid = null;
        // The AAID comes from the fingerprint authenticator's AuthInfo; null is returned when
        // either the authenticator or its AuthInfo is missing.
        Authenticator iAuthenticator = AuthenticatorFactory.getAuthenticator(context, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT.getValue());
        if (iAuthenticator == null) {
            IfaaLogger.error("iAuthenticator == null");
        } else {
            AuthInfo authInfo = iAuthenticator.getAuthInfo();
            if (authInfo != null) {
                aaid = authInfo.getAaid();
            } else {
                IfaaLogger.error("getAuthInfo failed");
            }
        }
        return aaid;
    }

    /**
     * register with IFAA common
     */
    public void ifaaRegister(IfaaRegisterCallback callback) {
        // ifaaBaseInfo.check() decides whether the stored fields suffice. On false nothing runs
        // and the callback is never called.
        if (!ifaaBaseInfo.check()) {
            return;
        }

        // A transport is required: either an IfaaClient from the second constructor or a url from
        // the first. The same two guards precede every protocol method below.
        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
            IfaaLogger.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }


        // The task is started and this method returns at once; the result arrives only through the
        // callback.
        new IfaaRegisterThread(ifaaBaseInfo, callback, ifaaClient).start();
    }


    /**
     * Deregister with IFAA
     */
    public void ifaaDeregister(IfaaDeregisterCallback callback) {
        if (!ifaaBaseInfo.check()) {
            return;
        }

        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
            IfaaLogger.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }


        new DeregisterTask(ifaaBaseInfo, callback, ifaaClient).start();
    }

    /**
     * 模板更新
     */
    public void ifaaTemplateUpdate(IfaaTemplateUpdaterCallback callback, String version) {
        if (!ifaaBaseInfo.check()) {
            return;
        }

        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
            IfaaLogger.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }


        // The version argument is passed through unchanged to the task.
        new TemplateUpdateTask(ifaaBaseInfo, callback, version, ifaaClient).start();

    }

    /**
     * 验证，依赖生物识别启动。
     */
    public void ifaaVerify(IfaaAuthenticationCallback callback) {
        if (!ifaaBaseInfo.check()) {
            return;
        }

        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
            IfaaLogger.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }


        new FingerprintAuthTask(ifaaBaseInfo, callback, ifaaClient).start();

    }

    /**
     * 查询注册状态方法
     */
    public void ifaaCheckStatus(IfaaStatusCallback callback) {
        if (!ifaaBaseInfo.check()) {
            return;
        }
        if (ifaaClient == null && ifaaBaseInfo.getUrl() == null) {
            IfaaLogger.error("ifaaClient==null && ifaaBaseInfo.getUrl() == null");
            return;
        }

        // ta服务异常时，做兼容
        String deviceId = ifaaBaseInfo.getAuthenticator().getDeviceInfo();
        // A blank device id from the authenticator is reported through callback.onError with
        // STATUS_RESULT_TEE_ERROR, so the status check never starts without one.
        if (IfaaUtils.isBlank(deviceId)) {
            String message = "TEE 错误:deviceId == null";
            IfaaLogger.error(message);
            callback.onError(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, message);
            return;
        }

        new RegStatusCallback(ifaaBaseInfo, callback, ifaaClient).check();
    }


    /**
     * Returns 3 until setAuthNumber accepts a new value.
     */
    public static int getAuthNumber() {
        return authNumber;
    }

    /**
     * 设置SDK认证次数，范围是(0,6)。
     *
     * @param authNumber 认证次数。默认是3次。
     */
    public static void setAuthNumber(int authNumber) {
        // Accepts only 1 to 5: setAuthNumber(6) or setAuthNumber(0) logs an error and keeps the
        // previous value.
        if (authNumber > 0 && authNumber < 6) {
            ETASManager.authNumber = authNumber;
        } else {
            IfaaLogger.error("设置认证次数必须大于0小于6");
        }
    }


    // ###############以下内容是简单认证部分的功能代码###################
    private EtasSimpleManager etasSimpleManager;

    /**
     * 简单认证初始化方法，此方法详细了，client端认证类型，用户唯一值以及业务场景类型
     *
     * @param context
     * @param authType        认证类型
     * @param userId          用户id
     * @param transactionType 业务场景类型
     * @return
     */
    public EtasResult sAuthInit(Context context, IfaaBaseInfo.IFAAAuthTypeEnum authType,
                                String userId, String transactionType) {
        // Each call replaces the simple-auth manager, so sAuth and sAuthFinish always act on the
        // session from the latest sAuthInit and must come after it.
        etasSimpleManager = new EtasSimpleManager(context, authType, userId,
                transactionType);

        return etasSimpleManager.sAuthInit();
    }

    /**
     * 简单认证初始化加密方法
     *
     * @param challenge 简单认证的挑战值
     * @param callback  认证过程运行状态回调
     */
    public void sAuth(String challenge, EtasAuthenticatorCallback callback) {

        // etasSimpleManager is assigned only in sAuthInit, which has to run first.
        etasSimpleManager.sAuth(challenge, callback);
    }

    /**
     * 简单认证加密结果方法
     *
     * @param eac 加密结果
     * @return
     */
    public EtasResult sAuthFinish(String eac) {
        // Last step of the simple flow, taking the encrypted result produced after sAuth.
        return etasSimpleManager.sAuthFinish(eac);
    }


    public ETASManager(IfaaBaseInfo ifaaBaseInfo, String url) {

        // A null ifaaBaseInfo leaves the instance empty without logging. Otherwise the Logger is
        // initialised from its context before the url is checked.
        if (ifaaBaseInfo == null) {
            return;
        }

        IfaaLogger.init(ifaaBaseInfo.getContext());

        if (IfaaUtils.isBlank(url)) {
            IfaaLogger.error("IfaaUtils.isBlank(url)");
            return;
        }
        // The url is written into the caller's IfaaBaseInfo, where the tasks later read it through
        // getUrl.
        ifaaBaseInfo.setUrl(url);
        this.ifaaBaseInfo = ifaaBaseInfo;

    }


    public ETASManager(IfaaBaseInfo ifaaBaseInfo, IfaaClient ifaaClient) {
        // Both arguments must be non-null; if either is missing, neither field is assigned.
        if (ifaaBaseInfo == null) {
            IfaaLogger.error("ifaaBaseInfo == null");
            return;
        }
        if (ifaaClient == null) {
            IfaaLogger.error("ifaaClient == null");
            return;
        }
        this.ifaaBaseInfo = ifaaBaseInfo;
        this.ifaaClient = ifaaClient;
    }


    /**
     * Leaves both fields null, so only the simple-auth methods and the static helpers work with
     * such an instance.
     */
    public ETASManager() {
    }


}
