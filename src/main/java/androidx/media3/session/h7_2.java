/*
 * Session task that carries a list, an int and a long. It forwards them, followed by the session,
 * controller info and int that run receives, to MediaSessionStub.I0 and returns that call's
 * result.
 */
package androidx.media3.session;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class h7_2 implements MediaSessionStub.SessionTask {
    /**
     * Declared as List, but the constructor only ever sets it from an ImmutableList.
     */
    public final List a;
    public final int b;
    public final long c;

    public h7_2(ImmutableList immutableList, int intValue, long longValue) {
        this.a = immutableList;
        this.b = intValue;
        this.c = longValue;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int value) {
        return MediaSessionStub.I0(this.a, this.b, this.c, mediaSessionImpl, controllerInfo, value);
    }
}
