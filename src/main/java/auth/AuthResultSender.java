package auth;

import dispatch.ResultDispatcher;

/**
 * Reports a PIN or gesture screen's error or cancel to the waiting authenticator, off the main thread.
 */
public final class AuthResultSender extends Thread {
    private final int code;
    private final String msg;

    public AuthResultSender(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void run() {
        ResultDispatcher.getInstance().onError(code, msg);
    }
}
