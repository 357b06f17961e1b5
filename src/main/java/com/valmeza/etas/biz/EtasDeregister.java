/*
 * Two-step deregistration. deregInit checks IFAA support, a stored token and a device ID, then
 * returns the JSON of a request/unregister server request for the caller to send. dereg takes the
 * server's reply and maps its code to an EtasResult passed to the callback. On the accepted path
 * it deletes the local PIN or gesture files and hands the decoded message to the authenticator as
 * request type 4. The authenticator answers through onResult, which calls saveToken(null) and
 * reports either the old token or a client error. ifaaToken is set by deregInit and read by
 * onResult, so deregInit must run first on the same instance.
 */
package com.valmeza.etas.biz;

import android.content.SharedPreferences;
import android.util.Base64;

import com.amap.api.col._3sl.x4_2;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaRequest;
import com.valmeza.etas.model.json.IfaaResponse;
import com.valmeza.etas.model.json.IfaaServerRequest;
import com.valmeza.etas.model.json.IfaaServerResponse;
import com.valmeza.etas.model.json.Transaction;

import app.talratra.IfaaUtils;
import app.talratra.KpiReporter;
import app.talratra.TokenStore;

import keystore.PasswordCipher;

import java.io.File;

import auth.talratra.IfaaLogger;

import auth.talratra.AuthCallback;

import request.AuthRequest;
import request.AuthResult;


import app.crypto.DeviceInfo2;

public class EtasDeregister implements AuthCallback {

  /**
   * Both fields stay null when the constructor receives a null ifaaBaseInfo, and the methods below
   * dereference them without a check.
   */
  private IfaaBaseInfo ifaaBaseInfo = null;
  private TokenStore ifaaSharedPreferences = null;
  /**
   * Filled by deregInit and returned as the success message in onResult, so it holds the
   * deregistered token only if deregInit ran earlier on this object.
   */
  private String ifaaToken = "";

  public EtasDeregister(IfaaBaseInfo ifaaBaseInfo) {
    if (ifaaBaseInfo == null) {
      IfaaLogger.error("\u4f20\u5165\u53c2\u6570\u9519\u8bef, ifaaBaseInfo == null");
    } else {
      this.ifaaBaseInfo = ifaaBaseInfo;
      ifaaSharedPreferences = new TokenStore(ifaaBaseInfo);
    }
  }

