/*
 * Runnable that either releases a stored MediaController, for tags 0 and 1, or passes a stored
 * MediaSessionImpl to MediaSessionImpl.p for any other tag.
 */
package androidx.media3.session;

public final class n0_2 implements Runnable {
    public final int a;
    public final Object b;

    public n0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tags 0 and 1 do the same work, and for both the object must be a MediaController or the
        // cast fails.
        switch (this.a) {
            case 0:
                ((MediaController) this.b).release();
                return;
            case 1:
                ((MediaController) this.b).release();
                return;
            default:
                MediaSessionImpl.p((MediaSessionImpl) this.b);
                return;
        }
    }
}
