/*
 * Runnable that holds two objects and, according to its selector, forwards them to a static method
 * of MediaLibraryServiceLegacyStub, MediaSessionImpl or MediaSessionLegacyStub. In every branch, b
 * is the first argument and c the second.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

public final class d4_2 implements Runnable {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;
    public final Object c;

    public d4_2(int id, Object obj, Object obj2) {
        this.a = id;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        // 0 sends a future and a Result to the library stub, and 1 goes to MediaSessionImpl. Any
        // other value treats b as a SessionTask and c as the controller info.
        if (i == 0) {
            MediaLibraryServiceLegacyStub.b((com.google.common.util.concurrent.k_2) this.b, (MediaBrowserServiceCompat.Result) this.c);
        } else if (i != 1) {
            MediaSessionLegacyStub.A((MediaSessionLegacyStub.SessionTask) this.b, (MediaSession.ControllerInfo) this.c);
        } else {
            MediaSessionImpl.y((MediaSessionImpl) this.b, (MediaSession.ControllerInfo) this.c);
        }
    }
}
