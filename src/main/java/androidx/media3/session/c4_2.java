/*
 * Holds a call that needs a controller's info and a second value, so that it can run later as a
 * Runnable. Each constructor fixes the selector, so the roles of the fields depend on which
 * constructor built the instance: c holds the owning stub or session, and d holds a String or a
 * future.
 */
package androidx.media3.session;

public final class c4_2 implements Runnable {
    // Selects which callback this instance runs.
    public final int a;
    public final Object c;
    public final MediaSession.ControllerInfo b;
    public final Object d;

    /**
     * Selector 0 form. Field d carries the String that is passed to
     * MediaLibraryServiceLegacyStub.m.
     */
    public c4_2(MediaLibraryServiceLegacyStub stub, MediaSession.ControllerInfo controllerInfo, String str) {
        this.a = 0;
        this.c = stub;
        this.b = controllerInfo;
        this.d = str;
    }

    /**
     * Selector 1 form. The argument order differs from the other constructor: the future goes into
     * d and the controller info comes last.
     */
    public c4_2(MediaLibrarySessionImpl sessionImpl, com.google.common.util.concurrent.k_2 future,
            MediaSession.ControllerInfo controllerInfo) {
        this.a = 1;
        this.c = sessionImpl;
        this.d = future;
        this.b = controllerInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts assume the field types that the matching constructor stored.
        if (this.a != 0) {
            MediaLibrarySessionImpl.Q((MediaLibrarySessionImpl) this.c, (com.google.common.util.concurrent.k_2) this.d, this.b);
        } else {
            MediaLibraryServiceLegacyStub.m((MediaLibraryServiceLegacyStub) this.c, this.b, (String) this.d);
        }
    }
}
