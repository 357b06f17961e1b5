/*
 * Base for authenticators that routes handleRequest to one of three abstract handlers by the
 * request's type field, leaving the other Authenticator methods to subclasses.
 */
package auth.talratra;

import android.content.Context;

import request.AuthRequest;

public abstract class BaseAuthenticator implements Authenticator {
    public Context context = null;

    // Dispatches on the request type; other types are ignored.
    @Override
    public void handleRequest(AuthRequest request,AuthCallback callback) {
        // For any other type the method returns without calling the callback, so the caller gets
        // neither a status nor a result.
        switch (request.type) {
            case 2:
                handleTypeTwo(request,callback);
                break;
            case 3:
                handleTypeThree(request,callback);
                break;
            case 4:
                handleTypeFour(request,callback);
                break;
        }
    }

    public abstract void handleTypeThree(AuthRequest request, AuthCallback callback);

    public abstract void handleTypeFour(AuthRequest request, AuthCallback callback);

    public abstract void handleTypeTwo(AuthRequest request, AuthCallback callback);
}
