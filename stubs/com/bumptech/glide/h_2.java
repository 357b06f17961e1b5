// Stand-in for Glide's GlideContext (com.github.bumptech.glide:glide, R8 name); the tree only passes it on.
package com.bumptech.glide;

public class h_2 {
}
