// SHELL
package com.geetest.onelogin;

public interface CallbackListener {
}
