/*
 * Carries one boolean into two places: each Player.Listener through MediaControllerImplBase.q0,
 * and each ControllerCb, together with its int, through MediaSessionImpl.PlayerListener.f. No tag
 * is kept, so both methods always behave the same for a given instance.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class m2_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final boolean a;

    public m2_2(boolean enabled) {
        this.a = enabled;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.q0(this.a, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.f(this.a, controllerCb, i);
    }
}
