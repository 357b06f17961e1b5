/*
 * Keeps an ImageView mute toggle in step with the current cast session. bind registers a
 * CtInitCallback on the session's listeners and refreshes the view. unbind disables the button,
 * removes that callback from the shared context's current session and clears mediaClient.
 * updateMuteState runs on bind and on each media change: it enables the button only when there is
 * a connected session and a mediaClient whose j() is true, and it marks the button selected when
 * the remote client reports muted.
 */
package app.cast.internal;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.cast.CastDeviceClient;
import app.cast.session.CastContext;
import app.cast.session.CastSession;
import app.cast.ui.UiController;
import app.common.Preconditions;
import com.google.android.gms.cast.framework.R;

public final class MuteButtonController extends UiController {
    public final ImageView muteButton;
    public final Context context;
    public final String muteDescription;
    public final String unmuteDescription;
    @Nullable
    public CtInitCallback sessionCallback;

    public MuteButtonController(ImageView imageView, Activity activity) {
        this.muteButton = imageView;
        this.context = activity.getApplicationContext();
        // Both descriptions are read once through the application context, and each refresh picks
        // one of them.
        this.muteDescription = this.context.getString(R.string.cast_mute);
        this.unmuteDescription = this.context.getString(R.string.cast_unmute);
        // Disabled until bind finds a connected session that allows enabling.
        this.muteButton.setEnabled(false);
        this.sessionCallback = null;
    }

    @Override
    public final void bind(CastSession castSession) {
        // Created lazily and then reused, so rebinding adds the same callback object rather than a
        // new one each time.
        if (this.sessionCallback == null) {
            this.sessionCallback = new CtInitCallback(this);
        }
        CtInitCallback instanceCallback = this.sessionCallback;
        Preconditions.checkMainThread();
        if (instanceCallback != null) {
            castSession.listeners.add(instanceCallback);
        }
        super.bind(castSession);
        updateMuteState();
    }

    @Override
    public final void unbind() {
        this.muteButton.setEnabled(false);
        CastContext sharedInstance = CastContext.getSharedInstance(context);
        Preconditions.checkMainThread();
        // The callback is removed from whatever session is current now, taken from the shared
        // CastContext rather than from the session passed to bind.
        CastSession currentCastSession = sharedInstance.sessionManager.getCurrentSession();
        if (currentCastSession != null) {
            CtInitCallback instanceCallback = this.sessionCallback;
            if (instanceCallback != null) {
                Preconditions.checkMainThread();
                currentCastSession.listeners.remove(instanceCallback);
            }
        }
        mediaClient = null;
    }

    @Override
    public final void onSessionEnded() {
        this.muteButton.setEnabled(false);
    }

    @Override
    public final void onMediaChanged() {
        updateMuteState();
    }

    public final void updateMuteState() {
        boolean muted;
        CastContext sharedInstance = CastContext.getSharedInstance(context);
        Preconditions.checkMainThread();
        CastSession currentCastSession = sharedInstance.sessionManager.getCurrentSession();
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            this.muteButton.setEnabled(false);
            return;
        }
        if (mediaClient == null || !mediaClient.j()) {
            this.muteButton.setEnabled(false);
        } else {
            this.muteButton.setEnabled(true);
        }
        Preconditions.checkMainThread();
        CastDeviceClient remoteMediaClient = currentCastSession.remoteMediaClient;
        // With no active media session the button shows as unmuted; checkState then repeats the
        // activity test before muted is read.
        if (remoteMediaClient == null || !remoteMediaClient.isMediaSessionActive()) {
            muted = false;
        } else {
            Preconditions.checkState(remoteMediaClient.isMediaSessionActive(), "Not connected to device");
            muted = remoteMediaClient.muted;
        }
        this.muteButton.setSelected(muted);
        // A muted button gets the unmute text, so the description names what a tap would do.
        this.muteButton.setContentDescription(muted ? this.unmuteDescription : this.muteDescription);
    }
}
