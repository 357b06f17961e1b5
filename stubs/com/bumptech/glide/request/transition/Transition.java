// Stand-in for Glide's Transition (com.github.bumptech.glide:glide); this stand-in shows resources without animation.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
