package capture;

import android.app.Activity;

/** The clock-in steps of the CameraX camera: the screen's answers to them, and the rule for which captures close the screen. */
public final class ClockInHelper {
    /** the screen's part in a clock-in */
    public interface Callback {
        void onClockInResult(boolean passed);

        void onPermissionRequired();

        void onLocationStateChanged(boolean available);

        void onSettingsRequired();

        void onRefreshLocation();

        void onCaptureRequested(String mode, long time);

        void onClockInReset();
    }

    public final Activity activity;
    public final Callback callback;

    public ClockInHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Whether the screen closes once the capture is stored: only for a task (taskType not null), and not in
     * channel 3, where the approval photos are handed back instead.
     */
    public static boolean matchesRule(Integer taskType, int channel) {
        return taskType != null && channel != 3;
    }
}
