/*
 * A Runnable with two construction modes. Each constructor fixes a and assigns b through e the
 * types that its branch of run() casts to. Mode 0 carries a notification manager, a future, a
 * controller listener and a session. Mode 1 carries a session implementation, a listener of type
 * n_2, a consumer and a future. run() must therefore only see a combination one of the
 * constructors built.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

public final class r4_2 implements Runnable
{
    // selects which call run() makes
    public final int a;
    public final ListenableFuture b;
    public final Object d;
    public final Object c;
    public final Object e;
    
    public r4_2(final MediaNotificationManager mediaNotificationManager, final ListenableFuture future, final MediaNotificationManager.MediaControllerListener listener, final MediaSession session) {
        // Mode 0 is always set here, so run() takes the MediaNotificationManager branch.
        this.a = 0;
        this.c = mediaNotificationManager;
        this.b = future;
        this.d = listener;
        this.e = session;
    }
    
    /**
     * Mode 1 is always set here. Any a other than 0 reaches the default branch, so this object
     * takes the MediaSessionStub.Q0 path.
     */
    public r4_2(final MediaSessionImpl mediaSessionImpl, final com.google.common.util.concurrent.n_2 listener, final Consumer session, final ListenableFuture future) {
        this.a = 1;
        this.c = mediaSessionImpl;
        this.d = listener;
        this.e = session;
        this.b = future;
    }
    
    @Override
    public final void run() {
        switch (this.a) {
            default: {
                MediaSessionStub.Q0((MediaSessionImpl)this.c, (com.google.common.util.concurrent.n_2)this.d, (Consumer)this.e, this.b);
                break;
            }
            case 0:
                MediaNotificationManager.a((MediaNotificationManager)this.c, this.b, (MediaNotificationManager.MediaControllerListener)this.d, (MediaSession)this.e);
                break;
        }
    }
}
