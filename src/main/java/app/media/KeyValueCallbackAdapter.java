/*
 * Forwards compression results to an OnKeyValueResultCallbackListener under the same key. Success
 * sends the file's absolute path, while onStart is ignored.
 */
package app.media;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import image.compress.CompressResultCallback;

public final class KeyValueCallbackAdapter implements CompressResultCallback {

    public final OnKeyValueResultCallbackListener listener;

    public KeyValueCallbackAdapter(OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(File file, String key) {
        if (listener != null) {
            listener.onCallback(key, file.getAbsolutePath());
        }
    }

    /**
     * A null value is the listener's only sign of failure: a failed key "a" arrives as ("a",
     * null).
     */
    @Override
    public final void onError(String key) {
        if (listener != null) {
            listener.onCallback(key, null);
        }
    }

    @Override
    public final void onStart() {}
}
