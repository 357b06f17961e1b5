package capture;

import android.app.Activity;

import java.util.function.BooleanSupplier;

/**
 * The capture session of the CameraX camera: started when the screen is set up, a round finished when a capture
 * is stored, and whether the pending-upload scan on entering the screen has run.
 */
public final class CaptureHelper {
    private Activity activity;
    public boolean started;
    public boolean pendingChecked;
    public int finishedCount;

    /** the click gate is the screen's; the helper keeps no copy of it */
    public CaptureHelper(Activity activity, BooleanSupplier clickGate) {
        this.activity = activity;
    }

    public void start() {
        started = activity != null;
    }

    /** a capture round is done (its record stored) */
    public void finish() {
        if (started) finishedCount++;
    }

    public void setPendingChecked(boolean pendingChecked) {
        this.pendingChecked = pendingChecked;
    }

    public void release() {
        started = false;
        activity = null;
    }
}
