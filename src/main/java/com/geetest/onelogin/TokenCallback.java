// SHELL
package com.geetest.onelogin;

public interface TokenCallback {
}
