// Stand-in for Glide's DiskCache interface (com.github.bumptech.glide:glide, R8 name).
package com.bumptech.glide.load.engine.cache;

import java.io.File;

public interface a_2 {
    /** put(key, writer). */
    void a(x1.b_2 key, z1.d_2 writer);

    /** get(key): the cached file, or null. */
    File b(x1.b_2 key);
}
