/*
 * Carries two ints and one Object for two task interfaces. As a remote session task it forwards
 * them, with the session binder, to MediaControllerImplBase. As a media item player task it
 * forwards them, with the player, controller info and list, to MediaSessionStub.
 */
package androidx.media3.session;

import java.util.List;

public final class j2_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.MediaItemPlayerTask {
    /**
     * Must be a MediaControllerImplBase or a MediaSessionStub to match the run method used.
     * Neither run method checks the type before casting.
     */
    public final Object c;
    public final int a;
    public final int b;

    public j2_2(int first, int second, Object obj) {
        this.c = obj;
        this.a = first;
        this.b = second;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int value) {
        MediaControllerImplBase.Z0((MediaControllerImplBase) this.c, this.a, this.b, iMediaSession, value);
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        MediaSessionStub.S0((MediaSessionStub) this.c, this.a, this.b, playerWrapper, controllerInfo, list);
    }
}
