/*
 * Pairs a controller with a tag. As a Consumer it hands a MediaController.Listener to F0 for tag
 * 1, or to a0 for any other tag. As a RemoteSessionTask it calls MediaControllerImplBase.D0.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class p0_2 implements MediaControllerImplBase.RemoteSessionTask, Consumer {
    public final int a;
    public final MediaControllerImplBase b;

    public p0_2(MediaControllerImplBase mediaControllerImplBase, int i) {
        this.a = i;
        this.b = mediaControllerImplBase;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Here 1, not 0, is the special value, unlike the other two-way switches in this package
        // where 0 picks the first branch.
        switch (this.a) {
            case 1:
                MediaControllerImplBase.F0(this.b, (MediaController.Listener) obj);
                return;
            default:
                MediaControllerImplBase.a0(this.b, (MediaController.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // The tag is ignored here, so every instance makes the same call, whichever branch accept
        // would take.
        MediaControllerImplBase.D0(this.b, iMediaSession, i);
    }
}
