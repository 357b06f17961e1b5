/*
 * Bitmap callback for the expanded controller activity. A non-null bitmap sets D to visibility 8,
 * then sets C to visibility 0 and shows the bitmap in C. A null bitmap leaves both views
 * unchanged.
 */
package app.cast.ui;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import app.cast2.BitmapCallback;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ExpandedControllerBitmapCallback implements BitmapCallback {
    public final ExpandedControllerActivity activity;

    public ExpandedControllerBitmapCallback(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override // app.cast2.BitmapCallback
    @TargetApi(23)
    public final void onBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // Each view is null-checked on its own, so either may be absent without stopping the
            // other update.
            if (this.activity.D != null) {
                this.activity.D.setVisibility(8);
            }
            if (this.activity.C != null) {
                this.activity.C.setVisibility(0);
                this.activity.C.setImageBitmap(bitmap);
            }
        }
    }
}
