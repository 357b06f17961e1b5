/*
 * RemoteSessionTask that sends the session binder and int, with the stored controller first, to
 * MediaControllerImplBase.S for tag 0 or to MediaControllerImplBase.r for any other tag.
 */
package androidx.media3.session;

public final class o0_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int a;
    public final MediaControllerImplBase b;

    public o0_2(MediaControllerImplBase mediaControllerImplBase, int i) {
        this.a = i;
        this.b = mediaControllerImplBase;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Only 0 is special; every other value, not just 1, goes to r.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.S(this.b, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.r(this.b, iMediaSession, i);
                return;
        }
    }
}
