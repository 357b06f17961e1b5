/*
 * Serves as both a ListenerSet event and a MediaSessionLegacyStub session task, and both roles
 * reuse the same Object field. As an event it treats b as a PlayerInfo and picks one of two
 * MediaControllerImplBase handlers. As a session task it treats b as a MediaSessionLegacyStub.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class d1_2 implements ListenerSet.Event, MediaSessionLegacyStub.SessionTask {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;

    public d1_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        if (this.a != 0) {
            MediaControllerImplBase.f0((PlayerInfo) this.b, (Player.Listener) obj);
        } else {
            MediaControllerImplBase.v((PlayerInfo) this.b, (Player.Listener) obj);
        }
    }

    /**
     * This method ignores the selector, so it works only when b was constructed holding a
     * MediaSessionLegacyStub.
     */
    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.p((MediaSessionLegacyStub) this.b, controllerInfo);
    }
}
