/*
 * Cast callback that forwards a disconnect to the expanded controller activity by calling its l
 * method; all other callbacks keep the CastCallbacks base behavior.
 */
package app.cast.ui;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import app.cast.CastSessions;

public final class ExpandedControllerListener extends CastSessions.CastCallbacks {
    public final ExpandedControllerActivity activity;

    public ExpandedControllerListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override // app.cast.CastSessions.CastCallbacks
    public final void onDisconnected() {
        this.activity.l();
    }
}
