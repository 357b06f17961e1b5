/*
 * Pairs two untyped objects for two paths. As a Consumer it hands a MediaBrowser.Listener, with
 * the stored callback object and string, to MediaBrowserImplLegacy$2.b. As a RemoteSessionTask it
 * sends TrackSelectionParameters through MediaControllerImplBase.C0. Which path is valid depends
 * on what was stored, because the casts happen only at call time.
 */
package androidx.media3.session;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;

public final class l_2 implements Consumer, MediaControllerImplBase.RemoteSessionTask {
    /**
     * Cast to MediaBrowserImplLegacy$2 in accept but to MediaControllerImplBase in run. An
     * instance built for one path throws ClassCastException on the other.
     */
    public final Object a;
    public final Object b;

    public l_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaBrowserImplLegacy$2.b((MediaBrowserImplLegacy$2) this.a, (String) this.b, (MediaBrowser.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.C0((MediaControllerImplBase) this.a, (TrackSelectionParameters) this.b, iMediaSession, i);
    }
}
