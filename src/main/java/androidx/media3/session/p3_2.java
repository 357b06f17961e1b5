/*
 * Carries an int plus two objects and serves three callback interfaces, each of which reads b and
 * c as different types. The notification callback treats b as a MediaNotificationManager and c as
 * a MediaSession. The controller task treats b as a String and c as LibraryParams, and casts the
 * controller to MediaBrowserImplBase. The legacy session task treats b as the stub and c as a
 * description. All three pass a through as a plain int.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class p3_2 implements MediaControllerStub.ControllerTask, MediaNotification.Provider.Callback, MediaSessionLegacyStub.SessionTask {
    public final int a;
    public final Object c;
    public final Object b;

    /**
     * Fixes b and c to the legacy-stub types that run(ControllerInfo) casts to. The int comes last
     * here, unlike in the other constructor.
     */
    public p3_2(final MediaSessionLegacyStub owner, final MediaDescriptionCompat description, final int kind) {
        this.b = owner;
        this.c = description;
        this.a = kind;
    }

    public p3_2(final int kind, final Object owner, final Object description) {
        this.b = owner;
        this.a = kind;
        this.c = description;
    }

    @Override
    public final void onNotificationChanged(final MediaNotification mediaNotification) {
        MediaNotificationManager.c((MediaNotificationManager)this.b, this.a, (MediaSession)this.c, mediaNotification);
    }

    @Override
    public final void run(final MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.o0((String)this.b, this.a, (MediaLibraryService.LibraryParams)this.c, (MediaBrowserImplBase)mediaControllerImplBase);
    }

    @Override
    public final void run(final MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.j((MediaSessionLegacyStub)this.b, (MediaDescriptionCompat)this.c, this.a, controllerInfo);
    }
}
