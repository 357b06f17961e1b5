/*
 * Proxy over an IBinder that gives BaseProxy the sign-in service interface descriptor string.
 */
package app.signin.ipc;

import android.os.IBinder;

import app.ipc.BaseProxy;

public final class SignInServiceProxy extends BaseProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
