// Written from its callers (missing from the tree): the log receiver handed to China Telecom's SDK at init; it keeps nothing.
package com.geetest.onelogin;

public class CtInitCallback {
}
