/*
 * Wraps a PlayerInfo as a ListenerSet event that forwards it, with each Player.Listener, to one of
 * two static MediaControllerImplBase handlers.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class j1_2 implements ListenerSet.Event {
    // Selects which callback this instance runs.
    public final int a;
    public final PlayerInfo b;

    public j1_2(PlayerInfo playerInfo, int id) {
        this.a = id;
        this.b = playerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // A nonzero selector reaches o0, and zero reaches n.
        if (this.a != 0) {
            MediaControllerImplBase.o0(this.b, (Player.Listener) obj);
        } else {
            MediaControllerImplBase.n(this.b, (Player.Listener) obj);
        }
    }
}
