package record;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records PIN and gesture locks per type, scene and user in the preferences "ifaa_auth_record": a lock keeps its
 * time, a success clears it.
 */
public final class AuthRecorder {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ifaa_auth_record", Context.MODE_PRIVATE);
    }

    public static void recordSuccess(Context context, int authType, String transactionType, String userId) {
        prefs(context).edit().remove(authType + "|" + transactionType + "|" + userId).apply();
    }

    public static void recordLock(Context context, int authType, String transactionType, String userId) {
        prefs(context).edit().putLong(authType + "|" + transactionType + "|" + userId, System.currentTimeMillis()).apply();
    }
}
