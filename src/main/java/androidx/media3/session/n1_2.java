/*
 * Holds two objects whose types depend on which interface is used. As a listener event they are
 * PlayerInfo and an Integer, passed to MediaControllerImplBase.d. As a MediaSessionStub task they
 * are a String and LibraryParams, passed to MediaSessionStub.a1 on a library session. As a legacy
 * task they are the legacy stub and a MediaDescriptionCompat, passed to MediaSessionLegacyStub.y.
 * Nothing records which use an instance was built for, so callers must pair payload and interface
 * correctly.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class n1_2 implements MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask, ListenerSet.Event {
    public final Object b;
    public final Object a;

    public n1_2(Object first, Object second) {
        // The first argument goes into field a and the second into b, whatever order the fields
        // are declared in.
        this.a = first;
        this.b = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.d((PlayerInfo) this.a, (Integer) this.b, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The session cast requires a MediaLibrarySessionImpl, and a1's result is returned
        // unchanged.
        return MediaSessionStub.a1((String) this.a, (MediaLibraryService.LibraryParams) this.b, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.y((MediaSessionLegacyStub) this.a, (MediaDescriptionCompat) this.b, controllerInfo);
    }
}
