/*
 * RemoteSessionTask that forwards the session binder and int to one of two MediaControllerImplBase
 * helpers. It uses I0 for tag 0 and h0 for any other tag, always passing the captured controller
 * first.
 */
package androidx.media3.session;

public final class m0_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int a;
    public final MediaControllerImplBase b;

    /**
     * The controller comes first in the argument list, but the tag is stored first.
     */
    public m0_2(MediaControllerImplBase mediaControllerImplBase, int i) {
        this.a = i;
        this.b = mediaControllerImplBase;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.a) {
            case 0:
                MediaControllerImplBase.I0(this.b, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.h0(this.b, iMediaSession, i);
                return;
        }
    }
}
