/*
 * Runnable that runs one of three deferred calls chosen by the tag. Tag 0 runs a ControllerTask
 * against a controller through MediaControllerStub.n0. Tag 1 passes a List to a legacy browser
 * callback. Any other tag hands a com.google.common.util.concurrent.n_2 to MediaSessionImpl.c.
 */
package androidx.media3.session;

import java.util.List;

public final class n3_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public n3_2(int i, Object first, Object second) {
        this.a = i;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both objects are cast at run time, so they must match the tag chosen when the task was
        // built.
        switch (this.a) {
            case 0:
                MediaControllerStub.n0((MediaControllerImplBase) this.b, (MediaControllerStub.ControllerTask) this.c);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) this.b, (List) this.c);
                return;
            default:
                MediaSessionImpl.c((MediaSessionImpl) this.b, (com.google.common.util.concurrent.n_2) this.c);
                return;
        }
    }
}
