/*
 * Runnable that, depending on its selector, releases a SequencedFutureManager, releases a
 * MediaController, or passes a MediaControllerImplBase to a static routine. The single Object
 * field must hold the type that matches the selector, or the cast in run throws
 * ClassCastException.
 */
package androidx.media3.session;

public final class c2_2 implements Runnable {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;

    public c2_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        // Selector 0 goes to c1 and 1 releases the future manager. Any other value, for example 2,
        // releases a MediaController.
        if (i != 0) {
            if (i == 1) {
                ((SequencedFutureManager) this.b).release();
                return;
            } else {
                ((MediaController) this.b).release();
                return;
            }
        }
        MediaControllerImplBase.c1((MediaControllerImplBase) this.b);
    }
}
