/*
 * Converts a resource of type Z into a resource of type R using the given options, and may return
 * null when no conversion applies.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.Resource;

import options.Options;

public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> resource, @NonNull Options options);
}
