/*
 * Chooses and builds an Authenticator for a biometric type code, checking the IFAA manager's
 * supported-type bitmask. getAuthenticator keeps one cached instance per recognised code and hands
 * creation to createAuthenticator. createAuthenticator returns null for unsupported or unknown
 * types and whenever creation throws. The cache and the shared IfaaManager instance are each
 * guarded by a class lock, so concurrent first calls here create at most one of each.
 */
package auth.talratra;

import android.content.Context;

import com.ifaa.sdk.adapter.FingerprintAuthenticatorAdapter;

import org.ifaa.android.manager.IFAAManager;

import authenticators.LegacyAuthenticator;
import authenticators.SecureAuthenticator;
import ifaa.IfaaManagerProvider;
import security.AttestationHelper;
import ifaa.IfaaManager;
import keystore.AppContextHolder;

public final class AuthenticatorFactory {
    /**
     * Keeps the application context for the key store helpers; ETASManager.IFAAInit calls it once.
     */
    public static void init(Context context) {
        AppContextHolder.getInstance().appContext = context.getApplicationContext();
    }

    public static boolean isSupport(Context context, int bioType) {
        Authenticator authenticator = getAuthenticator(context, bioType);
        return authenticator != null && authenticator.isSupported();
    }

    public static BaseAuthenticator fingerprintInstance = null;
    public static BaseAuthenticator faceInstance = null;
    public static BaseAuthenticator biometricInstance = null;
    public static BaseAuthenticator defaultInstance = null;

    // Caches one authenticator per known type; other types get a fresh one each call.
    public static synchronized Authenticator getAuthenticator(Context context, int bioType) {
        // A null from createAuthenticator is stored as null, so the next call for that type tries
        // again; for example, a face request on a device without face support retries on every
        // call.
        if (bioType == 1) {
            if (fingerprintInstance == null) {
                fingerprintInstance = createAuthenticator(context, bioType);
            }
            return fingerprintInstance;
        } else if (bioType == 4) {
            if (faceInstance == null) {
                faceInstance = createAuthenticator(context, bioType);
            }
            return faceInstance;
        } else if (bioType == Integer.MIN_VALUE) {
            if (biometricInstance == null) {
                biometricInstance = createAuthenticator(context, bioType);
            }
            return biometricInstance;
        } else if (bioType == 1073741824) {
            if (defaultInstance == null) {
                defaultInstance = createAuthenticator(context, bioType);
            }
            return defaultInstance;
        }
        // For codes other than 1, 4, Integer.MIN_VALUE and 1073741824, createAuthenticator returns
        // null, so this path yields null.
        return createAuthenticator(context, bioType);
    }

    public static BaseAuthenticator createAuthenticator(Context context, int biometricType) {
        BaseAuthenticator authenticator;
        try {
            IFAAManager iFAAManager = IfaaManagerProvider.createManager(context);
            if (1 == biometricType) {
                // Fingerprint always gets an adapter. The form with false as its second argument
                // is used when the manager is missing or its bitmask lacks bit 1.
                if (iFAAManager != null && (iFAAManager.getSupportBIOTypes(context) & 1) != 0) {
                    authenticator = new FingerprintAuthenticatorAdapter(context);
                } else {
                    authenticator = new FingerprintAuthenticatorAdapter(context, false);
                }
                return authenticator;
            } else if (4 == biometricType) {
                // Unlike fingerprint, face yields null when the manager is missing or bit 4 is
                // absent.
                if (iFAAManager == null || (iFAAManager.getSupportBIOTypes(context) & 4) == 0) {
                    return null;
                }
                SecureAuthenticator secureAuthenticator = new SecureAuthenticator();
                secureAuthenticator.appContext = context.getApplicationContext();
                // The attestation helper and the manager both receive the application context, not
                // the context passed in.
                secureAuthenticator.attestationHelper = AttestationHelper.create(secureAuthenticator.appContext);
                Context appContext = secureAuthenticator.appContext;
                IfaaManager ifaaManager;
                // Lazily creates the shared instance.
                synchronized (IfaaManager.class) {
                    if (IfaaManager.instance == null) {
                        IfaaManager.instance = new IfaaManager(appContext);
                    }
                    ifaaManager = IfaaManager.instance;
                }
                secureAuthenticator.ifaaManager = ifaaManager;
                authenticator = secureAuthenticator;
            } else {
                // Only Integer.MIN_VALUE and 1073741824 reach LegacyAuthenticator, which receives
                // the code itself.
                if (Integer.MIN_VALUE != biometricType && 1073741824 != biometricType) {
                    return null;
                }
                authenticator = new LegacyAuthenticator(context, biometricType);
            }
            return authenticator;
        } catch (Exception e) {
            return null;
        }
    }
}
