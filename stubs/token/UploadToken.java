// Stand-in for the Qiniu upload SDK's UpToken (renamed token.*): "accessKey:sign:policy", the policy being
// URL-safe Base64 JSON with scope and deadline (seconds).
package token;

import android.util.Base64;

import org.json.JSONObject;

public final class UploadToken {
    public final String token;
    public final String accessKey;
    public final long deadline;

    private UploadToken(String token, String accessKey, long deadline) {
        this.token = token;
        this.accessKey = accessKey;
        this.deadline = deadline;
    }

    /** null when the token is not of that form */
    public static UploadToken parse(String token) {
        try {
            String[] parts = token.split(":");
            if (parts.length != 3) return null;
            JSONObject policy = new JSONObject(new String(Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8"));
            return new UploadToken(token, parts[0], policy.getLong("deadline"));
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isValid() {
        return !accessKey.isEmpty() && deadline > System.currentTimeMillis() / 1000;
    }
}
