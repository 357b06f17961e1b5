// Stand-in for Glide's RequestListener (com.github.bumptech.glide:glide): returning true keeps the result from the target.
package com.bumptech.glide.request;

public interface RequestListener<R> {
    boolean onLoadFailed(Exception e);

    boolean onResourceReady(R resource);
}
