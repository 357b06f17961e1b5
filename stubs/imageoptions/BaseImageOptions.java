// Stand-in for Glide's BaseRequestOptions (com.github.bumptech.glide:glide) under a renamed package: the part the code calls by this name.
package imageoptions;

import com.bumptech.glide.load.Option;

public interface BaseImageOptions {
    Object set(Option option, Object value);
}
