// Stand-in for the IFAA authenticator SDK's checked exception (com.ifaa.sdk), which is not served by a registry.
package com.ifaa.sdk.authenticatorservice.compat.exception;

public class AuthenticatorException extends Exception {
    public int code;

    public AuthenticatorException(String message) {
        super(message);
    }

    public AuthenticatorException(Throwable cause) {
        super(cause);
    }

    public AuthenticatorException(int code, String message) {
        super(message);
        this.code = code;
    }
}
