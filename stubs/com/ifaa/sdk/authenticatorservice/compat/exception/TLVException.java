// Stand-in for the IFAA authenticator SDK's TLV parse error (com.ifaa.sdk); thrown undeclared by its callers, so unchecked.
package com.ifaa.sdk.authenticatorservice.compat.exception;

public class TLVException extends RuntimeException {
    public TLVException(String message) {
        super(message);
    }

    public TLVException(Throwable cause) {
        super(cause);
    }
}
