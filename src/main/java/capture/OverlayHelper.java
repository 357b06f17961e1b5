package capture;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import com.oblato.ui.activity.camera.camerax.PatrolQrScanOverlayView;

/** The QR scan frame over the camera preview: a PatrolQrScanOverlayView the helper adds to the page's overlay container. */
public class OverlayHelper {
    private final FrameLayout container;
    private PatrolQrScanOverlayView overlay;

    public OverlayHelper(FrameLayout container) {
        this.container = container;
    }

    public void showScanRect(RectF rect) {
        if (overlay == null) {
            overlay = new PatrolQrScanOverlayView(container.getContext());
            container.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        overlay.setVisibility(View.VISIBLE);
        overlay.show(rect);
        overlay.bringToFront();
    }

    /** A null rect hides the frame. */
    public void updateScanRect(RectF rect) {
        if (rect != null) {
            showScanRect(rect);
        } else if (overlay != null) {
            overlay.hide();
        }
    }

    public void release() {
        if (overlay != null) {
            container.removeView(overlay);
            overlay = null;
        }
    }
}
