/*
 * Single-entry wrapper that runs registration or authentication with fixed IDs and the default
 * auth UI. sAuthInit checks support, enrolment and, for face, camera permission, then asks
 * EtasStatus and returns its result, an auth request or a register request. sAuth routes the
 * server's reply by its action to EtasRegister.register or EtasAuthentication.auth. sAuthFinish
 * routes the final response to regFinish or authFinish. Results from sAuthInit and sAuth have the
 * ifaa appid in their JSON replaced with APP_ID before they reach the caller.
 */
package com.valmeza.etas.biz;

import android.Manifest;
import android.content.Context;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;

import app.talratra.GsonHolder;
import app.talratra.IfaaUtils;

import auth.talratra.IfaaLogger;

public class EtasSimpleManager {

  private IfaaBaseInfo ifaaBaseInfo;
  private EtasRegister etasRegister;
  private EtasAuthentication etasAuthentication;
  private EtasStatus etasStatus;

  /**
   * Written into the ifaa block of outgoing requests in place of the hashed application ID, so
   * every request from this manager carries the same app ID.
   */
  static final String APP_ID = "com.esaninfo.simpleIFAA";

  /**
   * Parses the result message as an IfaaServerRequest and rewrites its appid. A message that fails
   * to parse or has no ifaa block, such as a plain error text, is returned unchanged. Otherwise
   * the same EtasResult object is changed in place and returned.
   */
  private EtasResult resetAppId(final EtasResult etasResult) {
    String msg = etasResult.getMsg();
    IfaaServerRequest ifaaServerRequest;
    try {
      ifaaServerRequest = GsonHolder.gson
          .fromJson(msg, IfaaServerRequest.class);
    } catch (RuntimeException e) {
      return etasResult;
    }
    if (ifaaServerRequest == null || ifaaServerRequest.getIfaa() == null) {
      return etasResult;
    }
    ifaaServerRequest.getIfaa().setAppid(APP_ID);
    etasResult.setMsg(GsonHolder.gson.toJson(ifaaServerRequest));
    return etasResult;
  }

  public EtasSimpleManager(final Context context, final IfaaBaseInfo.IFAAAuthTypeEnum authType,
      final String title, final String hint) {
    // Only the application context is kept, so the manager holds no reference to an Activity.
    ifaaBaseInfo = new IfaaBaseInfo(context.getApplicationContext());
    ifaaBaseInfo.setAuthType(authType);
    ifaaBaseInfo.usingDefaultAuthUI(title, hint);
    // The same fixed string serves as user ID, transaction ID and transaction type, so callers
    // cannot choose any of them.
    ifaaBaseInfo.setUserID("sIFAA-Android");
    ifaaBaseInfo.setTransactionID("sIFAA-Android");
    ifaaBaseInfo.setTransactionType("sIFAA-Android");

    // The three helpers share this one ifaaBaseInfo, so any later change to it affects all of
    // them.
    etasRegister = new EtasRegister(ifaaBaseInfo);
    etasAuthentication = new EtasAuthentication(ifaaBaseInfo);
    etasStatus = new EtasStatus(ifaaBaseInfo);
  }

