/*
 * Stores one object and one flag for two task interfaces that read b differently. The
 * controller-side run casts b to MediaControllerImplBase. The session-side run casts b to
 * MediaItem and returns the helper's result. Each instance is therefore usable only through the
 * interface that matches what b holds.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class q2_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask
{
    public final boolean a;
    public final Object b;
    
    public q2_2(final Object item, final boolean flag) {
        this.b = item;
        this.a = flag;
    }
    
    @Override
    public final void run(final IMediaSession mediaSession, final int n) {
        MediaControllerImplBase.W0((MediaControllerImplBase)this.b, this.a, mediaSession, n);
    }
    
    @Override
    public final Object run(final MediaSessionImpl mediaSessionImpl, final MediaSession.ControllerInfo controllerInfo, final int n) {
        return MediaSessionStub.W0((MediaItem)this.b, this.a, mediaSessionImpl, controllerInfo, n);
    }
}
