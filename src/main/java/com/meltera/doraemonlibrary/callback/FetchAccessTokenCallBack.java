package com.meltera.doraemonlibrary.callback;

import com.meltera.doraemonlibrary.dto.AccessTokenInfoResult;
import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest;

/**
 * The app's way to an IDaaS access token for a request (usually through its own server).
 */
public interface FetchAccessTokenCallBack {
    AccessTokenInfoResult fetchAccessToken(FetchAccessTokenRequest request);
}
