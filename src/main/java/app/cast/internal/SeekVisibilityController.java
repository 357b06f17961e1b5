/*
 * Shows or hides a seek view and toggles whether it is enabled. The view is visible and enabled
 * when a client exists, B() is true and p() is false. Otherwise it gets hiddenVisibility and is
 * disabled. Updates run on session connect and status change, while session end and metadata
 * updates only disable the view.
 */
package app.cast.internal;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import session.CastConnection;
import uicontroller.MediaUiController;

public final class SeekVisibilityController extends MediaUiController {

    public final int hiddenVisibility;
    public final View seekView;

    public final void updateVisibility() {
        RemoteMediaClient remoteMediaClient = this.client;
        if (remoteMediaClient == null || !remoteMediaClient.B() || remoteMediaClient.p()) {
            seekView.setVisibility(this.hiddenVisibility);
            this.seekView.setEnabled(false);
        } else {
            this.seekView.setVisibility(0);
            this.seekView.setEnabled(true);
        }
    }

    public SeekVisibilityController(ImageView imageView) {
        super();
        // 0 equals View.VISIBLE, so the fallback branch changes only the enabled state.
        this.hiddenVisibility = 0;
        this.seekView = imageView;
        imageView.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastConnection castSession) {
        super.onSessionConnected(castSession);
        this.updateVisibility();
    }

    @Override
    public final void onSessionEnded() {
        // Visibility is left as it is here. Only enabled is cleared and the client reference
        // dropped.
        this.seekView.setEnabled(false);
        this.client = null;
    }

    @Override
    public final void onStatusChanged() {
        this.updateVisibility();
    }

    @Override
    public final void onMetadataUpdated() {
        this.seekView.setEnabled(false);
    }

}
