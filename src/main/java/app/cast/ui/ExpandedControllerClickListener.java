/*
 * Click listener for the expanded controller. It acts only when the activity's F view is clickable
 * and i() returns a client. It then calls H with a MediaClientRequest wrapping that client if G()
 * is true, and otherwise calls the static y().
 */
package app.cast.ui;

import android.view.View;

import app.media.MediaClientRequest;
import app.util.ThreadChecks;

import com.google.android.gms.cast.framework.media.b_2;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ExpandedControllerClickListener implements View.OnClickListener {
    public final ExpandedControllerActivity activity;

    public ExpandedControllerClickListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        b_2 remoteMediaClient;
        // The assignment sits inside the condition, so i() is called only when F is clickable.
        if (this.activity.F.isClickable() && (remoteMediaClient = this.activity.i()) != null) {
            ThreadChecks.checkMainThread();
            if (remoteMediaClient.G()) {
                b_2.H(new MediaClientRequest(remoteMediaClient));
            } else {
                b_2.y();
            }
        }
    }
}
