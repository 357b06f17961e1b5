// Stand-in for Glide's engine Resource (com.github.bumptech.glide:glide, R8 name); the tree passes it through.
package z1;

public interface m_2 {
}
