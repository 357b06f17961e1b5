/*
 * Bundles an int selector with two stored objects so that one object can serve as a per-controller
 * session task or as a consumer. run() ignores a and always passes b and c, cast to a legacy stub
 * and a Rating, along with the controller. accept() picks its forwarding call from a. The casts
 * happen at call time, so b and c must hold the types of the branch that a selects, or a
 * ClassCastException is thrown.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;

public final class p2_2 implements Consumer, MediaSessionLegacyStub.SessionTask {
    // selects which call accept() makes
    public final int a;
    /**
     * Holds the owner that each branch casts to its own type: a legacy stub for run(), a
     * controller callback or implementation for accept().
     */
    public final Object b;
    /**
     * Holds the argument. It is a Rating for run(), and a Bundle, PendingIntent or
     * TrackSelectionParameters for accept(), depending on a.
     */
    public final Object c;

    public p2_2(final int kind, final Object owner, final Object argument) {
        this.a = kind;
        this.b = owner;
        this.c = argument;
    }

    @Override
    public final void run(final MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.a((MediaSessionLegacyStub) this.b, (Rating) this.c, controllerInfo);
    }

    @Override
    public final void accept(final Object o) {
        // With a set to 1 or 0, the consumed object is a controller listener. Any other value
        // takes the default branch, which treats it as a PlayerWrapper.
        switch (this.a) {
            case 1: {
                MediaControllerImplLegacy.ControllerCompatCallback.b((MediaControllerImplLegacy.ControllerCompatCallback) this.b, (Bundle) this.c, (MediaController.Listener) o);
                break;
            }
            case 0: {
                MediaControllerImplBase.q((MediaControllerImplBase) this.b, (PendingIntent) this.c, (MediaController.Listener) o);
                break;
            }
            default: {
                MediaSessionStub.w1((MediaSessionStub) this.b, (TrackSelectionParameters) this.c, (PlayerWrapper) o);
                break;
            }
        }
    }
}
