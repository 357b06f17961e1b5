// Written from its callers (missing from the tree): the answer of a request to the OneLogin service (code 200: ok).
package com.geetest.onelogin;

public interface ConfigCallback<T> {
    void onResult(int code, String message, T data);
}
