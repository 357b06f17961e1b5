/*
 * Runnable with two jobs picked by the tag. Tag 0 calls MediaSessionServiceLegacyStub.a with the
 * stub, an AtomicReference, the controller info and a ConditionVariable. Any other tag calls
 * MediaSessionStub.v1 with a session, the controller info, a MediaItemPlayerTask and a List. The
 * three Object fields are typed only by these casts, so what each holds depends on the tag.
 */
package androidx.media3.session;

import androidx.media3.common.util.ConditionVariable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class l6_2 implements Runnable {
    public final int a;
    /**
     * Holds the legacy stub for tag 0, or the MediaSessionImpl otherwise.
     */
    public final Object c;
    /**
     * Holds the AtomicReference for tag 0, or the MediaItemPlayerTask otherwise.
     */
    public final Object d;
    public final MediaSession.ControllerInfo b;
    /**
     * Holds the ConditionVariable for tag 0, or the List of items otherwise.
     */
    public final Object e;

    public l6_2(int i, MediaSession.ControllerInfo controllerInfo, Object first, Object second, Object third) {
        this.a = i;
        this.c = first;
        this.d = second;
        this.b = controllerInfo;
        this.e = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                MediaSessionServiceLegacyStub.a((MediaSessionServiceLegacyStub) this.c, (AtomicReference) this.d, this.b, (ConditionVariable) this.e);
                return;
            default:
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) this.c;
                MediaSessionStub.MediaItemPlayerTask mediaItemPlayerTask = (MediaSessionStub.MediaItemPlayerTask) this.d;
                MediaSessionStub.v1(mediaSessionImpl, this.b, mediaItemPlayerTask, (List) this.e);
                return;
        }
    }
}
