/*
 * Holds an int and one Object and implements four callback interfaces, each of which forwards both
 * values to a different static method. There is no selector: the int is an ordinary argument, and
 * the interface method called decides how b is cast (ControllerInfo, MediaControllerImplBase,
 * PendingIntent or MediaSessionStub).
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class g2_2 implements ListenerSet.Event, MediaSessionStub.MediaItemPlayerTask, MediaControllerStub.ControllerTask, Consumer {
    /**
     * Passed through as the int argument in every forwarded call.
     */
    public final int a;
    public final Object b;

    public g2_2(Object obj, int value) {
        this.b = obj;
        this.a = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        MediaSessionStub.V0((MediaSession.ControllerInfo) this.b, this.a, (com.google.common.util.concurrent.k_2) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        MediaControllerImplBase.r0((MediaControllerImplBase) this.b, this.a, (Player.Listener) obj);
    }

    /**
     * Expects b to be a PendingIntent, as the second constructor stores it.
     */
    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.p0(this.a, (PendingIntent) this.b, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        MediaSessionStub.i1((MediaSessionStub) this.b, this.a, playerWrapper, controllerInfo, list);
    }

    /**
     * Same fields as the first constructor, but the parameters come in the opposite order and are
     * typed for the PendingIntent case.
     */
    public g2_2(int value, PendingIntent pendingIntent) {
        this.a = value;
        this.b = pendingIntent;
    }
}
