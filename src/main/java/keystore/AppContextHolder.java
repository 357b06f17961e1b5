package keystore;

import android.content.Context;

/**
 * Holds the application context for the key store helpers.
 */
public final class AppContextHolder {
    private static final AppContextHolder instance = new AppContextHolder();

    public Context appContext;

    public static AppContextHolder getInstance() {
        return instance;
    }
}
