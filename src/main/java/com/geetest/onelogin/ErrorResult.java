/*
 * Builds a BaseRequest that is sent without encryption or signing, is named TestGetCoder, has
 * timeout 5000, and treats every response as handled.
 */
package com.geetest.onelogin;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class ErrorResult extends BaseRequest {

    private ErrorResult(String str, Context context) {
        super(str, context);
    }

    /**
     * The only way to build one, since the constructor is private; the encrypt and decrypt types
     * are both set to 0.
     */
    public static ErrorResult create(Context context, String str) {
        ErrorResult errorResult = new ErrorResult(str, context);
        errorResult.setEncryptType(0);
        errorResult.setDecryptType(0);
        errorResult.setName("TestGetCoder");
        errorResult.setTimeout(5000);
        return errorResult;
    }

    @Override
    public boolean handleResponse(int i, ParseResult parseResult, JSONObject json) {
        return true;
    }

    @Override
    public boolean isSignRequired() {
        return false;
    }

    @Override
    public Map getHeaders() {
        return null;
    }
}
