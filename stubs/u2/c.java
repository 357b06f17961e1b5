// Stand-in for Glide's DiskCacheStrategy (com.github.bumptech.glide:glide) under its other R8 name; b is NONE.
package u2;

public final class c {
    public static final z1.f_2 b = z1.f_2.b;
}
