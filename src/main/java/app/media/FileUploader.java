/*
 * Compresses one image path by filling a Compressor.CompressBuilder and launching it. The
 * result arrives as a key with a path or null.
 */
package app.media;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import app.security.util.DeviceSecurityHelper;

import image.compress.Compressor;
import image.compress.PathImageSource;

public final class FileUploader {
    public static void compress(Context context, String sources, OnKeyValueResultCallbackListener listener) {
        Compressor.CompressBuilder builder = new Compressor.CompressBuilder(context);
        builder.inputs.add(new PathImageSource(sources, 0));
        builder.threshold = 10;
        builder.renamer = new DeviceSecurityHelper();
        builder.listener = new KeyValueCallbackAdapter(listener);
        // launch comes last, so the input, threshold 10, renamer and listener are all set
        // before compression starts.
        builder.launch();
    }
}
