/*
 * SessionTask that applies one captured list to a session request. It returns what
 * MediaSessionStub.o0 produces for tag 0, or what t1 produces for any other tag.
 */
package androidx.media3.session;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class m7 implements MediaSessionStub.SessionTask {
    /**
     * Declared as List, but the constructor accepts only an ImmutableList, so the stored items
     * cannot change after capture.
     */
    public final List b;
    public final int a;

    public m7(ImmutableList immutableList, int i) {
        this.a = i;
        this.b = immutableList;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        switch (this.a) {
            case 0:
                return MediaSessionStub.o0(this.b, mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.t1(this.b, mediaSessionImpl, controllerInfo, i);
        }
    }
}
