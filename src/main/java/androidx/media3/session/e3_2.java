/*
 * Adapts a legacy ControllerInfo into a ListenerSet event. The event forwards that info, with each
 * Player.Listener, to one of two static MediaControllerImplLegacy handlers.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class e3_2 implements ListenerSet.Event {
    // Selects which callback this instance runs.
    public final int a;
    public final MediaControllerImplLegacy.ControllerInfo b;

    public e3_2(MediaControllerImplLegacy.ControllerInfo controllerInfo, int id) {
        this.a = id;
        this.b = controllerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.a;
        // Only 0 reaches y. Every other value falls through to a.
        if (i == 0) {
            MediaControllerImplLegacy.y(this.b, (Player.Listener) obj);
        } else {
            MediaControllerImplLegacy.a(this.b, (Player.Listener) obj);
        }
    }
}
