/*
 * Captures a string, an int, LibraryParams and one untyped object. It either hands a
 * MediaBrowser.Listener to MediaBrowserImplLegacy.SubscribeCallback.a, or runs
 * MediaLibrarySessionImpl.N for each ControllerCb.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class n_2 implements Consumer, MediaSessionImpl.RemoteControllerTask {
    public final MediaLibraryService.LibraryParams c;
    public final String a;
    public final int b;
    /**
     * Is a subscribe callback in accept and a library session in run. It is cast at call time, so
     * an instance used through the other interface throws ClassCastException.
     */
    public final Object d;

    public n_2(Object obj, String str, int i, MediaLibraryService.LibraryParams libraryParams) {
        this.d = obj;
        this.a = str;
        this.b = i;
        this.c = libraryParams;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaBrowserImplLegacy.SubscribeCallback.a((MediaBrowserImplLegacy.SubscribeCallback) this.d, this.a, this.b, this.c, (MediaBrowser.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaLibrarySessionImpl.N((MediaLibrarySessionImpl) this.d, this.a, this.b, this.c, controllerCb, i);
    }
}
