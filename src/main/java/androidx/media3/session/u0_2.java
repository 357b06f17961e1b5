/*
 * A remote session task bound to one MediaControllerImplBase. run passes the controller, the
 * session binder and the int to b when a is 0, and to w0 for any other value, negatives included.
 * Nothing is returned, and no state changes here.
 */
package androidx.media3.session;

public final class u0_2 implements MediaControllerImplBase.RemoteSessionTask
{
    public final MediaControllerImplBase b;
    // selects which call run() makes
    public final int a;
    
    public u0_2(final MediaControllerImplBase base, final int kind) {
        this.a = kind;
        this.b = base;
    }
    
    @Override
    public final void run(final IMediaSession mediaSession, final int n) {
        switch (this.a) {
            default: {
                MediaControllerImplBase.w0(this.b, mediaSession, n);
                break;
            }
            case 0:
                MediaControllerImplBase.b(this.b, mediaSession, n);
                break;
        }
    }
}
