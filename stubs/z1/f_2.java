// Stand-in for Glide's DiskCacheStrategy (com.github.bumptech.glide:glide, R8 name): whether fetched source data is kept on disk.
package z1;

public final class f_2 {
    /** ALL, NONE, DATA, RESOURCE, AUTOMATIC. */
    public static final f_2 a = new f_2(true);
    public static final f_2 b = new f_2(false);
    public static final f_2 c = new f_2(true);
    public static final f_2 d = new f_2(true);
    public static final f_2 e = new f_2(true);

    public final boolean cacheData;

    private f_2(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
