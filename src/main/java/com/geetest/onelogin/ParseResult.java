// Written from its callers (missing from the tree): the message and data a request's handleResponse fills in.
package com.geetest.onelogin;

public class ParseResult {
    public Object message;
    public Object data;

    public ParseResult(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
