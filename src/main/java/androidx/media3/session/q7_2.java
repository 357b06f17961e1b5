/*
 * Stores an index c, a selector a and an owner b for a listener event and a controller player
 * task. invoke ignores a and treats b as a MediaControllerImplBase. run treats b as a
 * MediaSessionStub, so one instance suits only one of the two paths. Both pass c as an int.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class q7_2 implements MediaSessionStub.ControllerPlayerTask, ListenerSet.Event
{
    public final int c;
    // selects which call run() makes
    public final int a;
    public final Object b;
    
    public q7_2(final int index, final int kind, final Object owner) {
        this.a = kind;
        this.b = owner;
        this.c = index;
    }
    
    @Override
    public final void invoke(final Object o) {
        MediaControllerImplBase.T((MediaControllerImplBase)this.b, this.c, (Player.Listener)o);
    }
    
    @Override
    public final void run(final PlayerWrapper playerWrapper, final MediaSession.ControllerInfo controllerInfo) {
        // A value of 0 calls i0. Every other value, including negatives, reaches the default
        // branch and calls m0, even though that branch is written first.
        switch (this.a) {
            default: {
                MediaSessionStub.m0((MediaSessionStub)this.b, this.c, playerWrapper, controllerInfo);
                break;
            }
            case 0:
                MediaSessionStub.i0((MediaSessionStub)this.b, this.c, playerWrapper, controllerInfo);
                break;
        }
    }
}
