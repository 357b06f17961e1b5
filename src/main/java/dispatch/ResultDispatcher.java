package dispatch;

import authenticators.LegacyAuthenticator;

/**
 * Carries the PIN and gesture screens' outcome to the authenticator that opened them.
 */
public final class ResultDispatcher {
    private static final ResultDispatcher instance = new ResultDispatcher();

    public LegacyAuthenticator authenticator;

    public static ResultDispatcher getInstance() {
        return instance;
    }

    public void onEnrollSuccess() {
        deliver(100, null);
    }

    public void onAuthSuccess() {
        deliver(100, null);
    }

    /**
     * @param errorCode the authenticator result code (102 canceled, 129 locked ...)
     */
    public void onError(int errorCode, String msg) {
        deliver(errorCode, msg);
    }

    private void deliver(int code, String msg) {
        if (authenticator != null) {
            authenticator.onScreenResult(code, msg);
        }
    }
}
