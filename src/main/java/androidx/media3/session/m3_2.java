/*
 * Wraps one untyped payload behind four interfaces, each of which casts it to its own type. It is
 * a Surface for a PlayerWrapper, a String for a library session task, and a Bundle for a
 * controller task. For ControllerCb tasks it is a PendingIntent, an ImmutableList or a
 * MediaMetadata, depending on the tag. An instance is therefore usable only through the interface
 * that matches the payload it was built with.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.view.Surface;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Consumer;

import com.google.common.collect.ImmutableList;

public final class m3_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, Consumer, MediaSessionStub.SessionTask {
    public final int a;
    /**
     * The runtime type must match the interface in use, because every method casts it without a
     * check.
     */
    public final Object b;

    public m3_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.v0((Surface) this.b, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Requires the session to be a MediaLibrarySessionImpl, and returns K0's result unchanged
        // to the caller.
        return MediaSessionStub.K0((String) this.b, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.f0((Bundle) this.b, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Tag 1 selects the PendingIntent path and tag 2 the ImmutableList path. Every other tag,
        // including 0, takes the MediaMetadata path.
        switch (this.a) {
            case 1:
                MediaSessionImpl.h((PendingIntent) this.b, controllerCb, i);
                return;
            case 2:
                MediaSessionImpl.w((ImmutableList) this.b, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.p((MediaMetadata) this.b, controllerCb, i);
                return;
        }
    }
}
