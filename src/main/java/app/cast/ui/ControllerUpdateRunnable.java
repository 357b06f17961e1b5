/*
 * When run, passes the task's mediaManager to the activity's k method; ProgressTimerTask posts it
 * each time it fires.
 */
package app.cast.ui;

public final class ControllerUpdateRunnable implements Runnable {
    public final ProgressTimerTask task;

    public ControllerUpdateRunnable(ProgressTimerTask task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressTimerTask progressTimerTask = this.task;
        progressTimerTask.activity.k(progressTimerTask.mediaManager);
    }
}
