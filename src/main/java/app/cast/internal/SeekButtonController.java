/*
 * Keeps a seek button's enabled state in step with the remote media client. When a session
 * connects, it registers itself as a progress listener and recomputes the state. Status and
 * progress callbacks recompute it again, while metadata updates and session end disable it.
 * updateEnabledState reads the inherited client field, so clearing that field on session end makes
 * later recomputations disable the button.
 */
package app.cast.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import session.CastConnection;
import uicontroller.MediaUiController;
import uicontroller.PlaybackProgressSource;

public final class SeekButtonController extends MediaUiController implements
    RemoteMediaClient.ProgressListener {

    /**
     * 进度源
     */
    public final PlaybackProgressSource progressSource;

    public final View seekView;

    public SeekButtonController(ImageView imageView, PlaybackProgressSource progressSource) {
        super();
        this.seekView = imageView;
        this.progressSource = progressSource;
        // The button stays disabled until a connected session lets updateEnabledState decide
        // otherwise.
        imageView.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastConnection castSession) {
        super.onSessionConnected(castSession);
        RemoteMediaClient remoteMediaClient = this.client;
        if (remoteMediaClient != null) {
            // Asks for onProgressUpdated callbacks every 1000 ms, so the button's state follows
            // playback position.
            remoteMediaClient.addProgressListener(this, 1000L);
        }
        this.updateEnabledState();
    }

    @Override
    public final void onSessionEnded() {
        RemoteMediaClient remoteMediaClient = this.client;
        // The listener is removed while client is still set, because once it is cleared there is
        // nothing left to unregister from.
        if (remoteMediaClient != null) {
            remoteMediaClient.removeProgressListener(this);
        }
        this.seekView.setEnabled(false);
        this.client = null;
        // client is null by now, so this call disables the button again.
        this.updateEnabledState();
    }

    /**
     * 根据媒体模式更新按钮启用状态。
     *
     * <p>{@code l()}为true时，仅当{@code E()}为true且进度源的位置与范围起点相差至少10秒时启用。</p>
     */
    @VisibleForTesting
    public final void updateEnabledState() {
        RemoteMediaClient remoteMediaClient = this.client;
        boolean enabled;
        // With no client, with j() false or with p() true, the button ends up disabled at the
        // bottom of the method.
        if (remoteMediaClient != null && remoteMediaClient.j() && !remoteMediaClient.p()) {
            // When l() is false, the button is enabled without looking at progress.
            if (!remoteMediaClient.l()) {
                this.seekView.setEnabled(true);
                return;
            } else {
                enabled = false;
                if (remoteMediaClient.E()) {
                    PlaybackProgressSource source = this.progressSource;
                    long position = source.getPosition();
                    long offsetPosition = source.getOffset() + position;
                    long rangeStart = source.getRangeStart();
                    // getOffset() is added to both sides and cancels, so position is compared with
                    // rangeStart directly. For example, 25000 against 12000 differs by 13000 and
                    // enables, while 18000 against 12000 differs by 6000 and disables.
                    if (offsetPosition - (source.getOffset() + rangeStart) >= 10000L) {
                        enabled = true;
                    }
                }
                this.seekView.setEnabled(enabled);
                return;
            }
        }
        this.seekView.setEnabled(false);
    }

    @Override
    public final void onStatusChanged() {
        this.updateEnabledState();
    }

    @Override
    public final void onMetadataUpdated() {
        // This only disables the button. A later status or progress callback enables it again if
        // the conditions hold.
        this.seekView.setEnabled(false);
    }

    @Override
    public final void onProgressUpdated(long progress, long max) {
        // Both arguments are ignored, and the state is read fresh from client and progressSource.
        this.updateEnabledState();
    }
}
