/*
 * Reads a saved Google sign-in account from the "com.google.android.gms.signin" preferences,
 * through one process-wide instance created lazily under a static lock. getSavedAccount first
 * looks up the default account id, then the record stored under a key built from that id, and
 * parses the record into a GoogleSignInAccount.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

import r6.g_2;

public final class SignInCache {
    @GuardedBy("mLk")
    public final SharedPreferences prefs;

    public SignInCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app's uid can read the file.
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static final ReentrantLock instanceLock = new ReentrantLock();

    @Nullable
    @GuardedBy("sLk")
    public static SignInCache instance;

    @NonNull
    public static SignInCache getInstance(@NonNull Context context) {
        g_2.e(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            // Only the first caller's application context is used; later calls return the same
            // instance whatever context they pass.
            if (instance == null)
                instance = new SignInCache(context.getApplicationContext());
            SignInCache result = instance;
            return result;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * Per-instance lock held around each read of prefs in getCachedString.
     */
    public final ReentrantLock lock = new ReentrantLock();

    @Nullable
    public final String getCachedString(@NonNull String key) {
        this.lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }

    @Nullable
    public final GoogleSignInAccount getSavedAccount() {
        String defaultAccount = getCachedString("defaultGoogleSignInAccount");
        String accountJson = null;
        // A null or empty default id means no account is saved, so accountJson stays null and the
        // method returns null.
        if (!TextUtils.isEmpty(defaultAccount)) {
            // The capacity is only a sizing hint; for an id "123" the lookup key becomes
            // "googleSignInAccount:123".
            int capacity = String.valueOf(defaultAccount).length() + 20;
            StringBuilder stringBuilder = new StringBuilder(capacity);
            stringBuilder.append("googleSignInAccount");
            stringBuilder.append(":");
            stringBuilder.append(defaultAccount);
            accountJson = getCachedString(stringBuilder.toString());
        }


        if (accountJson != null) {
            try {
                // A JSONException from parsing is swallowed and control falls through to return
                // null, so an unreadable record looks the same as no account.
                return GoogleSignInAccount.B(accountJson);
            }
            catch (JSONException e) {}
        }

        return null;
    }
}
