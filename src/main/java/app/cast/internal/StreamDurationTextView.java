/*
 * Shows the cast stream's duration in a TextView. It falls back to the
 * cast_invalid_stream_duration_text string when there is no remote client or the client's j()
 * returns false. Connecting a session registers this view as a progress listener, so
 * updateDuration runs on every progress tick and on every media-status update. Ending the session
 * unregisters the listener and clears the client, which brings the placeholder back.
 */
package app.cast.internal;

import android.widget.TextView;

import castui.PlaybackPositionSource;
import castui.UiController;
import session.CastSession;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.R$string;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class StreamDurationTextView extends UiController implements RemoteMediaClient.ProgressListener {
    public final TextView durationView;
    public final PlaybackPositionSource uiController;

    public StreamDurationTextView(TextView textView, PlaybackPositionSource positionSource) {
        this.durationView = textView;
        this.uiController = positionSource;
        // The placeholder stays on screen until a session connects and a duration can be read.
        textView.setText(textView.getContext().getString(R$string.cast_invalid_stream_duration_text));
    }

    public final void updateDuration() {
        long duration;
        TextView textView;
        String text;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null && remoteMediaClient.j()) {
            duration = remoteMediaClient.d();
            // When d() returns exactly MediaInfo.s, the value from i() is formatted instead.
            if (duration == MediaInfo.s) {
                duration = remoteMediaClient.i();
            }
            textView = this.durationView;
            PlaybackPositionSource positionSource = this.uiController;
            text = positionSource.formatTime(duration);
        } else {
            textView = this.durationView;
            text = textView.getContext().getString(R$string.cast_invalid_stream_duration_text);
        }
        textView.setText(text);
    }

    @Override // castui.UiController
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            // Progress callbacks are requested every 1000 ms, and each one re-reads the duration.
            remoteMediaClient.addProgressListener(this, 1000L);
        }
        updateDuration();
    }

    @Override // castui.UiController
    public final void onSessionEnded() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            // The listener is removed before the client is cleared, because after that no
            // reference is left to unregister from.
            remoteMediaClient.removeProgressListener(this);
        }
        this.remoteMediaClient = null;
        updateDuration();
    }

    @Override // com.google.android.gms.cast.framework.media.RemoteMediaClient.ProgressListener
    public final void onProgressUpdated(long progressMs, long durationMs) {
        // Both arguments are ignored; the duration is read back from the client instead.
        updateDuration();
    }

    @Override // castui.UiController
    public final void onMediaStatusUpdated() {
        updateDuration();
    }
}
