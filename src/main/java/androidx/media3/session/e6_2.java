/*
 * Session task that passes the stored MediaSessionLegacyStub and the given controller info to one
 * of two static methods of that stub class.
 */
package androidx.media3.session;

public final class e6_2 implements MediaSessionLegacyStub.SessionTask {
    // Selects which callback this instance runs.
    public final int a;
    public final MediaSessionLegacyStub b;

    public e6_2(MediaSessionLegacyStub mediaSessionLegacyStub, int id) {
        this.a = id;
        this.b = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // A nonzero selector reaches v, and zero reaches B.
        if (this.a != 0) {
            MediaSessionLegacyStub.v(this.b, controllerInfo);
        } else {
            MediaSessionLegacyStub.B(this.b, controllerInfo);
        }
    }
}
