/*
 * Accepts any File source and wraps it unchanged in a FileResource, ignoring width, height and
 * options.
 */
package image.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import load.Options;
import load.ResourceDecoder;

import engine.Resource;

public final class FileResourceDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(@NonNull final Object source, @NonNull final Options options) throws IOException {
        // The cast throws ClassCastException for a non-File source; every File is accepted.
        final File file = (File)source;
        return true;
    }

    @Override
    public final Resource decode(@NonNull final Object source, final int width, final int height, @NonNull final Options options) throws IOException {
        final File file = (File)source;
        return new FileResource(file);
    }
}
