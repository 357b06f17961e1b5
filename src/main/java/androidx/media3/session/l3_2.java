/*
 * Bundles a string, an int and LibraryParams so the same three values can run on either side. On
 * the controller side they go through MediaControllerStub.l0. On the session side they go through
 * MediaLibrarySessionImpl.P, once per ControllerCb.
 */
package androidx.media3.session;

public final class l3_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final String a;
    public final int b;
    public final MediaLibraryService.LibraryParams c;

    public l3_2(String str, int i, MediaLibraryService.LibraryParams libraryParams) {
        this.a = str;
        this.b = i;
        this.c = libraryParams;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // The cast requires the controller to be a MediaBrowserImplBase; any other
        // MediaControllerImplBase throws ClassCastException here.
        MediaControllerStub.l0(this.a, this.b, this.c, (MediaBrowserImplBase) mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaLibrarySessionImpl.P(this.a, this.b, this.c, controllerCb, i);
    }
}
