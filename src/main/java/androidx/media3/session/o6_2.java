/*
 * SessionTask for paged library requests that captures a string, a page, a page size and
 * LibraryParams. On run it passes them, with the library session and controller, to
 * MediaSessionStub.h1 for variant 0 or to t0 for any other variant, and returns the result.
 */
package androidx.media3.session;

public final class o6_2 implements MediaSessionStub.SessionTask {
    public final int a;
    public final String b;
    public final int c;
    public final int d;
    public final MediaLibraryService.LibraryParams e;

    /**
     * The variant is the last argument but picks the branch. Page and pageSize are stored as
     * given.
     */
    public o6_2(String str, int page, int pageSize, MediaLibraryService.LibraryParams libraryParams, int variant) {
        this.a = variant;
        this.b = str;
        this.c = page;
        this.d = pageSize;
        this.e = libraryParams;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        switch (this.a) {
            case 0:
                // The session must be a MediaLibrarySessionImpl, or the cast throws.
                return MediaSessionStub.h1(this.b, this.c, this.d, this.e, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.t0(this.b, this.c, this.d, this.e, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }
}
