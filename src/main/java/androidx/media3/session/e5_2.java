/*
 * Executor that either posts each runnable to an Android Handler or passes it, together with a
 * session, to MediaSessionImpl.l. The selector decides which.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class e5_2 implements Executor {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;

    public e5_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.a;
        // A nonzero selector requires b to be a Handler. post queues the runnable on that
        // handler's looper instead of running it inline.
        if (i != 0) {
            ((Handler) this.b).post(runnable);
        } else {
            MediaSessionImpl.l((MediaSessionImpl) this.b, runnable);
        }
    }
}
