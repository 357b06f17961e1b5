// Stand-in for Glide's Key (com.github.bumptech.glide:glide, R8 name).
package x1;

import java.security.MessageDigest;

public interface b_2 {
    /** updateDiskCacheKey(digest). */
    void a(MessageDigest digest);
}
