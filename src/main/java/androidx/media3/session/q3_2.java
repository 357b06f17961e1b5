/*
 * Implements five callback interfaces with no fields, so one instance can be shared. Each method
 * forwards its arguments unchanged to a single helper. These are applying items and a start
 * position to a player, a controller stub step, the rendered-first-frame notification, a session
 * stub media-item step, and notification ID lookup.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

public final class q3_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.MediaItemPlayerTask, MediaSessionStub.MediaItemsWithStartPositionPlayerTask, DefaultMediaNotificationProvider.NotificationIdProvider
{
    @Override
    public final void run(final PlayerWrapper playerWrapper, final MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }
    
    @Override
    public final void run(final MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.h0(mediaControllerImplBase);
    }
    
    @Override
    public final void run(final MediaSession.ControllerCb controllerCb, final int n) throws RemoteException {
        // A RemoteException from the callback propagates to whoever runs the task. It is not
        // caught here.
        controllerCb.onRenderedFirstFrame(n);
    }
    
    @Override
    public final void run(final PlayerWrapper playerWrapper, final MediaSession.ControllerInfo controllerInfo, final List list) {
        MediaSessionStub.g1(playerWrapper, controllerInfo, list);
    }
    
    @Override
    public final int getNotificationId(final MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.a(mediaSession);
    }
}
