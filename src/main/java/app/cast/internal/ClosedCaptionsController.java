/*
 * Enables a closed-captions ImageView only while the current remote media client's media has
 * suitable tracks, and switches its content description between two strings to match. Session
 * callbacks and refresh all lead to updateState, which reads the inherited remoteMediaClient
 * field, so the view follows the session without any stored flags of its own.
 */
package app.cast.internal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.R;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

import app.cast.session.CastSession;
import app.cast.ui.UiController;

public final class ClosedCaptionsController extends UiController {
    public final View view;
    public final String availableDescription;
    public final String unavailableDescription;

    public ClosedCaptionsController(Activity activity, ImageView imageView) {
        this.view = imageView;
        // Both descriptions are read once here; updateState only switches between them.
        this.availableDescription = activity.getString(R.string.cast_closed_captions);
        this.unavailableDescription = activity.getString(R.string.cast_closed_captions_unavailable);
        imageView.setEnabled(false);
    }

    @Override // app.cast.ui.UiController
    public final void disable() {
        this.view.setEnabled(false);
    }

    @Override // app.cast.ui.UiController
    public final void onSessionConnected(CastSession castSession) {
        // super runs first so that updateState below reads the remoteMediaClient field after the
        // base class has handled the session.
        super.onSessionConnected(castSession);
        this.view.setEnabled(true);
        updateState();
    }

    @Override // app.cast.ui.UiController
    public final void onSessionEnded() {
        this.view.setEnabled(false);
        // Clearing the client makes any later refresh fall through to the disabled branch of
        // updateState.
        this.remoteMediaClient = null;
    }

    @Override // app.cast.ui.UiController
    public final void refresh() {
        updateState();
    }

    public final void updateState() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null && remoteMediaClient.j()) {
            MediaInfo mediaInfo = remoteMediaClient.f();
            if (mediaInfo != null) {
                List<MediaTrack> list = mediaInfo.f;
                if (list != null && !list.isEmpty()) {
                    // Captions are available for a track of type 1 or more than one track of type 2.
                    boolean found = false;
                    // For track types [2, 3, 2] the third track brings count to 2 and ends the
                    // loop with found true, while a lone type 2 track leaves found false.
                    int count = 0;
                    for (MediaTrack mediaTrack : list) {
                        int type = mediaTrack.b;
                        if (type == 2) {
                            count++;
                            if (count > 1) {
                                found = true;
                                break;
                            }
                        } else if (type == 1) {
                            found = true;
                            break;
                        }
                    }
                    // Even with suitable tracks, a true p() keeps the view disabled; every failed
                    // check ends in the same disabled state at the bottom.
                    if (found && !remoteMediaClient.p()) {
                        this.view.setEnabled(true);
                        this.view.setContentDescription(this.availableDescription);
                        return;
                    }
                }
            }
        }
        this.view.setEnabled(false);
        this.view.setContentDescription(this.unavailableDescription);
    }
}
