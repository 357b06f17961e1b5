// Stand-in for Glide's DiskCache.Writer (com.github.bumptech.glide:glide, R8 name).
package z1;

import java.io.File;

public interface d_2 {
    /** write(file): true when the data was written. */
    boolean a(File file);
}
