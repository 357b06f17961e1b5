/*
 * Contract for authenticators: capability checks, status lookup by key data, callback-driven
 * request handling, info queries, release and cancel, and opening the system's enrolment screen.
 */
package auth.talratra;

import request.AuthRequest;

public interface Authenticator {
    boolean isSupported();

    boolean isActive();

    int getStatus(String keyData);

    void handleRequest(AuthRequest request,AuthCallback callback);

    String getDeviceInfo();

    AuthInfo getAuthInfo();

    void release();

    void cancel();

    void startSystemEnrollManager();
}
