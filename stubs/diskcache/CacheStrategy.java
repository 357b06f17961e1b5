// Stand-in for Glide's DiskCacheStrategy (com.github.bumptech.glide:glide) under a renamed package; DEFAULT is AUTOMATIC.
package diskcache;

public final class CacheStrategy {
    public static final z1.f_2 DEFAULT = z1.f_2.e;
}
