/*
 * Callback pair: onResult receives a flow's EtasResult, and onStatus receives AuthStatusCode
 * updates.
 */
package com.valmeza.etas.biz;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaCommon;

public interface EtasAuthenticatorCallback {

  void onResult(EtasResult result);

  void onStatus(IfaaCommon.AuthStatusCode status);
}
