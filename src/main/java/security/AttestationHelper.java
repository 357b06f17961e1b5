package security;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ifaa.IfaaManager;

/**
 * Reads the TEE's identity, which names the device to the IFAA server.
 */
public final class AttestationHelper {
    private final Context context;

    private AttestationHelper(Context context) {
        this.context = context;
    }

    public static AttestationHelper create(Context context) {
        return new AttestationHelper(context);
    }

    public String getDeviceId() {
        try {
            JSONObject answer = IfaaManager.getInstance(context).command(new JSONObject().put("op", "deviceid"));
            return answer == null ? null : answer.optString("deviceId", null);
        } catch (JSONException e) {
            return null;
        }
    }
}
