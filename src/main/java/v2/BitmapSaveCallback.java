package v2;

import android.graphics.Bitmap;

/** Receives a loaded bitmap, or is told that loading failed. */
public interface BitmapSaveCallback {
    void onSuccess(Bitmap bitmap);

    void onFailed();
}
