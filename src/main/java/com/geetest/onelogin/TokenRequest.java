// Written from its callers (missing from the tree): one request to an operator's gateway in the OnePass flow; the compiled
// callers read its timeout.
package com.geetest.onelogin;

public class TokenRequest {
    private int timeout = 8000;

    public int getTimeout() {
        return timeout;
    }
}
