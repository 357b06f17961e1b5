/*
 * Stores and fetches an IFAA token in private SharedPreferences named after this class's package.
 * Each token is keyed by app id hash, user, transaction type and auth type, all taken from the
 * IfaaBaseInfo given at construction.
 */
package app.talratra;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmeza.etas.IfaaBaseInfo;

import auth.talratra.IfaaLogger;

public final class TokenStore {
    public IfaaBaseInfo baseInfo = null;
    public SharedPreferences prefs = null;
    public String prefsName = TokenStore.class.getPackage().getName();

    public TokenStore(IfaaBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
        this.prefs = baseInfo.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    // The key combines app id hash, user, transaction type and auth type
    public final String getToken() {
        // Parts are joined with no separator: hash H, user u1, transaction 2 and auth 3 give
        // "KEY_IFAA_TOKEN_Hu123". Returns null when nothing is saved under that key.
        String key = "KEY_IFAA_TOKEN_" + IfaaUtils.getApplicationIdHash(this.baseInfo.getContext()) + this.baseInfo.getUserID() + this.baseInfo.getTransactionType() + this.baseInfo.getAuthType();
        return this.prefs.getString(key, null);
    }

    public final void saveToken(String str) {
        String key = "KEY_IFAA_TOKEN_" + IfaaUtils.getApplicationIdHash(this.baseInfo.getContext()) + this.baseInfo.getUserID() + this.baseInfo.getTransactionType() + this.baseInfo.getAuthType();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, str);
        // commit writes synchronously and returns false on failure; a failure is only logged and
        // the caller is not told.
        if (!editor.commit()) IfaaLogger.error("ifaaToken 保存失败");
    }
}
