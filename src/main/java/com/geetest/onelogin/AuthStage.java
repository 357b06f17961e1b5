/*
 * Lists the stages of an authentication flow as plain constants.
 */
package com.geetest.onelogin;

public enum AuthStage {

    EMPTY,
    INIT,
    REGISTER,
    OPEN_AUTH,
    REQUEST_TOKEN,
    RETRY_PRE_GET_TOKEN
}
