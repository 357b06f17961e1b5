/*
 * Runnable that defers one of four two-argument calls chosen by the tag. The pairs are a
 * controller holder with its controller, a com.google.common.util.concurrent.n_2 with a
 * ListenableFuture, a session with controller info, or a session stub with controller info. The
 * two untyped fields are cast only inside the chosen branch, so their types must agree with the
 * tag.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public final class o_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public o_2(int i, Object first, Object second) {
        this.a = i;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tags 0, 1 and 2 are handled explicitly, and every other value goes to
        // MediaSessionStub.w0.
        switch (this.a) {
            case 0:
                MediaController.Builder.a((MediaControllerHolder) this.b, (MediaController) this.c);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.k((com.google.common.util.concurrent.n_2) this.b, (ListenableFuture) this.c);
                return;
            case 2:
                MediaSessionImpl.C((MediaSessionImpl) this.b, (MediaSession.ControllerInfo) this.c);
                return;
            default:
                MediaSessionStub.w0((MediaSessionStub) this.b, (MediaSession.ControllerInfo) this.c);
                return;
        }
    }
}
