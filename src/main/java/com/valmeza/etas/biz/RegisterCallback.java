package com.valmeza.etas.biz;

import callback.AuthCallback;

import auth.AuthResult;

public final class RegisterCallback implements AuthCallback {
  @Override
  public final void onResult(AuthResult result) {
    int status = result.status;
  }

  @Override
  public final void onStatus(int status) {
  }
}
