package com.meltera.doraemonlibrary.exception;

/**
 * An IDaaS error answer: its code, message and data (for IFAA, the IFAA server's answer).
 */
public class AppException extends Exception {
    private final String code;
    private final Object data;

    public AppException(String code, String message, Object data, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
