/*
 * Callback that receives a single Bitmap through onBitmap.
 */
package app.cast2;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onBitmap(final Bitmap bitmap);
}
