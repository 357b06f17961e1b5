/*
 * Runnable that holds two objects for one of two static calls. It pairs either a future with a
 * ResultReceiver for the legacy session stub, or a session with a controller's info for
 * MediaSessionImpl.
 */
package androidx.media3.session;

import android.os.ResultReceiver;

public final class f5_2 implements Runnable {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;
    public final Object c;

    public f5_2(int id, Object obj, Object obj2) {
        this.a = id;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A nonzero selector requires b to be a future and c a ResultReceiver. Zero requires a
        // MediaSessionImpl and a ControllerInfo.
        if (this.a != 0) {
            MediaSessionLegacyStub.q((com.google.common.util.concurrent.k_2) this.b, (ResultReceiver) this.c);
        } else {
            MediaSessionImpl.m((MediaSessionImpl) this.b, (MediaSession.ControllerInfo) this.c);
        }
    }
}
