/*
 * Implements four callback interfaces over one Object field; the interface method called and the
 * selector together fix the type of b. As a ListenerSet event it forwards a legacy ControllerInfo
 * or AudioAttributes with each listener. As a MediaSessionStub task it passes an ImmutableList on
 * and returns the result of that call. As a remote session task it treats b as a SurfaceCallback,
 * and as a remote controller task it forwards Tracks or a Bundle.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;

import com.google.common.collect.ImmutableList;

public final class i2_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;

    public i2_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // A nonzero selector means a legacy ControllerInfo, and zero means AudioAttributes.
        if (this.a != 0) {
            MediaControllerImplLegacy.h((MediaControllerImplLegacy.ControllerInfo) this.b, (Player.Listener) obj);
        } else {
            MediaControllerImplBase.Q0((AudioAttributes) this.b, (Player.Listener) obj);
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int value) {
        return MediaSessionStub.x0((ImmutableList) this.b, mediaSessionImpl, controllerInfo, value);
    }

    /**
     * Ignores the selector and always casts b to SurfaceCallback.
     */
    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int value) {
        MediaControllerImplBase.SurfaceCallback.a((MediaControllerImplBase.SurfaceCallback) this.b, iMediaSession, value);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int value) {
        // Only selector 3 treats b as a Bundle for MediaSessionImpl.F. Every other value,
        // including 0, casts b to Tracks.
        if (this.a != 3) {
            MediaSessionImpl.PlayerListener.t((Tracks) this.b, controllerCb, value);
        } else {
            MediaSessionImpl.F((Bundle) this.b, controllerCb, value);
        }
    }
}
