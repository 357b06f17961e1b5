/*
 * Executor that passes every runnable, together with the stored session, to
 * MediaLibrarySessionImpl.R.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class g4_2 implements Executor {
    // Selects which callback this instance runs.
    public final int a;
    public final MediaLibrarySessionImpl b;

    public g4_2(MediaLibrarySessionImpl mediaLibrarySessionImpl, int id) {
        this.a = id;
        this.b = mediaLibrarySessionImpl;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // The switch has only a default branch, so every selector value takes the same path.
        switch (this.a) {
            default:
                MediaLibrarySessionImpl.R(this.b, runnable);
                return;
        }
    }
}
