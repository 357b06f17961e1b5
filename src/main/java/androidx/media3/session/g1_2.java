/*
 * Implements three callback interfaces over one Object field, whose runtime type must match both
 * the interface method called and the selector. As a ListenerSet event it forwards b with each
 * Player.Listener to a PlayerInfo, PlaybackException or ControllerInfo handler. As a remote
 * session task it treats b as a SurfaceCallback. As a remote controller task it forwards
 * Player.Commands, DeviceInfo or AudioAttributes to MediaSessionImpl.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class g1_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;

    public g1_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.a;
        // Selector 0 uses PlayerInfo and 2 uses the legacy ControllerInfo. Every other value, such
        // as 1, treats b as a PlaybackException.
        if (i == 0) {
            MediaControllerImplBase.w((PlayerInfo) this.b, (Player.Listener) obj);
        } else if (i != 2) {
            MediaControllerImplLegacy.v((PlaybackException) this.b, (Player.Listener) obj);
        } else {
            MediaControllerImplLegacy.q((MediaControllerImplLegacy.ControllerInfo) this.b, (Player.Listener) obj);
        }
    }

    /**
     * Ignores the selector and passes the session binder and the int straight through with the
     * SurfaceCallback.
     */
    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int value) {
        MediaControllerImplBase.SurfaceCallback.d((MediaControllerImplBase.SurfaceCallback) this.b, iMediaSession, value);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int value) {
        int i = this.a;
        // 4 means Player.Commands and 5 means DeviceInfo. Any other value, including 0, casts b to
        // AudioAttributes.
        if (i == 4) {
            MediaSessionImpl.r((Player.Commands) this.b, controllerCb, value);
        } else if (i == 5) {
            MediaSessionImpl.PlayerListener.v((DeviceInfo) this.b, controllerCb, value);
        } else {
            MediaSessionImpl.PlayerListener.i((AudioAttributes) this.b, controllerCb, value);
        }
    }
}
