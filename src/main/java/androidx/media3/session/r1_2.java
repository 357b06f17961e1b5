package androidx.media3.session;

import android.os.Bundle;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Serves as both a remote session task and an async function, with a, b, c and d meaning different
 * things in each. run ignores a and sends a custom command: b is the controller, c the
 * SessionCommand and d the Bundle. apply treats b as the session, c as the controller info and d
 * as a player task. It then feeds the resolved value of an earlier future into a session stub
 * helper and returns that helper's future.
 */
public final class r1_2 implements MediaControllerImplBase.RemoteSessionTask, AsyncFunction
{
    // selects which call apply() makes
    public final int a;
    public final Object c;
    public final Object b;
    public final Object d;
    
    /**
     * The parameter order (owner, info, kind, task) differs from the order in which the fields are
     * declared.
     */
    public r1_2(final Object owner, final Object info, final int kind, final Object task) {
        this.a = kind;
        this.b = owner;
        this.c = info;
        this.d = task;
    }
    
    @Override
    public final void run(final IMediaSession mediaSession, final int n) {
        MediaControllerImplBase.P0((MediaControllerImplBase)this.b, (SessionCommand)this.c, (Bundle)this.d, mediaSession, n);
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        // When a is 1, the resolved value must be a MediaItemsWithStartPosition and d a matching
        // task. Any other value expects a List and a MediaItemPlayerTask.
        switch (this.a) {
            default: {
                return MediaSessionStub.p1((MediaSessionImpl)this.b, (MediaSession.ControllerInfo)this.c, (MediaSessionStub.MediaItemPlayerTask)this.d, (List)o);
            }
            case 1:
                return MediaSessionStub.y0((MediaSessionImpl)this.b, (MediaSession.ControllerInfo)this.c, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask)this.d, (MediaSession.MediaItemsWithStartPosition)o);
        }
    }
}
