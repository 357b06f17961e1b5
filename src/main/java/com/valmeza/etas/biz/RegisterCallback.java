/*
 * AuthCallback whose methods receive the authenticator's result and status and act on neither.
 */
package com.valmeza.etas.biz;

import auth.talratra.AuthCallback;

import request.AuthResult;

public final class RegisterCallback implements AuthCallback {
  @Override
  public final void onResult(AuthResult result) {
    int status = result.code;
  }

  @Override
  public final void onStatus(int status) {
  }
}
