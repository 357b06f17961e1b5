/*
 * Runnable that passes two stored objects to one of four static methods, chosen by the selector:
 * in MediaBrowser.Builder, MediaSessionImpl, MediaSessionLegacyStub or MediaSessionService.
 */
package androidx.media3.session;

public final class h_2 implements Runnable {
    // Selects which callback this instance runs.
    public final int a;
    public final Object b;
    public final Object c;

    public h_2(int id, Object obj, Object obj2) {
        this.a = id;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                MediaBrowser.Builder.a((MediaControllerHolder) this.b, (MediaBrowser) this.c);
                return;
            case 1:
                MediaSessionImpl.D((MediaSessionImpl) this.b, (MediaSession.ControllerInfo) this.c);
                return;
            case 2:
                MediaSessionLegacyStub.b((MediaSessionLegacyStub) this.b, (PlayerWrapper) this.c);
                return;
            // Any selector other than 0, 1 or 2 reaches this branch, so b must then be a
            // MediaNotificationManager and c a MediaSession.
            default:
                MediaSessionService.c((MediaNotificationManager) this.b, (MediaSession) this.c);
                return;
        }
    }
}
