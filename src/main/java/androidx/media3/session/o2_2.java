/*
 * Puts one payload and a tag behind six interfaces, each of which casts the payload to its own
 * type. As an AsyncFunction it transforms a library result through
 * MediaLibraryServiceLegacyStub.g. As a listener event it carries MediaMetadata or legacy
 * controller info. As a session task it carries a MediaItem, and as a controller task a
 * SessionPositionInfo. As a ControllerCb task it carries a Bundle, an ImmutableList or
 * PlaybackParameters, and as a legacy task the legacy stub. Only invoke and the ControllerCb run
 * consult the tag, so for those two the payload must match both the interface and the tag.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class o2_2 implements ListenerSet.Event, MediaControllerStub.ControllerTask, AsyncFunction, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    public final int a;
    public final Object b;

    public o2_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // Receives the LibraryResult and returns a further future, the one g produces, unchanged.
        return MediaLibraryServiceLegacyStub.g((MediaLibraryServiceLegacyStub) this.b, (LibraryResult) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Tag 0 reads the payload as MediaMetadata, and any other tag reads it as legacy
        // controller info.
        switch (this.a) {
            case 0:
                MediaControllerImplBase.U((MediaMetadata) this.b, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.c((MediaControllerImplLegacy.ControllerInfo) this.b, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.q1((MediaItem) this.b, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.g0((SessionPositionInfo) this.b, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Tag 4 means a Bundle and tag 5 an ImmutableList. Every other tag, including 0, is read
        // as PlaybackParameters, so a payload of another type fails its cast here.
        switch (this.a) {
            case 4:
                MediaSessionImpl.H((Bundle) this.b, controllerCb, i);
                return;
            case 5:
                MediaSessionImpl.A((ImmutableList) this.b, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.m((PlaybackParameters) this.b, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Here the payload must be the MediaSessionLegacyStub itself; the controller info is the
        // only other argument.
        MediaSessionLegacyStub.d((MediaSessionLegacyStub) this.b, controllerInfo);
    }
}
