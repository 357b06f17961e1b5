/*
 * Holds a boolean and an int. They are applied either to a PlayerWrapper through
 * MediaSessionStub.z0, or to each ControllerCb through MediaSessionImpl.PlayerListener.q.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class l5_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final boolean a;
    public final int b;

    public l5_2(boolean enabled, int i) {
        this.a = enabled;
        this.b = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.z0(this.a, this.b, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        boolean enabled = this.a;
        // The two paths take the arguments in different orders: z0 takes the boolean first, while
        // q takes the int first and the boolean second.
        MediaSessionImpl.PlayerListener.q(this.b, enabled, controllerCb, i);
    }
}
