// Stand-in for the Qiniu upload SDK's token cache (renamed tokencache.*): keeps the last valid token when caching is on.
package tokencache;

import token.UploadToken;

public final class TokenStore {
    public static UploadToken last;

    public static void save(boolean enabled, UploadToken token) {
        if (enabled) last = token;
    }
}
