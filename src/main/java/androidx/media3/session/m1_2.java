/*
 * ListenerSet.Event that delivers one PlaybackException to each Player.Listener it is invoked
 * with. It goes through MediaControllerImplBase.g for tag 0 or MediaControllerImplLegacy.m for any
 * other tag, so one class serves both controller implementations.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class m1_2 implements ListenerSet.Event {
    public final int a;
    public final PlaybackException b;

    public m1_2(int i, PlaybackException playbackException) {
        this.a = i;
        this.b = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Tag 0 selects the base implementation, and every other value selects the legacy one.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.g(this.b, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.m(this.b, (Player.Listener) obj);
                return;
        }
    }
}
