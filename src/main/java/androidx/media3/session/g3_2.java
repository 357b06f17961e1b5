/*
 * Runnable that, according to its selector, passes a MediaControllerImplLegacy to a static
 * routine, releases a MediaController, or quits a HandlerThread.
 */
package androidx.media3.session;

import android.os.HandlerThread;

public final class g3_2 implements Runnable {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;

    public g3_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        // 1 releases the controller. Any value other than 0 or 1 treats b as a HandlerThread and
        // quits it.
        if (i != 0) {
            if (i == 1) {
                ((MediaController) this.b).release();
                return;
            } else {
                ((HandlerThread) this.b).quit();
                return;
            }
        }
        MediaControllerImplLegacy.d((MediaControllerImplLegacy) this.b);
    }
}
