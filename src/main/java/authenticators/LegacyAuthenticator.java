package authenticators;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.activity.GestureLockActivity;
import com.valmeza.etas.activity.PinAuthActivity;
import com.valmeza.etas.activity.PinSettingActivity;

import org.json.JSONObject;

import app.crypto.ByteUtil;
import app.crypto.DeviceInfo2;
import auth.talratra.AuthCallback;
import auth.talratra.AuthInfo;
import auth.talratra.BaseAuthenticator;
import constants.IntentKeys;
import dispatch.ResultDispatcher;
import keystore.AuthInfoCache;
import keystore.KeyImporter;
import keystore.KeyStoreHelper;
import keystore.PasswordCipher;
import request.AuthRequest;
import request.AuthResult;

/**
 * The PIN (type 1 << 31) and gesture (1 << 30) authenticator. The user sets or enters the password on the ETAS
 * screens, which report through ResultDispatcher; the signing keys are those the IFAA server handed over in the
 * key exchange and sit in the key store: the device key signs a registration, the key named after the token an
 * authentication.
 */
public class LegacyAuthenticator extends BaseAuthenticator {
    public final int authType;
    public AuthRequest pendingRequest;
    public AuthCallback pendingCallback;

    public LegacyAuthenticator(Context context, int authType) {
        this.context = context.getApplicationContext();
        this.authType = authType;
    }

    public static String keyAlias(String token) {
        return ByteUtil.toHex(token.getBytes());
    }

    public static String deviceId(Context context) {
        return Base64.encodeToString(DeviceInfo2.buildDeviceDigest(context), Base64.NO_WRAP);
    }

    public static int keyStatus(String token) {
        try {
            return token != null && KeyStoreHelper.containsKey(keyAlias(token)) ? 2 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Answers a request with the key store's keys once the user was checked: 2 signs the server's challenge with
     * the device key, 3 with the token's key, 4 deletes the token's key. authInfo and fpSetId go to the server with
     * a registration.
     */
    public static AuthResult keyStoreAnswer(AuthRequest request, byte[] authInfo, String fpSetId) {
        try {
            JSONObject message = new JSONObject(request.message);
            String token = message.isNull("token") ? null : message.getString("token");
            if (request.type == 4) {
                KeyStoreHelper.deleteKey(keyAlias(token));
                return new AuthResult(100, "", null);
            }
            String alias = request.type == 2 ? KeyImporter.DEVICE_KEY_ALIAS : keyAlias(token);
            if (!KeyStoreHelper.containsKey(alias)) {
                return new AuthResult(405, null, "no key " + alias);
            }
            String challenge = message.getString("challenge");
            byte[] signature = KeyStoreHelper.signWithKey(alias, "SHA256withECDSA", Base64.decode(challenge, Base64.NO_WRAP));
            JSONObject data = new JSONObject().put("challenge", challenge).put("token", token)
                    .put("signature", Base64.encodeToString(signature, Base64.NO_WRAP)).put("fpSetId", fpSetId);
            if (authInfo != null) {
                data.put("authInfo", Base64.encodeToString(authInfo, Base64.NO_WRAP));
            }
            return new AuthResult(100, data.toString(), null);
        } catch (Exception e) {
            return new AuthResult(405, null, e.getMessage());
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getStatus(String keyData) {
        return keyStatus(keyData);
    }

    @Override
    public String getDeviceInfo() {
        return deviceId(context);
    }

    @Override
    public AuthInfo getAuthInfo() {
        return new AuthInfo("IFAA#" + Integer.toHexString(authType));
    }

    @Override
    public void release() {
        pendingCallback = null;
    }

    @Override
    public void cancel() {
        if (pendingCallback != null) {
            onScreenResult(102, "Operation cancel.");
        }
    }

    /**
     * A PIN or gesture needs no enrolment in the system.
     */
    @Override
    public void startSystemEnrollManager() {
    }

    @Override
    public void handleTypeTwo(AuthRequest request, AuthCallback callback) {
        openScreen(request, callback, true);
    }

    @Override
    public void handleTypeThree(AuthRequest request, AuthCallback callback) {
        openScreen(request, callback, false);
    }

    @Override
    public void handleTypeFour(AuthRequest request, AuthCallback callback) {
        callback.onResult(keyStoreAnswer(request, null, null));
    }

    private void openScreen(AuthRequest request, AuthCallback callback, boolean enroll) {
        pendingRequest = request;
        pendingCallback = callback;
        ResultDispatcher.getInstance().authenticator = this;
        Class<?> screen = authType == (1 << 30) ? GestureLockActivity.class : enroll ? PinSettingActivity.class : PinAuthActivity.class;
        Intent intent = new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(IntentKeys.ACTION_BIO_USER_ID, request.userId)
                .putExtra(IntentKeys.ACTION_BIO_TRANSACTION_TYPE, request.transactionType)
                .putExtra(IntentKeys.ACTION_BIO_ENROLL_PASSWORD, enroll)
                .putExtra(IntentKeys.ACTION_BIO_AUTH_NUMBER, ETASManager.getAuthNumber());
        callback.onStatus(1);
        context.startActivity(intent);
    }

    /**
     * The screen's outcome: 100 when the user set or entered the password, whose information the screen left in
     * AuthInfoCache; otherwise its error code and message.
     */
    public void onScreenResult(int code, String message) {
        AuthRequest request = pendingRequest;
        AuthCallback callback = pendingCallback;
        pendingRequest = null;
        pendingCallback = null;
        if (callback == null) {
            return;
        }
        if (code != 100) {
            callback.onResult(new AuthResult(code, null, message));
            return;
        }
        AuthInfoCache cache = AuthInfoCache.getInstance();
        byte[] authInfo = cache.authType == authType ? cache.authInfo : null;
        cache.authInfo = null;
        if (authInfo == null) {
            callback.onResult(new AuthResult(405, null, "password not verified"));
            return;
        }
        callback.onStatus(100);
        if (request.type == 2) {
            try {
                new PasswordCipher(context, authType, request.transactionType, request.userId).importAuthInfo(authInfo);
            } catch (Exception e) {
                callback.onResult(new AuthResult(405, null, e.getMessage()));
                return;
            }
        }
        callback.onResult(keyStoreAnswer(request, request.type == 2 ? authInfo : null, null));
    }
}
