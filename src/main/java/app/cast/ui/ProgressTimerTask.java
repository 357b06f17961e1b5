/*
 * TimerTask that, each time its Timer fires, posts a ControllerUpdateRunnable through a
 * MainLooperHandler built on the main looper. The activity update is queued there rather than run
 * on the timer's own thread.
 */
package app.cast.ui;

import android.os.Looper;

import com.google.android.gms.cast.framework.media.b_2;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import app.cast.internal.MainLooperHandler;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final ExpandedControllerActivity activity;
    public final b_2 mediaManager;

    public ProgressTimerTask(ExpandedControllerActivity activity, b_2 mediaManager) {
        this.activity = activity;
        this.mediaManager = mediaManager;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // A new handler is created on every run; both fields are read later, inside
        // ControllerUpdateRunnable.
        new MainLooperHandler(Looper.getMainLooper()).post(new ControllerUpdateRunnable(this));
    }
}
