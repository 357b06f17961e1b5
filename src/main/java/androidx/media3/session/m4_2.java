/*
 * Executor with two routes chosen by the tag. Tag 0 passes each Runnable to
 * MediaLibrarySessionImpl.R with the stored session, and any other tag posts it to the stored
 * Handler.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class m4_2 implements Executor {
    public final int a;
    public final Object b;

    public m4_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.a) {
            case 0:
                MediaLibrarySessionImpl.R((MediaLibrarySessionImpl) this.b, runnable);
                return;
            default:
                ((Handler) this.b).post(runnable);
                return;
        }
    }
}
