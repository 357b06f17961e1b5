/*
 * Carries one int, which both methods pass as their first argument. It feeds the notification ID
 * lookup and a per-controller player listener callback.
 */
package androidx.media3.session;

public final class r5_2 implements MediaSessionImpl.RemoteControllerTask, DefaultMediaNotificationProvider.NotificationIdProvider
{
    public final int a;
    
    public r5_2(final int kind) {
        this.a = kind;
    }
    
    @Override
    public final int getNotificationId(final MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.Builder.b(this.a, mediaSession);
    }
    
    @Override
    public final void run(final MediaSession.ControllerCb controllerCb, final int n) {
        MediaSessionImpl.PlayerListener.r(this.a, controllerCb, n);
    }
}