  public EtasResult deregInit() {
    // The checks run in the order support, local token, device ID. The first one that fails
    // decides the status code, and in that case no request JSON is built.
    if (!ifaaBaseInfo.getAuthenticator().isSupported()) {
      IfaaLogger.error("\u5f53\u524d\u7cfb\u7edf\u4e0d\u652f\u6301IFAA");
      return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_SUPPORT,
          "\u5f53\u524d\u7cfb\u7edf\u4e0d\u652f\u6301IFAA");

    } else {

      ifaaToken = this.ifaaSharedPreferences.getToken();

      if (DeviceInfo2.isEmpty(ifaaToken)) {
        IfaaLogger.error("\u672c\u5730\u4e3a\u672a\u6ce8\u518c\u72b6\u6001");
        return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_NOT_REGISTERED,
            "\u672c\u5730\u4e3a\u672a\u6ce8\u518c\u72b6\u6001");

      } else {

        String deviceId = ifaaBaseInfo.getAuthenticator().getDeviceInfo();
        if (DeviceInfo2.isEmpty(deviceId)) {
          String msg = "TEE \u9519\u8bef:deviceId == null";
          IfaaLogger.error(msg);
          return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_TEE_ERROR, msg);

        } else {

          IfaaServerRequest serverRequest = new IfaaServerRequest();
          serverRequest.setAction("request/unregister");
          serverRequest.setVersion(ifaaBaseInfo.getRequestVersion());

          Transaction transaction = new Transaction();
          transaction.setId(ifaaBaseInfo.getTransactionID());
          transaction.setPayload(ifaaBaseInfo.getTransactionPayload());
          transaction.setType(ifaaBaseInfo.getTransactionType());
          serverRequest.setTransaction(transaction);

          IfaaRequest clientIfaa = new IfaaRequest();
          clientIfaa.setVersion(ifaaBaseInfo.getIfaaVersion());
          clientIfaa.setToken(ifaaToken);
          clientIfaa.setUserid(ifaaBaseInfo.getUserID());
          clientIfaa.setAppid(
              IfaaUtils.getApplicationIdHash(ifaaBaseInfo.getContext().getApplicationContext()));
          clientIfaa.setDeviceid(ifaaBaseInfo.getAuthenticator().getDeviceInfo());
          clientIfaa.setAuthType(ifaaBaseInfo.getAuthType().getValue());
          // The device description is sent as Base64 of the string's bytes in the platform default
          // charset. Base64.DEFAULT also wraps the output with line breaks.
          byte[] clientOS = DeviceInfo2.getDeviceInfo(ifaaBaseInfo.getContext()).getBytes();
          clientIfaa.setMessage(Base64.encodeToString(clientOS, Base64.DEFAULT));
          serverRequest.setIfaa(clientIfaa);

          // Nothing is sent from here: the SUCCESS result carries the request JSON as its message,
          // and the caller forwards it and later passes the reply to dereg.
          String ifaaMsg = serverRequest.toJson();
          return new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaMsg);
        }
      }
    }
  }

  /**
   * Kept in a field so that onResult, which the authenticator calls later, can reach the caller of
   * dereg.
   */
  private EtasAuthenticatorCallback ifaaAuthenticatorCallback = null;

  private KpiReporter kpiBizServer = new KpiReporter();

  public void dereg(final String ifaaMsg,
      final EtasAuthenticatorCallback ifaaAuthenticatorCallback) {
    this.ifaaAuthenticatorCallback = ifaaAuthenticatorCallback;
    this.kpiBizServer.getClass();

    System.currentTimeMillis();
    String errMsg;
    EtasResult ifaaResult = null;
    // Every failure branch below only sets ifaaResult and falls through to the single callback
    // call at the end. Only the branch that hands work to the authenticator returns early, so the
    // caller is called back exactly once on every path.
    if (ifaaMsg == null) {
      errMsg = "\u8fd4\u56de\u6570\u636e ifaaMsg \u4e3a\u7a7a";
      IfaaLogger.error(errMsg);
      ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);
    } else {
      String ifaaBizServerResponseErrorMsg =
          "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u8f6c\u6362\u6210 response \u5bf9\u8c61\u5931\u8d25\uff0c\u8fd4\u56de\u6570\u636e\u5982\u4e0b \uff1a ";
      // A null parse result counts as an unreadable reply, and the raw reply text is appended to
      // the error message.
      IfaaServerResponse ifaaServerResponse = IfaaServerResponse.fromJson(ifaaMsg);
      if (ifaaServerResponse == null) {
        errMsg = ifaaBizServerResponseErrorMsg + ifaaMsg;
        IfaaLogger.error(errMsg);
        ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);
      } else {

        IfaaResponse ifaa = ifaaServerResponse.getIfaa();
        if (ifaa == null) {
          errMsg = "ifaaServerResponse.ifaa == null ";
          IfaaLogger.error(errMsg);
          ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);
        } else {

          ifaa.getCode();
          // Each of codes 9, 10, 11, 12, 13, 15 and 18 maps to its own error enum with the
          // server's message as text. For example, code 13 yields ERR_SIGNATURE_FAIL.
          if (ifaa.getCode() == 9) {
            // 验证策略检查不通过
            errMsg = ifaa.getMessage();
            IfaaLogger.error(errMsg);
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.POLICY_REJECTED, errMsg);
          } else if (ifaa.getCode() == 10) {
            errMsg = ifaa.getMessage();
            IfaaLogger.error(errMsg);
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.USER_REJECTED, errMsg);
          } else if (ifaa.getCode() == 11) {
            // AppID 不存在
            errMsg = ifaa.getMessage();
            IfaaLogger.error(errMsg);
            ifaaResult = new EtasResult(
                IfaaCommon.IFAAErrorCodeEnum.APPID_NOT_FOUNDAPPID_NOT_FOUND, errMsg);
          } else if (ifaa.getCode() == 12) {
            // 设备型号未找到
            errMsg = ifaa.getMessage();
            IfaaLogger.error(errMsg);
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_MODEL_NOT_FOUND, errMsg);
          } else if (ifaa.getCode() == 13) {
            // 签名校验不通过
            errMsg = ifaa.getMessage();
            IfaaLogger.error(errMsg);
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.ERR_SIGNATURE_FAIL, errMsg);
          } else if (ifaa.getCode() == 15) {
            // 设备公钥未找到
            errMsg = ifaa.getMessage();
            IfaaLogger.error(errMsg);
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND, errMsg);
          } else if (ifaa.getCode() == 18) {
            // 保护的 payload 与服务器端不一致
            errMsg = ifaa.getMessage();
            IfaaLogger.error(errMsg);
            ifaaResult = new EtasResult(
                IfaaCommon.IFAAErrorCodeEnum.PROTECT_PAYLOAD_NOT_MATCH, errMsg);
          } else if (!x4_2.j(ifaa.getCode())) {
            // The token key is rebuilt here from the app ID hash, user ID, transaction type and
            // auth type. It must match the key TokenStore stores the token under, or the local
            // token is not cleared.
            if (ifaa.getCode() == 2) {
              // 服务器端未注册，清空本地 Token
              errMsg = "\u670d\u52a1\u5668\u7aef\u5c1a\u672a\u6ce8\u518c\uff0c\u8bf7\u6ce8\u518c\u540e\u518d\u53d1\u8d77\u6ce8\u9500\u64cd\u4f5c (\u6e05\u7a7atoken)";
              IfaaLogger.error(errMsg);
              IfaaBaseInfo baseInfo = this.ifaaBaseInfo;
              String name = TokenStore.class.getPackage().getName();
              SharedPreferences sharedPreferences = baseInfo.getContext()
                  .getSharedPreferences(name, 0);
              String tokenKey = "KEY_IFAA_TOKEN_"
                  + IfaaUtils.getApplicationIdHash(baseInfo.getContext())
                  + baseInfo.getUserID() + baseInfo.getTransactionType()
                  + baseInfo.getAuthType();
              SharedPreferences.Editor editor = sharedPreferences.edit();
              // A null value removes the key from the preferences file.
              editor.putString(tokenKey, null);
              // commit writes synchronously and returns false on failure. A failed write is only
              // logged, and the SERVER_ERROR result is still reported.
              if (!editor.commit()) {
                IfaaLogger.error("ifaaToken \u4fdd\u5b58\u5931\u8d25");
              }
            } else {
              errMsg = ifaa.getMessage();
            }
            IfaaLogger.error("\u670d\u52a1\u5668\u9519\u8bef \uff1a " + errMsg);
            ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);
          } else {
            String ifaaMsgBase64 = ifaa.getMessage();
            if (ifaaMsgBase64 == null) {
              errMsg = "ifaaMessageBase64 == null ";
              IfaaLogger.error(errMsg);
              ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);
            } else {
              // The decoded bytes are read in the platform default charset, so an empty message
              // decodes to "" and is rejected below. Base64.decode throws IllegalArgumentException
              // on malformed input, and this method does not catch it.
              String ifaaMsgResponse = new String(Base64.decode(ifaaMsgBase64, Base64.DEFAULT));
              if ("".equals(ifaaMsgResponse)) {
                errMsg = "ifaaMessage == null ";
                IfaaLogger.error(errMsg);
                ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SERVER_ERROR, errMsg);
              } else {

                // For PIN and gesture, the two files that PasswordCipher names for this auth type,
                // transaction type and user are deleted before the authenticator runs. They are
                // therefore gone even if the authenticator later reports a failure.
                if (ifaaBaseInfo.getAuthType().getValue()
                    == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN.getValue()
                    || ifaaBaseInfo.getAuthType().getValue()
                    == IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE.getValue()) {

                  // 清理登记认证信息
                  PasswordCipher passwordCipher = new PasswordCipher(
                      this.ifaaBaseInfo.getContext(),
                      this.ifaaBaseInfo.getAuthType().getValue(),
                      this.ifaaBaseInfo.getTransactionType(),
                      this.ifaaBaseInfo.getUserID());

                  String primaryPath = passwordCipher.primaryFilePath;
                  File primaryFile = new File(primaryPath);
                  if (primaryFile.exists()) {
                    primaryFile.delete();
                  }

                  String secondaryPath = passwordCipher.secondaryFilePath;
                  File secondaryFile = new File(secondaryPath);
                  if (secondaryFile.exists()) {
                    secondaryFile.delete();
                  }
                }

                // Request type 4 carries the decoded server message to the authenticator, which
                // answers through this object's onResult. Returning here skips the shared callback
                // call below, so the caller is told only once, from onResult.
                AuthRequest clientAuthRequest = new AuthRequest(4);
                clientAuthRequest.message = ifaaMsgResponse;
                ifaaBaseInfo.getAuthenticator().handleRequest(clientAuthRequest, this);
                return;
              }
            }
          }
        }
      }
    }

    if (ifaaResult != null) {
      ifaaAuthenticatorCallback.onResult(ifaaResult);
    }
  }

  @Override
  public void onResult(final AuthResult deregisterUafResponse) {
    // saveToken(null) is called before the code is checked, so it also runs when deregistration
    // fails.
    ifaaSharedPreferences.saveToken(null);

    EtasResult ifaaResult;
    // 100 is the only code treated as success. The result message is then the token that deregInit
    // read, not data from the server.
    if (deregisterUafResponse.code == 100) {
      ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.SUCCESS, ifaaToken);
    } else {
      String errMsg = "\u6ce8\u9500\u5931\u8d25 \uff1a " + deregisterUafResponse.message;
      IfaaLogger.error(errMsg);
      ifaaResult = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR, errMsg);
    }
    this.ifaaAuthenticatorCallback.onResult(ifaaResult);
  }

  /**
   * Status updates from the authenticator are ignored; this flow reports only through onResult.
   */
  @Override
  public void onStatus(final int status) {
  }
}
