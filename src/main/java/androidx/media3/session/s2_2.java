/*
 * Holds two objects whose types depend on the method called. accept() treats them as a controller
 * and a Bundle. invoke() treats them as PlayerInfo and an Integer. run() treats them as a
 * controller and a Rating. Each instance therefore works only through the interface that matches
 * what it was built with.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class s2_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, Consumer
{
    public final Object a;
    public final Object b;
    
    public s2_2(final Object owner, final Object value) {
        this.a = owner;
        this.b = value;
    }
    
    @Override
    public final void accept(final Object o) {
        MediaControllerImplBase.i0((MediaControllerImplBase)this.a, (Bundle)this.b, (MediaController.Listener)o);
    }
    
    @Override
    public final void invoke(final Object o) {
        MediaControllerImplBase.P((PlayerInfo)this.a, (Integer)this.b, (Player.Listener)o);
    }
    
    @Override
    public final void run(final IMediaSession mediaSession, final int n) {
        MediaControllerImplBase.O0((MediaControllerImplBase)this.a, (Rating)this.b, mediaSession, n);
    }
}
