/*
 * Runnable that carries three objects and runs one of four calls by tag. Tag 0 passes a
 * ListenableFuture and controller info to MediaLibrarySessionImpl.J. Tag 1 hands a key event and
 * controller info to a play/pause key handler. Tag 2 passes a notification manager and session to
 * MediaSessionService.d. Any other tag applies MediaItemsWithStartPosition through a player task.
 * A second constructor fixes the tag at 1 for the key-event case.
 */
package androidx.media3.session;

import android.view.KeyEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class n4_2 implements Runnable {
    public final Object b;
    public final Object d;
    public final int a;
    public final Object c;

    /**
     * The arguments map to fields out of declaration order: target goes to c, argument to d, and
     * extra to b.
     */
    public n4_2(Object target, Object argument, int i, Object extra) {
        this.a = i;
        this.c = target;
        this.d = argument;
        this.b = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                MediaLibrarySessionImpl.J((MediaLibrarySessionImpl) this.c, (ListenableFuture) this.d, (MediaSession.ControllerInfo) this.b);
                return;
            case 1:
                // Unlike the other branches, this one passes b before d, matching where the
                // dedicated constructor stores the controller info and the key event.
                MediaSessionImpl.MediaPlayPauseKeyHandler.a((MediaSessionImpl.MediaPlayPauseKeyHandler) this.c, (MediaSession.ControllerInfo) this.b, (KeyEvent) this.d);
                return;
            case 2:
                MediaSessionService.d((MediaSessionService) this.c, (MediaNotificationManager) this.d, (MediaSession) this.b);
                return;
            default:
                MediaSessionStub.F0((MediaSessionImpl) this.c, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.d, (MediaSession.MediaItemsWithStartPosition) this.b);
                return;
        }
    }

    /**
     * Sets tag 1 directly so callers need not pass it. Controller info goes to b and the key event
     * to d, the slots that case 1 reads.
     */
    public n4_2(MediaSessionImpl.MediaPlayPauseKeyHandler mediaPlayPauseKeyHandler, MediaSession.ControllerInfo controllerInfo, KeyEvent keyEvent) {
        this.a = 1;
        this.c = mediaPlayPauseKeyHandler;
        this.b = controllerInfo;
        this.d = keyEvent;
    }
}
