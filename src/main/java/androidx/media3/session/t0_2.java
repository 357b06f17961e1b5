/*
 * Binds one MediaControllerImplBase to a listener event and a remote session task. invoke ignores
 * a and passes the controller and the listener to Z. run uses a to choose which helper receives
 * the controller, the session binder and the int.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class t0_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask
{
    public final MediaControllerImplBase b;
    // selects which call run() makes
    public final int a;
    
    public t0_2(final MediaControllerImplBase base, final int kind) {
        this.a = kind;
        this.b = base;
    }
    
    @Override
    public final void invoke(final Object o) {
        MediaControllerImplBase.Z(this.b, (Player.Listener)o);
    }
    
    @Override
    public final void run(final IMediaSession mediaSession, final int n) {
        // A value of 1 calls i1. Every other value, including 0, calls N0.
        switch (this.a) {
            default: {
                MediaControllerImplBase.N0(this.b, mediaSession, n);
                break;
            }
            case 1:
                MediaControllerImplBase.i1(this.b, mediaSession, n);
                break;
        }
    }
}
