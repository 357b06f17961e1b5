/*
 * Two objects and a tag serve three interfaces. Listener events pass legacy controller info and an
 * Integer to MediaControllerImplLegacy.s. Session tasks choose by tag between a custom command
 * with its Bundle and a library request with a String and LibraryParams. Remote session tasks
 * choose between sending a Surface and sending a MediaItem. The two switches test different
 * values, 3 in one and 0 in the other, so one tag drives separate choices per interface.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class p1_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionStub.SessionTask {
    public final Object b;
    public final int a;
    public final Object c;

    public p1_2(int i, Object first, Object second) {
        this.a = i;
        this.b = first;
        this.c = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // There is no tag check here: for any instance used as an event, the first object must be
        // legacy controller info and the second an Integer.
        MediaControllerImplLegacy.s((MediaControllerImplLegacy.ControllerInfo) this.b, (Integer) this.c, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Only tag 3 selects C0 with a SessionCommand and Bundle. Any other tag casts the session
        // to MediaLibrarySessionImpl and calls s0, which throws for a session of another type.
        switch (this.a) {
            case 3:
                return MediaSessionStub.C0((SessionCommand) this.b, (Bundle) this.c, mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.s0((String) this.b, (MediaLibraryService.LibraryParams) this.c, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Tag 0 sends a Surface through t, and any other tag, including 3, sends a MediaItem
        // through n0.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.t((MediaControllerImplBase) this.b, (Surface) this.c, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.n0((MediaControllerImplBase) this.b, (MediaItem) this.c, iMediaSession, i);
                return;
        }
    }
}
