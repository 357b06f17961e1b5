package authenticators;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import auth.talratra.AuthCallback;
import auth.talratra.AuthInfo;
import auth.talratra.BaseAuthenticator;
import ifaa.IfaaManager;
import request.AuthRequest;
import request.AuthResult;
import security.AttestationHelper;

/**
 * An authenticator whose keys and user check live in the TEE (face, and fingerprint on devices whose TEE handles
 * it). Registration makes a key in the TEE and signs the server's challenge with it; the key id becomes the token.
 */
public class SecureAuthenticator extends BaseAuthenticator {
    public Context appContext;
    public AttestationHelper attestationHelper;
    public IfaaManager ifaaManager;
    public int authType = 4;

    private JSONObject command(String op, String keyId, String data) {
        try {
            return ifaaManager.command(new JSONObject().put("op", op).put("authType", authType)
                    .put("keyId", keyId).put("data", data));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public boolean isSupported() {
        return ifaaManager.manager != null && (ifaaManager.manager.getSupportBIOTypes(appContext) & authType) != 0;
    }

    @Override
    public boolean isActive() {
        JSONObject answer = command("enrolled", null, null);
        return answer != null && answer.optInt("status", 1) == 0;
    }

    @Override
    public int getStatus(String keyData) {
        JSONObject answer = command("status", keyData, null);
        return answer == null ? 0 : answer.optInt("status", 0);
    }

    @Override
    public String getDeviceInfo() {
        return attestationHelper.getDeviceId();
    }

    @Override
    public AuthInfo getAuthInfo() {
        return new AuthInfo("IFAA#" + authType);
    }

    @Override
    public void release() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void startSystemEnrollManager() {
        if (ifaaManager.manager != null) {
            ifaaManager.manager.startBIOManager(appContext, authType);
        }
    }

    @Override
    public void handleTypeTwo(AuthRequest request, AuthCallback callback) {
        callback.onStatus(1);
        answer(request, callback);
    }

    @Override
    public void handleTypeThree(AuthRequest request, AuthCallback callback) {
        callback.onStatus(1);
        answer(request, callback);
    }

    @Override
    public void handleTypeFour(AuthRequest request, AuthCallback callback) {
        answer(request, callback);
    }

    /**
     * Runs the request in the TEE: 2 makes a key and signs the challenge, 3 signs it with the token's key, 4 deletes
     * that key. The TEE's own user check answers 103 when the user is not recognised.
     */
    public void answer(AuthRequest request, AuthCallback callback) {
        try {
            JSONObject message = new JSONObject(request.message);
            String token = message.isNull("token") ? null : message.getString("token");
            String challenge = message.optString("challenge", null);
            String op = request.type == 2 ? "register" : request.type == 3 ? "sign" : "delete";
            JSONObject answer = command(op, token, challenge);
            int status = answer == null ? 405 : answer.optInt("status", 405);
            if (status != 0) {
                callback.onResult(new AuthResult(status == 1 ? 405 : status, null, "TEE status " + status));
                return;
            }
            if (request.type != 4) {
                callback.onStatus(100);
            }
            JSONObject data = new JSONObject().put("challenge", challenge)
                    .put("token", request.type == 2 ? answer.getString("keyId") : token)
                    .put("publicKey", answer.optString("publicKey", null))
                    .put("signature", answer.optString("signature", null));
            callback.onResult(new AuthResult(100, data.toString(), null));
        } catch (JSONException e) {
            callback.onResult(new AuthResult(405, null, e.getMessage()));
        }
    }
}
