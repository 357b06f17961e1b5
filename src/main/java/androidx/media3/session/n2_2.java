/*
 * Captures two objects and a tag, and serves three roles. As a RemoteSessionTask it sends
 * MediaMetadata for a controller. As a ControllerCb task it sends SessionCommands with
 * Player.Commands. As a Consumer, its target depends on the tag. Only accept consults the tag;
 * both run methods ignore it.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;

public final class n2_2 implements MediaControllerImplBase.RemoteSessionTask, Consumer, MediaSessionImpl.RemoteControllerTask {
    public final int a;
    public final Object b;
    public final Object c;

    public n2_2(int i, Object first, Object second) {
        this.a = i;
        this.b = first;
        this.c = second;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Tag 1 hands a MediaController.Listener, with legacy controller info, to
        // MediaControllerImplLegacy.p. Any other tag treats the argument as a PlayerWrapper and
        // calls MediaSessionStub.k1, so the same accept call expects a different argument type per
        // tag.
        switch (this.a) {
            case 1:
                MediaControllerImplLegacy.p((MediaControllerImplLegacy) this.b, (MediaControllerImplLegacy.ControllerInfo) this.c, (MediaController.Listener) obj);
                return;
            default:
                MediaSessionStub.k1((MediaSessionStub) this.b, (MediaSession.ControllerInfo) this.c, (PlayerWrapper) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.h((MediaControllerImplBase) this.b, (MediaMetadata) this.c, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Here b must be SessionCommands and c must be Player.Commands, types unrelated to what
        // the other methods expect.
        MediaSessionImpl.g((SessionCommands) this.b, (Player.Commands) this.c, controllerCb, i);
    }
}
