// Stand-in for Glide's Transformation (com.github.bumptech.glide:glide, R8 name): a Key that transforms a resource.
package x1;

import z1.m_2;

public interface h_2<T> extends b_2 {
    /** transform(context, resource, outWidth, outHeight). */
    m_2 b(com.bumptech.glide.h_2 context, m_2 resource, int outWidth, int outHeight);
}
