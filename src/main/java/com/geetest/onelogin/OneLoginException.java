/*
 * Unchecked exception carrying either a message or a wrapped cause.
 */
package com.geetest.onelogin;

public final class OneLoginException extends RuntimeException {

    public OneLoginException(String message) {
        super(message);
    }

    public OneLoginException(Throwable cause) {
        super(cause);
    }
}
