/*
 * Receives authentication progress as int status codes and then the final AuthResult.
 */
package auth.talratra;

import request.AuthResult;

public interface AuthCallback {
    void onStatus(int code);
    void onResult(AuthResult result);
}
