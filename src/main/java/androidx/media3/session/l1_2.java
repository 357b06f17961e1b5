/*
 * Carries a controller, a boolean and a tag for two uses. As a ListenerSet.Event it hands each
 * Player.Listener to R0 or p0, depending on the tag. As a RemoteSessionTask it passes all three
 * captured values, plus the session binder and the caller's int, to MediaControllerImplBase.y.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class l1_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final MediaControllerImplBase b;
    public final boolean c;
    public final int a;

    public l1_2(MediaControllerImplBase mediaControllerImplBase, boolean enabled, int i) {
        this.b = mediaControllerImplBase;
        this.c = enabled;
        this.a = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Tag 0 routes to R0, and any other value routes to p0.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.R0(this.b, this.c, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.p0(this.b, this.c, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public void run(IMediaSession iMediaSession, int i) {
        // Unlike invoke, this method does not branch on the tag; it forwards the tag to y as an
        // ordinary argument.
        MediaControllerImplBase.y(this.b, this.c, this.a, iMediaSession, i);
    }
}
