package keystore;

/**
 * The password information of the last PIN or gesture the user set or verified, with its type and time, kept
 * for the authenticator that waits for that step.
 */
public final class AuthInfoCache {
    private static final AuthInfoCache instance = new AuthInfoCache();

    public int authType;
    public byte[] authInfo;
    public long timestamp;

    public static AuthInfoCache getInstance() {
        return instance;
    }
}
