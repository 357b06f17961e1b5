// Stand-in for Glide's RequestOptions (com.github.bumptech.glide:glide, R8 name).
package p2;

public final class f_2 extends a_2<f_2> {
}
