package com.ifaa.sdk.adapter;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.provider.Settings;

import com.valmeza.etas.ETASManager;

import auth.talratra.AuthCallback;
import auth.talratra.AuthInfo;
import auth.talratra.BaseAuthenticator;
import authenticators.LegacyAuthenticator;
import authenticators.SecureAuthenticator;
import ifaa.IfaaManager;
import request.AuthRequest;
import request.AuthResult;
import security.AttestationHelper;

/**
 * The fingerprint authenticator: the system's FingerprintManager checks the finger; the keys are the TEE's when
 * it handles fingerprints, else the key store's keys that the IFAA server handed over.
 */
public class FingerprintAuthenticatorAdapter extends BaseAuthenticator {
    private final SecureAuthenticator tee;
    private CancellationSignal cancellation;
    private AuthCallback pending;

    public FingerprintAuthenticatorAdapter(Context context) {
        this(context, true);
    }

    public FingerprintAuthenticatorAdapter(Context context, boolean withTee) {
        this.context = context.getApplicationContext();
        if (withTee) {
            tee = new SecureAuthenticator();
            tee.appContext = this.context;
            tee.attestationHelper = AttestationHelper.create(this.context);
            tee.ifaaManager = IfaaManager.getInstance(this.context);
            tee.authType = 1;
        } else {
            tee = null;
        }
    }

    private FingerprintManager manager() {
        return context.getSystemService(FingerprintManager.class);
    }

    @Override
    public boolean isSupported() {
        return manager() != null && manager().isHardwareDetected();
    }

    @Override
    public boolean isActive() {
        return manager() != null && manager().hasEnrolledFingerprints();
    }

    @Override
    public int getStatus(String keyData) {
        return tee != null ? tee.getStatus(keyData) : LegacyAuthenticator.keyStatus(keyData);
    }

    @Override
    public String getDeviceInfo() {
        return tee != null ? tee.getDeviceInfo() : LegacyAuthenticator.deviceId(context);
    }

    @Override
    public AuthInfo getAuthInfo() {
        return new AuthInfo("IFAA#1");
    }

    @Override
    public void release() {
        pending = null;
    }

    @Override
    public void cancel() {
        AuthCallback callback = pending;
        pending = null;
        if (cancellation != null) {
            cancellation.cancel();
        }
        if (callback != null) {
            callback.onResult(new AuthResult(102, null, "Operation cancel."));
        }
    }

    @Override
    public void startSystemEnrollManager() {
        context.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void handleTypeTwo(AuthRequest request, AuthCallback callback) {
        checkFinger(request, callback);
    }

    @Override
    public void handleTypeThree(AuthRequest request, AuthCallback callback) {
        checkFinger(request, callback);
    }

    @Override
    public void handleTypeFour(AuthRequest request, AuthCallback callback) {
        if (tee != null) {
            tee.answer(request, callback);
        } else {
            callback.onResult(LegacyAuthenticator.keyStoreAnswer(request, null, null));
        }
    }

    private void checkFinger(final AuthRequest request, final AuthCallback callback) {
        pending = callback;
        cancellation = new CancellationSignal();
        callback.onStatus(1);
        manager().authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (pending != callback) {
                    return;
                }
                pending = null;
                if (tee != null) {
                    tee.answer(request, callback);
                    return;
                }
                callback.onStatus(100);
                String fpSetId = ETASManager.getLocalFpSetId(context);
                callback.onResult(LegacyAuthenticator.keyStoreAnswer(request, request.type == 2 ? fpSetId.getBytes() : null, fpSetId));
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onStatus(103);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onStatus(2);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (pending != callback) {
                    return;
                }
                pending = null;
                int code = errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED ? 102
                        : errorCode == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT ? 113
                        : errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT ? 129 : 405;
                callback.onResult(new AuthResult(code, null, String.valueOf(errString)));
            }
        }, null);
    }
}