  public void sAuth(final String msg, final EtasAuthenticatorCallback callback) {
    EtasResult ifaaResult;
    // A null or unparsable message falls through to the single callback call at the end. A parsed
    // message is dispatched and returns early.
    if (msg == null) {
      String errMsg = "\u8fd4\u56de\u6570\u636e ifaaMsg \u4e3a\u7a7a";
      IfaaLogger.error(errMsg);
      ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);
    } else {
      String ifaaBizServerResponseErrorMsg =
          "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u8f6c\u6362\u6210 response \u5bf9\u8c61\u5931\u8d25\uff0c\u8fd4\u56de\u6570\u636e\u5982\u4e0b \uff1a ";
      IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(msg);
      if (ifaaServerResponse == null) {
        String errMsg = ifaaBizServerResponseErrorMsg + msg;
        IfaaLogger.error(errMsg);
        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);
      } else {
        // A non-blank syncResponse is passed to EtasStatus together with the ifaa token before
        // dispatch. This requires the ifaa block to be present whenever syncResponse is set.
        if (!IfaaUtils.isBlank(ifaaServerResponse.getSyncResponse())) {
          etasStatus.checkSyncResponse(
              ifaaServerResponse.getSyncResponse(), ifaaServerResponse.getIfaa().getToken());
        }
        String action = ifaaServerResponse.getAction();

        // Actions are matched as exact strings. For "request/register", the wrapping callback
        // rewrites the appid of the result before passing it on, while status updates pass through
        // unchanged.
        if ("request/register".equals(action)) {
          etasRegister.register(msg, new EtasAuthenticatorCallback() {
            @Override
            public final void onResult(EtasResult result) {
              result = resetAppId(result);
              callback.onResult(result);
            }

            @Override
            public final void onStatus(IfaaCommon.AuthStatusCode status) {
              callback.onStatus(status);
            }
          });
        } else if ("request/auth".equals(action)) {
          etasAuthentication.auth(msg, new EtasAuthenticatorCallback() {
            @Override
            public final void onResult(EtasResult result) {
              result = resetAppId(result);
              callback.onResult(result);
            }

            @Override
            public final void onStatus(IfaaCommon.AuthStatusCode status) {
              callback.onStatus(status);
            }
          });
        } else {
          // Any other action, including a null one, is reported to the callback as SERVER_ERROR.
          String errMsg = "unsupported action: " + action;
          IfaaLogger.error(errMsg);
          callback.onResult(new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg));
        }
        return;
      }
    }

    callback.onResult(ifaaResult);
  }

  /**
   * Unlike sAuth, this returns synchronously and does not rewrite the appid. An unknown action
   * returns null rather than an error result, so callers must check for null.
   */
  public EtasResult sAuthFinish(final String msg) {
    EtasResult ifaaResult;
    if (msg == null) {
      String errMsg = "\u8fd4\u56de\u6570\u636e ifaaMsg \u4e3a\u7a7a";
      IfaaLogger.error(errMsg);
      ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);
    } else {
      String ifaaBizServerResponseErrorMsg =
          "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u8f6c\u6362\u6210 response \u5bf9\u8c61\u5931\u8d25\uff0c\u8fd4\u56de\u6570\u636e\u5982\u4e0b \uff1a ";
      IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(msg);
      if (ifaaServerResponse == null) {
        String errMsg = ifaaBizServerResponseErrorMsg + msg;
        IfaaLogger.error(errMsg);
        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);

      } else {
        String action = ifaaServerResponse.getAction();
        if ("response/register".equals(action)) {
          ifaaResult = etasRegister.regFinish(msg);

        } else if ("response/auth".equals(action)) {
          ifaaResult = etasAuthentication.authFinish(msg);

        } else {
          return null;
        }
      }
    }
    return ifaaResult;
  }

  /**
   * The checks run in the order IFAA support, enrolment, camera permission for face. The first one
   * that fails is returned as an error, and EtasStatus is not consulted.
   */
  public EtasResult sAuthInit() {

    if (!ETASManager.isSupportIFAA(ifaaBaseInfo.getContext(), ifaaBaseInfo.getAuthType())) {
      String errMsg = "\u7ec8\u7aef\u4e0d\u652f\u6301 IFAA";
      IfaaLogger.error(errMsg);
      return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT, errMsg);

    } else if (!ifaaBaseInfo.getAuthenticator().isActive()) {
      // errMsg stays null for auth types other than fingerprint and face, so for them the logged
      // and returned message is null.
      String errMsg = null;
      if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
        errMsg = "\u6b64\u8bbe\u5907\u6ca1\u6709\u5f55\u5165\u6307\u7eb9\uff0c\u8bf7\u5f55\u5165\u6307\u7eb9\u540e\u7ee7\u7eed\uff0c\u53ef\u5f15\u5bfc\u7528\u6237\u8df3\u8f6c\u5230\u6307\u7eb9\u5f55\u5165\u754c\u9762";
      } else if (ifaaBaseInfo.getAuthType() == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE) {
        errMsg = "\u6b64\u8bbe\u5907\u6ca1\u6709\u5f55\u5165\u4eba\u8138\uff0c\u8bf7\u5f55\u5165\u4eba\u8138\u540e\u7ee7\u7eed\uff0c\u53ef\u5f15\u5bfc\u7528\u6237\u8df3\u8f6c\u5230\u4eba\u8138\u5f55\u5165\u754c\u9762";
      }
      IfaaLogger.error(errMsg);
      return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_ENROLLED, errMsg);

    } else if (IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE == ifaaBaseInfo.getAuthType()
        && !IfaaUtils.hasPermission(ifaaBaseInfo.getContext().getApplicationContext(),
            Manifest.permission.CAMERA)) {
      String errMsg = "\u5c1a\u672a\u83b7\u5f97 " + Manifest.permission.CAMERA + " \u6743\u9650";
      IfaaLogger.error(errMsg);
      return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.PERMISSION_DENIED, errMsg);

    } else {
      // A SUCCESS code returns EtasStatus's own result. Any code other than SUCCESS or
      // STATUS_REGISTERED starts registration. Each returned result passes through resetAppId.
      EtasResult checkResult = etasStatus.checkStatusInit();
      // 已注册则发起认证，否则发起注册
      if (IfaaCommon.IFAAErrorCodeEnum.SUCCESS.getValue() == checkResult.getCode().getValue()) {
        return resetAppId(checkResult);
      } else if (checkResult.getCode().getValue()
          == IfaaCommon.IFAAErrorCodeEnum.STATUS_REGISTERED.getValue()) {
        return resetAppId(etasAuthentication.authInit());
      } else {
        return resetAppId(etasRegister.regInit());
      }
    }
  }
  
}
