/*
 * Enables or disables an ImageView from the remote media client's state, rechecking on session
 * changes, refresh and progress ticks about once a second. updateEnabledState is the one place
 * that derives the state; for one client state it also asks a PlaybackPositionSource whether the
 * current position is at the live edge.
 */
package app.cast.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast.session.CastSession;
import app.cast.ui.PlaybackPositionSource;
import app.cast.ui.UiController;

public final class SeekStateController extends UiController implements RemoteMediaClient.ProgressListener {
    public final View view;
    public final PlaybackPositionSource positionSource;

    public SeekStateController(ImageView imageView, PlaybackPositionSource playbackPositionSource) {
        this.view = imageView;
        this.positionSource = playbackPositionSource;
        imageView.setEnabled(false);
    }

    @Override // app.cast.ui.UiController
    public final void disable() {
        this.view.setEnabled(false);
    }

    @Override // app.cast.ui.UiController
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            // The 1000 ms interval makes onProgressUpdated recompute the state about once a second
            // while connected.
            remoteMediaClient.addProgressListener(this, 1000L);
        }
        updateEnabledState();
    }

    @Override // app.cast.ui.UiController
    public final void onSessionEnded() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            // The listener is removed before the field is cleared, since afterwards this
            // controller no longer holds the client to unregister from.
            remoteMediaClient.removeProgressListener(this);
        }
        this.view.setEnabled(false);
        this.remoteMediaClient = null;
        updateEnabledState();
    }

    @Override // app.cast.ui.UiController
    public final void refresh() {
        updateEnabledState();
    }

    @VisibleForTesting
    public final void updateEnabledState() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        boolean enabled = false;
        if (remoteMediaClient != null && remoteMediaClient.j()) {
            if (remoteMediaClient.p()) {
                this.view.setEnabled(false);
                return;
            } else if (remoteMediaClient.l()) {
                View view = this.view;
                // Here the view is enabled only if E() is true and the summed position is not at
                // the live edge; an offset of 500 plus a stream position of 120000 checks 120500.
                if (remoteMediaClient.E() && !this.positionSource.isAtLiveEdge(this.positionSource.getPositionOffsetMs() + this.positionSource.getStreamPositionMs())) {
                    enabled = true;
                }
                view.setEnabled(enabled);
                return;
            } else {
                // Remaining connected cases, where p() and l() are both false, leave the view
                // enabled.
                this.view.setEnabled(true);
                return;
            }
        }
        this.view.setEnabled(false);
    }

    @Override // com.google.android.gms.cast.framework.media.RemoteMediaClient.ProgressListener
    public final void onProgressUpdated(long progressMs, long durationMs) {
        updateEnabledState();
    }
}
