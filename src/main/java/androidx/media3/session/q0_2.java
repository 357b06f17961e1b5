/*
 * Implements three callback interfaces; only accept() reads a. accept() clears the player's media
 * items when a is 1 and pauses it for any other value. getNotificationId and invoke forward
 * straight to their static helpers.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class q0_2 implements ListenerSet.Event, Consumer, DefaultMediaNotificationProvider.NotificationIdProvider {
    // selects which call accept() makes
    public final int a;

    public q0_2(final int kind) {
        this.a = kind;
    }

    @Override
    public final void accept(final Object o) {
        // The cast comes before the switch, so a non-PlayerWrapper argument fails for every kind.
        final PlayerWrapper playerWrapper = (PlayerWrapper) o;
        switch (this.a) {
          case 1:
            playerWrapper.clearMediaItems();
            break;
          default:
            playerWrapper.pause();
            break;
        }
    }

    @Override
    public final int getNotificationId(final MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.Builder.a(mediaSession);
    }

    @Override
    public final void invoke(final Object o) {
        MediaControllerImplBase.m((Player.Listener) o);
    }
}
