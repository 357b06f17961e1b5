/*
 * Implements five callback interfaces over one Object field, and each interface method casts b to
 * the type it needs. The Consumer pairs MediaMetadata with a PlayerWrapper. The ListenerSet event
 * picks a legacy ControllerInfo handler or a PlayerInfo handler. The remote session task treats b
 * as a SurfaceCallback, the remote controller task as a MediaSessionImpl, and the session task as
 * a MediaSessionLegacyStub. Only invoke reads the selector, so the caller must store a value whose
 * type matches the interface through which the instance will be used.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class h1_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, Consumer {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;

    public h1_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.l1((MediaMetadata) this.b, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // A nonzero selector uses the legacy controller handler, and zero uses the PlayerInfo
        // handler in MediaControllerImplBase.
        if (this.a != 0) {
            MediaControllerImplLegacy.k((MediaControllerImplLegacy.ControllerInfo) this.b, (Player.Listener) obj);
        } else {
            MediaControllerImplBase.H0((PlayerInfo) this.b, (Player.Listener) obj);
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int value) {
        MediaControllerImplBase.SurfaceCallback.b((MediaControllerImplBase.SurfaceCallback) this.b, iMediaSession, value);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int value) {
        MediaSessionImpl.s((MediaSessionImpl) this.b, controllerCb, value);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.t((MediaSessionLegacyStub) this.b, controllerInfo);
    }
}
