/*
 * Holds a selector a and one object b that each method casts differently. invoke always reads b as
 * PlaybackParameters. The session-task run reads it as a task, and the controller-callback run
 * reads it as one of three value types. a must match both the method that gets called and the type
 * of b. For example, an instance with a=2 and MediaMetadata in b works in run(ControllerCb, int).
 * If run(MediaSessionImpl, ...) were called on it, the default branch would cast b to SessionTask
 * and fail.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

public final class t1_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask
{
    // selects which call each run() makes
    public final int a;
    public final Object b;
    
    public t1_2(final Object value, final int kind) {
        this.a = kind;
        this.b = value;
    }
    
    @Override
    public final void invoke(final Object o) {
        MediaControllerImplBase.f((PlaybackParameters)this.b, (Player.Listener)o);
    }
    
    @Override
    public final Object run(final MediaSessionImpl mediaSessionImpl, final MediaSession.ControllerInfo controllerInfo, final int n) {
        // A value of 4 passes b as a ControllerPlayerTask. Any other value treats b as a
        // SessionTask and casts the session to MediaLibrarySessionImpl, so a plain session
        // implementation throws ClassCastException there.
        switch (this.a) {
            default: {
                return MediaSessionStub.X0((MediaSessionStub.SessionTask)this.b, (MediaLibrarySessionImpl)mediaSessionImpl, controllerInfo, n);
            }
            case 4:
                return MediaSessionStub.b1((MediaSessionStub.ControllerPlayerTask)this.b, mediaSessionImpl, controllerInfo, n);
        }
    }
    
    @Override
    public final void run(final MediaSession.ControllerCb controllerCb, final int n) {
        // A value of 2 sends MediaMetadata and 1 sends a Bundle to MediaSessionImpl.n. Any other
        // value sends TrackSelectionParameters.
        switch (this.a) {
            default: {
                MediaSessionImpl.PlayerListener.s((TrackSelectionParameters)this.b, controllerCb, n);
                break;
            }
            case 2:
                MediaSessionImpl.PlayerListener.h((MediaMetadata)this.b, controllerCb, n);
                break;
            case 1:
                MediaSessionImpl.n((Bundle)this.b, controllerCb, n);
                break;
        }
    }
}
